/*
 * Binds BannerFragment's helpers and views, then starts it. During onCreate this fragment's own
 * OnViewChangedNotifier is made current so that initComponents can register the fragment on it,
 * and the previous notifier is restored afterwards. onCreateView keeps the inflated banner layout
 * in rootView, which findViewById searches. After onViewCreated the notifier calls onViewChanged,
 * which looks up the four views, attaches the activity and calls initView.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.imageviewpager.EndlessCircleIndicator;
import com.melbetor.android.library.widget.imageviewpager.EndlessViewPager;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BannerFragmentWrapper
    extends BannerFragment implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so the swap must
        // come before initComponents and the restore after it, or onViewChanged would never be
        // called for this fragment.
        final OnViewChangedNotifier currentHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(currentHelper);
    }



    @Override
    public View findViewById(int resourceId) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside the view's
        // lifetime get null rather than a stale view.
        return (rootView == null) ? null : rootView.findViewById(resourceId);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The layout is inflated only when the parent returned no view. attachToRoot is false
            // because the fragment manager adds the returned view to container itself.
            rootView = inflater.inflate(R.layout.common_header_imageviewpager, container, false);
        }
        return rootView;
    }



    @Override
    public void onDestroyView() {
        // Cleared before super so findViewById stops finding views from the hierarchy being
        // destroyed.
        rootView = null;
        super.onDestroyView();
    }



    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        helper = App_.initServices();
        // getActivity is available here because onCreate runs after the fragment is attached.
        dialog = (MainThreadUiHelper.getInstance(getActivity()));
        resourceHelper = (AsyncAccountHelper.getInstance(getActivity()));
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs first so the base class's view setup is finished before fields are bound and
        // initView runs.
        lifecycleHelper.notifyViewChanged(this);
    }



    @Override
    public void onViewChanged(HasViews viewContainer) {
        titleText = ((TextView) viewContainer.findViewById(R.id.titleText));
        button = ((Button) viewContainer.findViewById(R.id.more_button));
        indicator = ((EndlessCircleIndicator) viewContainer.findViewById(R.id.indicator));
        viewPager = ((EndlessViewPager) viewContainer.findViewById(R.id.viewPager));
        attachActivity();
        // Comes last because it uses button, indicator and viewPager, which must already be bound.
        initView();
    }

}
