/*
 * Shows the user's saved houses in a pull-to-refresh list. Pages of CollectHouseListBean come from
 * AnanzuApi into houses, and showHouses hands that list to CollectHouseAdapter. currentPage and
 * totalCount are shared with LoadMoreListener, which resets or advances the page before calling
 * loadHouses or loadMoreHouses. Row taps open the detail, chat or signing pages. A long press
 * opens a confirm dialog; confirming runs cancelCollect and then onCancelConfirmed, which explodes
 * the row and reloads from page 1. CollectHouseFragment moves these methods onto background and
 * main threads.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.activity.ChatActivity;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.customer.CustomerHouseDetailPage;
import com.fenralia.ananzu.customer.adapter.CollectHouseAdapter;
import com.fenralia.ananzu.customer.adapter.CollectHouseListener;
import com.fenralia.ananzu.customer.entity.collecthouse.CollectHouseListBean;
import com.fenralia.ananzu.customer.entity.collecthouse.CollectHouseListItem;
import com.fenralia.ananzu.customer.sign.SponsorSignBaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.explosionfield.ExplosionField;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CollectHouseListFragment extends BaseFragment
        implements CollectHouseListener, PullRecyclerView.ListScrollListener, PullRecyclerView.OnNodataClickListener {
    /**
     * These views are assigned in CollectHouseFragment.onViewChanged and are null before it runs.
     */
    PullRecyclerView recyclerView;
    RelativeLayout emptyLayout;
    Button actionButton;
    TextView tipText;

    /**
     * Rows per request; LoadMoreListener uses the same 10 as a literal in its last-page check.
     */
    private final int pageSize = 10;
    private final int typeWeek = 0; // 最近一周
    private final int typeMonth = 1; // 最近一个月
    private final int typeOld = 2; // 一个月之前

    /**
     * currentPage starts at 1; totalCount holds the server total from the last successful load and
     * is 0 until then.
     */
    int currentPage = 1, totalCount = 0;
    /**
     * Makes sure a logged-in user gets the initial load once even when the empty layout is already
     * hidden.
     */
    private boolean firstLoad = true;

    List<CollectHouseListItem> houses = new ArrayList<>();
    CollectHouseAdapter adapter;

    void initViews() {
        setupRecyclerView();
    }

    void openHomePage() {
        LoginActivity.startLoginActivity(activity);
    }



    @Override
    public void onResume() {
        super.onResume();
        // A null token means the user is not logged in: the empty layout is shown and nothing
        // loads.
        if (helper.getUserInfo().getsToken()==null){
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            // 开始读取收藏房源信息
            if (emptyLayout.getVisibility()!=View.GONE){
                // A visible empty layout means the last resume had no login, so the list loads
                // now; with the layout gone, only the first resume loads and later ones keep the
                // current rows.
                emptyLayout.setVisibility(View.GONE);
                loadHouses();
                firstLoad = false;
            }else if (firstLoad){
                firstLoad = false;
                loadHouses();
            }

        }
    }

    private ExplosionField explosionField;

    private void setupRecyclerView() {
        // explosionField is created here and used by onCancelConfirmed, so this setup must run
        // before any cancel completes.
        explosionField = ExplosionField.attach2Window(activity);
        recyclerView.setLinearLayout();
        recyclerView.setRefreshing(true);
        recyclerView.setOnNodataClickListener(this);
        recyclerView.setListScrollListener(this);
        recyclerView.setPullLoadMoreListener(new LoadMoreListener(this));
    }

    @Override
    public void onScroll(int dx, int dy, int scrollState) {
        try {
            // dx is used as a 1-based row index, not a pixel offset: dx=3 reads row 3's
            // iCollectTimeType. Type 1 gives the one-month tip, 2 the older-than-a-month tip, and
            // 0 or any other value the one-week tip. An out-of-range dx, such as 0, is caught
            // below and the tip keeps its text.
            if (adapter.getHouses().get(dx-1).getiCollectTimeType() == typeWeek){
                tipText.setText("最近1周收藏的房源");
            }else if (1 == adapter.getHouses().get(dx-1).getiCollectTimeType()){
                tipText.setText("最近1个月收藏的房源");
            }else if(2 == adapter.getHouses().get(dx-1).getiCollectTimeType()){
                tipText.setText("1个月以前收藏的房源");
            }else {
                tipText.setText("最近1周收藏的房源");
            }
        }catch (IndexOutOfBoundsException e){

        }
    }

    /**
     * Starts houses as a new empty list. Loads run off the main thread, so the list the adapter
     * shows is left as it is until showHouses hands the adapter the new one.
     */
    private void clearHouses() {
        houses = new ArrayList<>();
    }

    void completeLoadMore() {
        recyclerView.setPullLoadMoreCompleted();
    }

    protected void loadHouses() {
        // Fetches page currentPage with a blocking call and replaces houses with it;
        // CollectHouseFragment runs this in a background task. A null bean or list shows the empty
        // view and leaves houses as it was, and load-more completion and progress hiding run in
        // both cases.
        String token = helper.getUserInfo().getsToken();
        CollectHouseListBean bean = AnanzuApi.getInstance().getCollectHouseList(token, currentPage,pageSize);

        if(null != bean && null != bean.getaList() ){
                clearHouses();
            houses.addAll(bean.getaList());
            // totalCount feeds LoadMoreListener's last-page check and the tip visibility in
            // showHouses.
            totalCount = bean.getiTotal();
                showHouses();
        }else{
                showEmpty();
        }

        completeLoadMore();
        hideProgress();
    }

    void showEmpty() {
        recyclerView.showEmptyView();
    }

    void showHouses() {
        tipText.setVisibility(View.VISIBLE);
        // The first call creates the adapter and attaches it; later calls hand it the current
        // houses list and refresh. The tip ends hidden when totalCount is 0, for example after a
        // successful load that returned no rows.
        if (adapter == null) {
            adapter = new CollectHouseAdapter(activity,this);
            adapter.setHouses(houses);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setHouses(houses);
            adapter.notifyDataSetChanged();
        }
        recyclerView.setPullLoadMoreCompleted();
        if (totalCount == 0) {
            tipText.setVisibility(View.GONE);
        }else{
            tipText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(int position) {
        // iType 5 shows the "listing removed" message and does not navigate; any other type opens
        // the detail page for that row's iHouseId.
        if (5==adapter.getHouses().get(position).getiType()){
            showActivityMessage((Activity) activity,"该房源已下架。");
        }
        else {
            CustomerHouseDetailPage.start(activity, houses.get(position).getiHouseId());
        }
    }

    @Override
    public void onItemLongClick(final int position,final View view) {
        // The first listener cancels the collection for this row and closes the dialog; the
        // second, RetryClickListener, only closes it.
        showChoiceDialog(activity, "取消收藏","您要取消收藏这套房源么？",new CancelCollectClickListener(this,position,view),new RetryClickListener(this));
    }

    @Override
    public void onItemAction(int position) {
        // Rows without a contact number do nothing. If the contact equals the logged-in user's
        // WeChat ID, a message refuses a chat with yourself; otherwise chat opens with that
        // contact.
        if(!TextUtils.isEmpty(houses.get(position).getiContactNum())){
            if(helper.getUserInfo()!=null&&helper.getUserInfo().getsWeChatID()!=null&&helper.getUserInfo().getsWeChatID().equals(houses.get(position).getiContactNum())){
                showActivityMessage((Activity) activity,"您不能与自己聊天哦~");
            }else{
                ChatActivity.startChatWithUserId(activity,houses.get(position).getiContactNum(),0);
            }
        }
    }

    @Override
    public void onItemDetail(int position) {
        if (!TextUtils.isEmpty(houses.get(position).getiContactNum())){
            // Fills helper from the application context if it is still null, before the WeChat
            // comparison reads it.
            if(helper==null){
                helper = (BaseApplication)getActivity().getApplicationContext();
            }
            if(houses==null||houses.get(position)==null){
                return;
            }
            // The same self check as in onItemAction blocks renting your own listing; otherwise
            // the signing page opens for the row's iHouseId.
            if(helper.getUserInfo()!=null&&helper.getUserInfo().getsWeChatID()!=null&&helper.getUserInfo().getsWeChatID().equals(houses.get(position).getiContactNum())){
                showActivityMessage((Activity) activity,"您不能租自己发布的房源！");
            }else{
                SponsorSignBaseActivity.start(activity,houses.get(position).getiHouseId());
            }
        }
    }

    void cancelCollect(int position,final View view){
        // Sends the cancel request for the row's iHouseId; CancelCollectCallback calls
        // onCancelConfirmed only when the API returns error 0.
        String token=helper.getUserInfo().getsToken();
        AnanzuApi.getInstance().cancelCollectHouse(token, houses.get(position).getiHouseId(), new CancelCollectCallback(this,position,view));
    }

    void onCancelConfirmed(int position,final View view) {
        // The row view explodes first. A position of -1 skips the reload; any other position
        // resets paging and reloads from page 1, so the removed house drops out.
        explosionField.explode(view);
        if (position != -1) {
            currentPage = 1;
            loadHouses();
        }
    }

    @Override
    public void onNodataClick(View view) {
        // Reloads whatever page currentPage currently holds; it is not reset to 1 here.
        loadHouses();
    }

    /**
     * Appends page currentPage to a copy of the rows without clearing; LoadMoreListener has
     * already advanced currentPage. On failure the empty view is shown and currentPage stays advanced.
     */
    void loadMoreHouses(){
        String token = helper.getUserInfo().getsToken();
        CollectHouseListBean bean = AnanzuApi.getInstance().getCollectHouseList(token, currentPage,pageSize);
        if(null != bean && null != bean.getaList() ){
            // Copying before appending leaves the list the adapter holds untouched until
            // showHouses hands over the new one.
            houses = new ArrayList<>(houses);
            houses.addAll(bean.getaList());
            totalCount = bean.getiTotal();
            showHouses();
        }else{
            showEmpty();
        }

        completeLoadMore();
        hideProgress();
    }


}
