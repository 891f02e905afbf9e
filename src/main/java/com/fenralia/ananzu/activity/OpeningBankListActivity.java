/*
 * Shows the list of opening banks fetched from the server and lets the user pick one. initViews
 * sets up the list and calls loadBanks. loadBanks fetches with the user's token and either builds
 * a new adapter wired to OpeningBankSelectListener or, when the result is null, shows the empty
 * view. Tapping the empty view runs the same load again.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.adapter.BankAdapter;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.List;

public class OpeningBankListActivity
  extends BaseActivity
  implements PullRecyclerView.OnNodataClickListener
{
  PullRecyclerView recyclerView;
  TextView bankCountText;
  List<BankInfoBean> banks;
  BankAdapter adapter;
  
  public OpeningBankListActivity() {}
  
  @Override
  protected String getPageTitle()
  {
    return "开户行列表";
  }
  
  void initViews()
  {
    this.recyclerView.setRefreshing(false);
    this.recyclerView.setLinearLayout();
    loadBanks();
  }
  
  void loadBanks()
  {
    this.recyclerView.setOnNodataClickListener(this);
    showLoading(this);
    BankInfoBean bankInfo = UserCenterApi.getInstance().getOpeningBankList(app.getUserInfo().getsToken());
    if (bankInfo != null)
    {
      this.banks = bankInfo.getaList();
      showBanks();
    }
    else
    {
      showEmptyView();
    }
    // Runs on both branches, ending the indicator shown before the fetch.
    hideLoading();
  }
  
  void showEmptyView() {
	  this.recyclerView.showEmptyView();
  }
  
  void showBanks() {
	  // A new adapter is built on every load, so a retry replaces the list instead of appending to
	  // it.
	  this.adapter = new BankAdapter(this, this.banks);
      this.adapter.setListener(new OpeningBankSelectListener(this));
      this.recyclerView.setAdapter(this.adapter);
      // For example, 12 banks in the adapter put "12" into the opening_bank_tips text.
      this.bankCountText.setText(getString(R.string.opening_bank_tips, new Object[] { String.valueOf(this.adapter.getItemCount()) }));
  }
  
  public static void launchForResult(BaseActivity activity, int requestCode)
  {
    Intent intent = new Intent(activity, OpeningBankActivity_.class);
    activity.startIntentForResult(activity, intent, requestCode);
  }
  
  @Override
  public void onNodataClick(View view)
  {
    // Turns the refresh indicator on before the retry.
    this.recyclerView.setRefreshing(true);
    loadBanks();
  }
}
