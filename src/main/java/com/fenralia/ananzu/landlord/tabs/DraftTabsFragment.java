/*
 * Binds the TabsFragment views and click handlers to the draft_tabs layout through the same
 * notifier pattern. onCreate swaps in a private notifier while init registers this fragment and
 * fills the helper fields. onViewCreated then triggers onViewChanged. That method looks up six
 * views, routes the draft, help and published buttons to showDraft, openHelp and showPublished,
 * and then calls attachActivity and setupPager.
 */
package com.fenralia.ananzu.landlord.tabs;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DraftTabsFragment extends TabsFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier baseEventBus = OnViewChangedNotifier.replaceNotifier(eventBus);
        // Because init runs first, helper is already set when TabsFragment.onCreate registers the
        // count receiver and when setupPager later reads the user token.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(baseEventBus);
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever no view hierarchy exists, so the lookups in onViewChanged only
        // find views after onCreateView.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The draft_tabs layout is inflated only when the base class returned no view.
            rootView = inflater.inflate(R.layout.draft_tabs, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so lookups stop reaching the destroyed view tree.
        rootView = null;
        super.onDestroyView();
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        helper = App_.initServices();
        resourceHelper = AsyncAccountHelper.getInstance(getActivity());
        dialog = MainThreadUiHelper.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventBus.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews view) {
        // view.findViewById resolves through this class's findViewById, which searches rootView.
        publishedButton = (Button) view.findViewById(R.id.published);
        indicator = view.findViewById(R.id.indicator);
        tabBar = (RelativeLayout) view.findViewById(R.id.tabs);
        draftButton = (Button) view.findViewById(R.id.draft);
        helpButton = (Button) view.findViewById(R.id.help);
        pager = (ViewPager) view.findViewById(R.id.tabPager);

        // Each listener is attached only when its button exists in the layout, so a missing button
        // is skipped without failing.
        if (draftButton != null) {
            draftButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    showDraft();
                }
            });
        }
        if (helpButton != null) {
            helpButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    openHelp();
                }
            });
        }
        if (publishedButton != null) {
            publishedButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    showPublished();
                }
            });
        }

        // These two calls run last because setupPager uses indicator, pager and both tab buttons,
        // which must already be bound.
        attachActivity();
        setupPager();
    }
}
