/*
 * A concrete ContactListFragment built on the same AndroidAnnotations view-change pattern as
 * RefreshableFragment. onCreate registers it on its own notifier and sets its helpers.
 * onCreateView keeps the root view, inflating the message layout if the base returns none, and
 * onViewCreated triggers onViewChanged. That callback binds the banner, status, list and sidebar
 * fields and attaches the banner click. It then calls attachActivity and initData, so the contact
 * list loads only once every view field is set.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.fenralia.ananzu.widget.Sidebar;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SidebarContactListFragment extends ContactListFragment implements HasViews, OnViewChangedListener {

  private Handler mainHandler;

  private final OnViewChangedNotifier lifecycleHelper;

  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The fragment's notifier is active only during initState and super.onCreate, so the
    // registration lands on it; the previous notifier is restored afterwards.
    final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
    initState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  public View findViewById(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return null == rootView ? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);

    if (null == rootView) {
      // Used only when the base class supplies no view.
      rootView = inflater.inflate(R.layout.fragment_message, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  private void initState(final Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    helper = App_.getInstance();
    resourceHelper = AsyncAccountHelper.getInstance(getActivity());
    dialog = MainThreadUiHelper.getInstance(getActivity());
  }

  public SidebarContactListFragment() {
    mainHandler = new Handler(Looper.getMainLooper());
    lifecycleHelper = new OnViewChangedNotifier();
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleHelper.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews container) {
    this.roomText = (TextView)container.findViewById(R.id.chatroom_list_text); 
    // The status fields reuse the empty-state ids: the offline banner is empty_layout, its text is
    // empty_textview and its icon is fail_icon_image.
    this.statusIcon = (ImageView)container.findViewById(R.id.fail_icon_image); 
    this.friendListView = (ListView)container.findViewById(R.id.message_listview); 
    this.statusText = (TextView)container.findViewById(R.id.empty_textview); 
    this.roomBanner = (RelativeLayout)container.findViewById(R.id.chatroom_list_banner); 
    this.offlineBanner = (RelativeLayout)container.findViewById(R.id.empty_layout); 
    this.sidebar = (Sidebar)container.findViewById(R.id.sidebar); 
    this.connectingProgress = (ProgressBar)container.findViewById(R.id.loading_progress_bar); 
    // Only a banner found in the layout gets the click that opens the room list.
    if(roomBanner != null){
        roomBanner.setOnClickListener(new OpenClickListener(this));
    }
    attachActivity();
    // initData must follow the bindings, because it uses friendListView, sidebar and the status
    // views straight away.
    initData();
  }

}
