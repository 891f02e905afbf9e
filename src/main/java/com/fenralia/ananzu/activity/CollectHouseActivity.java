/*
 * Hosts the collected-listings page: isSpecialTop places a single CollectHouseFragment in the
 * fl_collect container, and launch opens the screen through CollectHouseActivity_.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.widget.FrameLayout;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.collecthouse.CollectHouseFragment;

public class CollectHouseActivity
  extends BaseActivity
{
  private CollectHouseFragment collectFragment;
  FrameLayout fragmentContainer;
  
  public static void launch(BaseActivity baseAct)
  {
    baseAct.startActivityByClass(baseAct, CollectHouseActivity_.class);
  }
  
  /**
   * Reuses a CollectHouseFragment already in the container; otherwise builds a new one and hands
   * that one instance to both transaction calls.
   */
  void isSpecialTop()
  {
    // Checking the container first keeps a fragment that the fragment manager restored when the
    // activity was recreated from getting a second copy stacked beside it.
    android.support.v4.app.Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fl_collect);
    if (existing instanceof CollectHouseFragment)
    {
      collectFragment = (CollectHouseFragment) existing;
      return;
    }
    android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    collectFragment = new CollectHouseFragment();
    transaction.add(R.id.fl_collect, collectFragment);
    transaction.show(collectFragment);
    transaction.commit();
  }
  
  @Override
  protected String getPageTitle()
  {
    return "收藏房源";
  }
}
