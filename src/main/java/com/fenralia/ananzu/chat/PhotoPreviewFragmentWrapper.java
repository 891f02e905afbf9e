/*
 * Fills in PhotoPreviewFragment's helper fields and views, then starts it. In onCreate a private
 * OnViewChangedNotifier is made current while initComponents registers this fragment on it, and
 * the previous notifier is restored after super.onCreate. onCreateView uses the parent's view, or
 * else inflates album_detail, and keeps it in rootView for findViewById. onViewCreated fires the
 * notifier, and onViewChanged binds the title, indicator, back button and pager, attaches the
 * activity and calls initView.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.imageviewpager.EndlessCircleIndicator;
import com.melbetor.android.library.widget.photoview.ZoomInOrZoomOutViewPager;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoPreviewFragmentWrapper
    extends PhotoPreviewFragment implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier being replaced is kept so it can be put back afterwards. Without that,
        // later fragments would register on this fragment's notifier.
        final OnViewChangedNotifier currentHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(currentHelper);
    }



    @Override
    public View findViewById(int resourceId) {
        // Returns null while no view exists, so lookups outside the view's lifetime get null.
        return (rootView == null) ? null : rootView.findViewById(resourceId);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the parent returned no view. attachToRoot is false because the
            // fragment manager attaches the view to container.
            rootView = inflater.inflate(R.layout.album_detail, container, false);
        }
        return rootView;
    }



    @Override
    public void onDestroyView() {
        // Cleared first so findViewById stops returning views from the destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }



    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        helper = App_.initServices();
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        this.resourceHelper = AsyncAccountHelper.getInstance(getActivity());
        this.dialog = MainThreadUiHelper.getInstance(getActivity());
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notified after super so the base class's onViewCreated work finishes before views are
        // bound and initView runs.
        lifecycleHelper.notifyViewChanged(this);
    }



    @Override
    public void onViewChanged(HasViews viewContainer) {
        titleText = ((TextView) viewContainer.findViewById(R.id.title_text));
        pageIndicator = ((EndlessCircleIndicator) viewContainer.findViewById(R.id.page_indicator));
        backButton = ((TextView) viewContainer.findViewById(R.id.back_button));
        photoPager = ((ZoomInOrZoomOutViewPager) viewContainer.findViewById(R.id.photo_pager));
        attachActivity();
        // Must come after all four lookups, because initView uses backButton, photoPager,
        // titleText and, when shown, pageIndicator.
        initView();
    }
}
