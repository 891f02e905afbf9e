/*
 * Concrete fragment that sets up the helper services, inflates fragment_browser and, once the view
 * exists, binds the progress bar and WebView and starts BrowserFragment.initialize. onCreate
 * registers this object with its own OnViewChangedNotifier, and onViewCreated fires that notifier,
 * which calls onViewChanged, so the views exist before initialize touches webView.
 */
package com.fenralia.ananzu.pub;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.widget.AnanzuWebView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrowserFragmentWithViews extends BrowserFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier componentHelper = new OnViewChangedNotifier();
    private View rootView;
    private Handler mainHandler;

    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while initComponents runs, so
        // registerOnViewChangedListener attaches this fragment to componentHelper; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.componentHelper);
        this.initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View findViewById(int viewId) {
        // Lookups go through rootView and return null before onCreateView or after onDestroyView.
        return this.rootView == null ? null : this.rootView.findViewById(viewId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is kept; fragment_browser is inflated only when it returns
        // null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_browser, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // helper must be set here because initialize reads the H5 domain from its getCommInfo.
        this.helper = App_.initServices();
        this.resourceHelper = AsyncAccountHelper.getInstance(this.getActivity());
        this.dialog = MainThreadUiHelper.getInstance(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.componentHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews container) {
        this.progressBar = (ProgressBar) container.findViewById(R.id.pb_web_view_load);
        this.webView = (AnanzuWebView) container.findViewById(R.id.wv_browser);
        // Both views are bound first because initialize calls setWebClients and loadPage on
        // webView.
        this.attachActivity();
        this.initialize();
    }


}
