/*
 * Paged list of the signed-in customer's rental contracts, with pull-to-refresh, load-more and
 * actions to delete, confirm, cancel and pay a contract. Each request uses the token from the
 * application's user info and the current status from its common info. initView starts the first
 * load, and onResume reloads page 1 on later visits, with firstLoad preventing a double load.
 * Paying first checks whether a pay password is set; if not, it opens the password screen, and
 * onActivityResult retries the payment or cancellation with selectedContract.
 */
package com.fenralia.ananzu.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.activity.OrderPayActivity;
import com.fenralia.ananzu.activity.PayPasswordActivity_;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.customer.renting.RentingAdapter;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.OrderInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingBean;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CustomerRentingFragment extends BaseFragment
        implements PullRecyclerView.OnNodataClickListener {

    PullRecyclerView recyclerView;
    RelativeLayout emptyLayout;
    Button emptyButton;

    /**
     * Request codes matched in onActivityResult; requestPay is also used for the pay-password
     * screen.
     */
    private final int requestCancel = 1;
    private final int requestPay = 2;

    private String token;

    // list 相关属性
    RentingAdapter adapter;
    List<CustomerRentingListBean> contractList;
    /**
     * Must hold the contract the user acted on before an activity started for a result returns,
     * because both result branches read it.
     */
    CustomerRentingListBean selectedContract;

    /**
     * 1-based page sent with every list request; loadList callers reset it to 1.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    /**
     * True only until the first onResume after a load in initView, so the fragment does not load
     * twice when it first appears. If there is no token, initView clears it and onResume shows the
     * empty layout instead.
     */
    private boolean firstLoad = true;
    /**
     * True while the adapter has not yet been set on the list; the first successful load attaches
     * it and clears the flag.
     */
    private boolean adapterAttached = true;

    void goToLogin() {
        LoginActivity.startLoginActivity(activity);
    }

    void initView() {
        recyclerView.setLinearLayout();
        recyclerView.setOnNodataClickListener(this);
        contractList = new ArrayList<>();
        adapter = new RentingAdapter(contractList, helper.getCommInfo().getiCurrentStatus());
        adapter.setListener(new RentingItemHandler(this));
        recyclerView.setPullLoadMoreListener(new ListRefreshListener(this));
        adapterAttached = true;
        // A non-null but empty token still triggers the load here, while onResume treats an empty
        // token as signed out.
        if (helper.getUserInfo().getsToken() != null) {
            token = helper.getUserInfo().getsToken();
            recyclerView.setRefreshing(true);
            loadList();
        } else {
            firstLoad = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(helper.getUserInfo().getsToken())) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            token = helper.getUserInfo().getsToken();
            if (emptyLayout.getVisibility() != View.GONE) {
                emptyLayout.setVisibility(View.GONE);
            }
            if (!firstLoad && !isHidden()) {
                recyclerView.setRefreshing(true);
                pageIndex = 1;
                loadList();
            } else {
                firstLoad = false;
            }
        }
    }

    /**
     * The progress indicator wraps the request call; the result is not used and the list is not
     * reloaded.
     */
    void deleteContract2(CustomerRentingListBean renting) {
        showProgress(getActivity());
        AnanzuApi.getInstance().deleteContract(token, renting.getiContractID(),
                helper.getCommInfo().getiCurrentStatus());
        hideProgress();
    }

    void confirmContract(CustomerRentingListBean renting) {
        // Action code 3 is sent for a confirmation, and the list then reloads from page 1.
        AnanzuApi.getInstance().handleContract(token, renting.getiContractID(),
                helper.getCommInfo().getiCurrentStatus(), 3);
        hideProgress();
        pageIndex = 1;
        loadList();
    }

    void payContract(CustomerRentingListBean renting) {
        showProgress(getActivity());
        // The status is read first, because it decides whether the deposit is charged.
        int contractStatusID = renting.getiContractStatusId();
        // 判断有没有设置过支付密码
        AnanzuUserInfo userInfo = UserCenterApi.getInstance().isSetPayPassword(token);
        // 1 means a pay password is set and payment proceeds; 0 opens the password screen with
        // requestPay, so the result retries this payment; any other outcome, including null, only
        // hides the progress indicator.
        if (userInfo != null && userInfo.getiSetPayPassword() == 1) {
            OrderInfoBean orderInfoBean = UserCenterApi.getInstance().getOrderNoByOrder(token,
                    String.valueOf(renting.getiOrderId()));
            hideProgress();
            if (orderInfoBean != null) {
                // 状态为 5 或 99 时不传押金
                OrderPayActivity.startCheckoutWithDeposit((BaseActivity)getActivity(),
                        orderInfoBean.getsTradeNo(),
                        (contractStatusID == 5 || contractStatusID == 99)
                                ? 0 : renting.getiDepositPrice(),
                        2);
            } else {
                showActivityMessage(getActivity(),"订单号不能为空！");
            }
        } else if (userInfo != null && userInfo.getiSetPayPassword() == 0) {
            // 跳转到设置密码界面
            hideProgress();
            Intent gesturePwd = new Intent(getActivity(), PayPasswordActivity_.class);
            gesturePwd.putExtra("type", 2007);
            startActivityForResult(gesturePwd, requestPay);
        } else {
            hideProgress();
        }
    }

    /**
     * Same request as loadMore, but the result replaces the list instead of extending it.
     */
    void loadList() {
        int status = helper.getCommInfo().getiCurrentStatus();
        CustomerRentingBean rentingList = AnanzuApi.getInstance().getCustomerRentingList(
                token, status, pageIndex, pageSize);
        onListLoaded(rentingList);
    }

    void loadMore() {
        int status = helper.getCommInfo().getiCurrentStatus();
        CustomerRentingBean rentingList = AnanzuApi.getInstance().getCustomerRentingList(
                token, status, pageIndex, pageSize);
        onMoreLoaded(rentingList);
    }

    void cancelContract(CustomerRentingListBean renting) {
        // Action code 4 is sent for a cancellation; the caller in onActivityResult has already
        // shown the progress indicator that this hides.
        AnanzuApi.getInstance().handleContract(token, renting.getiContractID(),
                helper.getCommInfo().getiCurrentStatus(), 4);
        hideProgress();
        pageIndex = 1;
        loadList();
    }

    /**
     * A non-null page replaces the list contents, so a page of 3 contracts after a page of 10
     * leaves exactly 3. An empty page or a null response shows the empty view, and the pull-load
     * indicator is stopped in every case.
     */
    void onListLoaded(CustomerRentingBean rentingList) {
        if (rentingList != null && rentingList.getaList() != null) {
            if (adapterAttached) {
                adapterAttached = false;
                recyclerView.setAdapter(adapter);
            }
            if (contractList != null) {
                contractList.clear();
            } else {
                contractList = new ArrayList<>();
            }
            contractList.addAll(rentingList.getaList());
            adapter.notifyDataSetChanged();
            if (contractList.size() == 0) {
                showEmpty();
            }
        } else {
            showEmpty();
        }
        recyclerView.setPullLoadMoreCompleted();
    }

    void showEmpty() {
        recyclerView.showEmptyView();
    }

    /**
     * Appends the page to the existing contracts; the loading indicator is stopped only when the
     * response is non-null.
     */
    void onMoreLoaded(CustomerRentingBean rentingList) {
        if (rentingList != null) {
            if (contractList == null) {
                contractList = new ArrayList<>();
            }
            if (rentingList.getaList() != null) {
                contractList.addAll(rentingList.getaList());
            }
            adapter.notifyDataSetChanged();
            recyclerView.setPullLoadMoreCompleted();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act; cancellation shows the progress indicator itself, while
        // payment shows its own inside payContract.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case requestCancel:
                    showProgress(getActivity());
                    cancelContract(selectedContract);
                    break;

                case requestPay:
                    payContract(selectedContract);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onNodataClick(View v) {
        // Retries with the current pageIndex, without resetting it to 1.
        loadList();
    }
}
