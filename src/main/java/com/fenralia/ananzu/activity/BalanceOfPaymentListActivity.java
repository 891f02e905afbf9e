/*
 * Shows a paged list of the user's balance and payment entries, with pull-to-refresh and
 * load-more. isSpecialTop sets up the list view and loads page 1. loadBalanceList fetches the page
 * in pageIndex using the user's token and hands the result to onBalanceLoaded. onBalanceLoaded
 * builds the adapter on the first page and appends later pages. pageIndex and adapter are the
 * shared state: refresh resets both, load-more advances the page, and a failed load-more steps it
 * back.
 */
package com.fenralia.ananzu.activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.BalanceAdapter;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.BalanceAndPaymentBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.List;

public class BalanceOfPaymentListActivity extends BaseActivity implements
        PullRecyclerView.OnNodataClickListener, PullRecyclerView.PullLoadMoreListener {

    @Override
    protected String getPageTitle() {
        return "收支明细";
    }

    /**
     * Rows on screen: page 1's list becomes this list, and later pages are appended to it.
     */
    List<BalanceAndPaymentBean> balanceList;

    PullRecyclerView recyclerView;

    /*初始待加载的页数*/
    int pageIndex = 1;


    /**
     * Null before the first page and after onRefresh; loadBalanceList uses this to tell a first
     * load from a load-more.
     */
    BalanceAdapter adapter;

    void isSpecialTop() {
        recyclerView.setRefreshing(true);
        recyclerView.setLinearLayout();
        recyclerView.setOnNodataClickListener(BalanceOfPaymentListActivity.this);
        recyclerView.setPullLoadMoreListener(BalanceOfPaymentListActivity.this);
        loadBalanceList();
    }

    void loadBalanceList() {
        ListBaseBean<BalanceAndPaymentBean> bean = UserCenterApi.getInstance()
                .getBalanceAndPaymentList(app.getUserInfo().getsToken(), pageIndex);

        // A null response shows the empty view, or after a failed load-more only ends it and
        // steps the page back, leaving the current list as it is.
        if (bean != null) {
            onBalanceLoaded(bean);
        } else if (adapter != null) {
            pageIndex--;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setPullLoadMoreCompleted();
                }
            });
        } else {
            showEmpty();
        }
    }

    void showEmpty() {
        recyclerView.showEmptyView();
    }

    void onBalanceLoaded(ListBaseBean<BalanceAndPaymentBean> data) {

        recyclerView.setPullLoadMoreCompleted();

        if (data != null) {
            if (adapter == null) {
                balanceList = data.getaList();
                adapter = new BalanceAdapter(balanceList, BalanceOfPaymentListActivity.this);
                recyclerView.setAdapter(adapter);
            } else {
                balanceList.addAll(data.getaList());
                adapter.refresh();
            }

            recyclerView.setPullLoadMoreCompleted();
        }
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Clearing the adapter makes the next result replace the list with a new adapter, and a
        // null result then shows the empty view instead of stepping the page back.
        adapter = null;
        loadBalanceList();
    }

    @Override
    public void onLoadMore() {
        // Example: after page 1, load-more asks for page 2; if that returns null, pageIndex drops
        // back to 1, so the next load-more retries page 2.
        pageIndex++;
        loadBalanceList();
    }
    public static void start(BaseActivity activity) {
        activity.startActivityByClass(activity, BalanceOfPaymentActivity_.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_balance_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_record_list) {
            WidthDrawRecordsActivity.startRecordsActivity(BalanceOfPaymentListActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onNodataClick(View view) {
        // Retries the current pageIndex with the refresh indicator shown.
        recyclerView.setPullLoadMoreCompleted();
        recyclerView.setRefreshing(true);
        loadBalanceList();
    }

}
