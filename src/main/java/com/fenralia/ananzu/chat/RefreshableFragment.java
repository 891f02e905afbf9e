/*
 * A concrete ConversationListFragment that wires itself up with the AndroidAnnotations view-change
 * pattern. onCreate registers it on its own notifier and sets its helpers, and onCreateView keeps
 * the root view. onViewCreated then triggers onViewChanged, which binds the list, refresh and
 * empty-state views and afterwards calls attachActivity and start. The refreshing and session-list
 * overrides post to a main-looper Handler, and loadConversations runs on BackgroundExecutor. Each
 * of these ends in the matching super call through the small runnable and task classes.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RefreshableFragment extends ConversationListFragment implements HasViews, OnViewChangedListener {

  private Handler mainHandler;

  private final OnViewChangedNotifier lifecycleHelper;

  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only around initState and super.onCreate, so that
    // registerOnViewChangedListener attaches this fragment to its own notifier. The previous
    // notifier is restored afterwards.
    final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
    initState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  public View findViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, so lookups outside the view's
    // lifetime find nothing.
    return null == rootView ? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);

    // Falls back to inflating the conversation layout when the base class returns no view.
    if (null == rootView) {
      rootView = inflater.inflate(R.layout.fragment_conversation_list, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared so that findViewById stops returning views of the destroyed layout.
    rootView = null;
    super.onDestroyView();
  }

  private void initState(final Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    helper = App_.getInstance();
    resourceHelper = AsyncAccountHelper.getInstance(getActivity());
    dialog = MainThreadUiHelper.getInstance(getActivity());
  }

  /**
   * Constructor with no argument.
   */
  public RefreshableFragment() {
    // Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
    // them.
    mainHandler = new Handler(Looper.getMainLooper());
    lifecycleHelper = new OnViewChangedNotifier();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onViewChanged fires only after the base setup, once the view exists.
    lifecycleHelper.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews container) {
    this.listView = (ListView)container.findViewById(R.id.conversation_listview);
    this.refreshLayout = (SwipeRefreshLayout)container.findViewById(R.id.swipe_refresh); 
    this.loadingBar = (ProgressBar)container.findViewById(R.id.loading_progress_bar); 
    this.emptyText = (TextView)container.findViewById(R.id.empty_textview); 
    this.retryImage = (ImageView)container.findViewById(R.id.fail_icon_image); 
    this.emptyLayout = (RelativeLayout)container.findViewById(R.id.empty_layout); 
    // attachActivity and start run only after every view field above is bound.
    attachActivity();
    start();
  }

  public void hideRefreshing() {
    this.mainHandler.post(new HideRefreshingRunnable(this));
  }

  public void updateSessionList() {
    this.mainHandler.post(new UpdateSessionListRunnable(this));
  }

  public void showRefreshing() {
    this.mainHandler.post(new ShowRefreshingRunnable(this));
  }

  public void loadConversations() {
    // The base load runs through BackgroundExecutor with zero delay instead of on the caller's
    // thread.
    BackgroundExecutor.execute(new BackgroundSuperTask(this, "", 0, ""));
  }

  // Base implementations, run from the posted runnables and the background task.
  void superHideRefreshing() {
    super.hideRefreshing();
  }

  void superUpdateSessionList() {
    super.updateSessionList();
  }

  void superShowRefreshing() {
    super.showRefreshing();
  }

  void superLoadConversations() {
    super.loadConversations();
  }

}
