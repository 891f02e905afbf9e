/*
 * Shows a paged list of withdrawal records in a PullRecyclerView, fetching each page from
 * UserCenterApi with the user's token. isSpecialTop wires the no-data, refresh and load-more
 * listeners and loads the first page. onRefresh drops the adapter so the next page replaces the
 * list, while onLoadMore advances pageIndex so the next page is appended. loadRecords and
 * showRecords share pageIndex, records and adapter: a null adapter means the next non-null page
 * becomes the list, and an existing adapter means it is added to the end.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.adapter.WithdrawRecordsAdapter;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.WidthDrawRecordsEntity;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WidthDrawRecordsActivity extends BaseActivity implements PullRecyclerView.OnNodataClickListener, PullRecyclerView.PullLoadMoreListener {
    PullRecyclerView recyclerView;
    List<WidthDrawRecordsEntity> records;

    WithdrawRecordsAdapter adapter;
    /**
     * Page number sent to the API; starts at 1, reset by onRefresh, and rolled back by one when a
     * load-more request returns null.
     */
    int pageIndex = 1;

    @Override
    protected String getPageTitle() {
        return "提现记录";
    }


    void isSpecialTop() {
        recyclerView.setOnNodataClickListener(this);
        recyclerView.setRefreshing(true);
        recyclerView.setLinearLayout();
        recyclerView.setPullLoadMoreListener(this);
        loadRecords();
    }

    void loadRecords() {
        ListBaseBean<WidthDrawRecordsEntity> list = UserCenterApi.getInstance().getWidthDrawRecords(app.getUserInfo().getsToken(), String.valueOf(pageIndex));
        if (list != null) {
            showRecords(list.getaList());
        }else if (adapter != null) {
            pageIndex = pageIndex - 1;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setPullLoadMoreCompleted();
                }
            });
        }else {
            // A failure before any adapter exists shows the empty view, whose click calls
            // loadRecords again through onNodataClick.
            showEmpty();
        }
    }

    void showEmpty(){
        recyclerView.showEmptyView();
    }

    void showRecords(List<WidthDrawRecordsEntity> list) {
        if (list != null ) {
            if(adapter == null){
                records = list;
                adapter = new WithdrawRecordsAdapter(this, records);
                recyclerView.setAdapter(adapter);
            }else {
                // An empty page stops further load-more until onRefresh turns it back on.
                if(list.size()==0){
                    recyclerView.setLoadmoreEnable(false);
                    showDialog(this, "没有更多记录");
                }
                records.addAll(list);
                adapter.notifyDataSetChanged();
            }
            recyclerView.setPullLoadMoreCompleted();
        }
    }
    @Override
    public void onRefresh() {
        pageIndex = 1;
        // With adapter cleared, showRecords builds a new adapter from the next page instead of
        // appending to the old list.
        adapter = null;
        records = new ArrayList<>();
        recyclerView.setLoadmoreEnable(true);
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        pageIndex = pageIndex + 1;
        loadRecords();
    }

    public static void startRecordsActivity(BaseActivity activity) {
        activity.startActivityByClass(
                activity,
                WidthDrawRecordsActivity_.class
        );
    }

    @Override
    public void onNodataClick(View view) {
        loadRecords();
    }
}
