/*
 * Pull-to-refresh list of the user's red bags, in two modes. If a list is handed in through
 * launchForResult, it is shown once without paging, and RedbagSelectListener returns the tapped
 * bag. Otherwise loadRedbags fetches page by page from the server: onRefresh goes back to page 1
 * and clears the adapter, and onLoadMore asks for the next page, whose items are appended. A null
 * adapter means the next result replaces the list instead of being appended. Leaving by the back
 * key or finishWithCheck posts FIRST_SHOW_RED_BAG_FROM_MAIN when the activity was opened from the
 * main screen.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.fenralia.ananzu.adapter.RedbagAdapter;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.RedbagBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyRedBagActivity
  extends BaseActivity
  implements PullRecyclerView.OnNodataClickListener, PullRecyclerView.PullLoadMoreListener
{
  PullRecyclerView recyclerView;
  /**
   * launchFromMain puts an extra of this name; when true, leaving posts
   * FIRST_SHOW_RED_BAG_FROM_MAIN.
   */
  public boolean isFromMainActivity;
  /**
   * launchForResult puts an extra of this name; RedbagSelectListener reads it before returning a
   * pick.
   */
  public boolean forResult;
  // Red bags handed in by the caller to choose from; no paging in that case
  ArrayList<RedbagBean> list;
  /**
   * 1-based page number: onLoadMore adds one, onRefresh resets it to 1, and a failed load-more
   * subtracts one.
   */
  int page = 1;
  /**
   * The same list object the adapter was built on, so addAll followed by refresh shows appended
   * items.
   */
  List<RedbagBean> redbags;
  RedbagAdapter adapter;
  
  public MyRedBagActivity() {}
  
  void loadRedbags()
  {
    // For example, after two load-mores page is 3; if that fetch returns null, page goes back to
    // 2, so the next load-more asks for 3 again.
    RedbagBean redbagList = UserCenterApi.getInstance().getRedbagList(app.getUserInfo().getsToken(), this.page);
    // A null result shows the empty view, or after a failed load-more only ends it and steps the
    // page back.
    if (redbagList != null)
    {
      showRedbags(redbagList);
      return;
    }
    if (this.adapter != null)
    {
      this.page -= 1;
      // View.post queues this on the UI thread, where it ends the load-more spinner.
      this.recyclerView.post(new Runnable()
      {
        @Override
        public void run()
        {
          MyRedBagActivity.this.recyclerView.setPullLoadMoreCompleted();
        }
      });
      return;
    }
    showEmptyView();
  }
  
  @Override
  protected String getPageTitle()
  {
    return "我的红包";
  }
  
  void initViews()
  {
    this.recyclerView.setOnNodataClickListener(this);
    this.recyclerView.setLinearLayout();
    // A handed-in list disables the refresh indicator and load-more, and is wrapped in a
    // RedbagBean so showRedbags can take it.
    if (this.list != null)
    {
      this.recyclerView.setRefreshing(false);
      this.recyclerView.setPullLoadMoreListener(null);
      RedbagBean bean = new RedbagBean();
      bean.setaList(this.list);
      showRedbags(bean);
    }
    else
    {
      this.recyclerView.setRefreshing(true);
      this.recyclerView.setPullLoadMoreListener(this);
      loadRedbags();
    }
  }
  
  void showEmptyView()
  {
    this.recyclerView.showEmptyView();
  }
  
  void showRedbags(RedbagBean bean)
  {
    this.recyclerView.setPullLoadMoreCompleted();
    ArrayList<RedbagBean> newRedbags = bean.getaList();
    if (bean != null) {
      this.recyclerView.setPullLoadMoreCompleted();
    }
    // A null adapter means a first load or a refresh, so the fetched list replaces everything.
    if (this.adapter == null)
    {
      this.redbags = newRedbags;
      this.adapter = new RedbagAdapter(this, this.redbags);
      // set here: the generated class posts showRedbags, so the adapter does not exist yet when initViews goes on
      if (this.list != null) {
        this.adapter.setListener(new RedbagSelectListener(this));
      }
      this.recyclerView.setAdapter(this.adapter);
      return;
    }
    // With an adapter in place, the new page is appended to the existing items.
    this.redbags.addAll(newRedbags);
    this.adapter.refresh();
  }
  
  public static void launch(BaseActivity activity)
  {
    activity.startActivityByClass(activity, MyRedBagActivity_.class);
  }
  
  public static void launchFromMain(BaseActivity activity)
  {
    Intent intent = new Intent(activity, MyRedBagActivity_.class);
    intent.putExtra("isFromMainActivity", true);
    activity.startIntent(activity, intent);
  }
  
  public static void launchForResult(BaseActivity activity, int requestCode, ArrayList<RedbagBean> redbagList)
  {
    Intent intent = new Intent(activity, MyRedBagActivity_.class);
    intent.putExtra("forResult", true);
    intent.putExtra("list", redbagList);
    activity.startIntentForResult(activity, intent, requestCode);
  }
  
  @Override
  public void onRefresh()
  {
    this.page = 1;
    // Clearing the adapter makes the page-1 result replace the list instead of being appended.
    this.adapter = null;
    loadRedbags();
  }
  
  @Override
  public void onLoadMore()
  {
    this.page += 1;
    loadRedbags();
  }
  
  @Override
  public void onNodataClick(View view)
  {
    // Retries the current page number without changing it.
    loadRedbags();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Acts only on the first back press, ignoring repeats; false is returned for every key.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      if (this.isFromMainActivity) {
        EventBus.getDefault().post(new EventActionBean("FIRST_SHOW_RED_BAG_FROM_MAIN"));
      }
      finish();
    }
    return false;
  }
  
  @Override
  public void finishWithCheck()
  {
    if (this.isFromMainActivity) {
      EventBus.getDefault().post(new EventActionBean("FIRST_SHOW_RED_BAG_FROM_MAIN"));
    }
    super.finishWithCheck();
  }
}
