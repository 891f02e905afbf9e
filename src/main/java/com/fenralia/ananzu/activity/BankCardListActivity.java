/*
 * Lists the user's bound bank cards and the banks that support binding. Once the views are bound
 * it registers on EventBus, starts a background fetch of the supported-bank list with the user's
 * token, and fills the card list on the UI thread. The fetch result comes back through
 * showSupportBanks. A BINDCARD_ACTIVITY event, which BindCardActivity posts after a successful
 * bind, closes the screen.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.BankCardAdapter;
import com.fenralia.ananzu.adapter.SupportBankAdapter;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.SupportBankList;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.widget.WrapContentLinearLayoutManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

@EActivity(R.layout.bank_card_add)
public class BankCardListActivity extends BaseActivity {

    @ViewById
    RecyclerView bankCardList;

    @ViewById
    TextView noticeText;

    @ViewById
    TextView noticeDetailText;

    @ViewById
    RecyclerView supportBankList;

    BankCardAdapter bankCardAdapter;

    SupportBankAdapter supportBankAdapter;

    @Override
    protected String getPageTitle() {
        return "我的银行卡";
    }


    @AfterViews
    void isSpecialTop() {
        EventBus.getDefault().register(this);
        bankCardList.setLayoutManager(new WrapContentLinearLayoutManager(
                this));
        bankCardList.setItemAnimator(new DefaultItemAnimator());
        supportBankList.setLayoutManager(new WrapContentLinearLayoutManager(
                this));
        loadSupportBanks();
        // Called with a fresh BankInfoBean, so the cards shown are whatever getaCards returns for
        // a new bean.
        showCards(new BankInfoBean());
    }

    @UiThread
    void showCards(BankInfoBean bankInfo) {
        ArrayList<BankInfoBean> cardList = bankInfo.getaCards();
        if(cardList==null){
            cardList =new ArrayList<>();
            cardList.add(new BankInfoBean());
            bankCardAdapter = new BankCardAdapter(this,cardList,-21);
        }else if (cardList.size()>0){
            bankCardAdapter = new BankCardAdapter(this,cardList,-2);
        }else{
            cardList.add(new BankInfoBean());
            bankCardAdapter = new BankCardAdapter(this,cardList,-21);
        }
        bankCardList.setAdapter(bankCardAdapter);

    }

    @UiThread
    void showSupportBanks(SupportBankList supportBank) {
        noticeText.setText(supportBank.getNotice());
        // Joins the detail lines with newlines and no trailing newline, so ["a","b","c"] becomes
        // "a\nb\nc". When the list is null or empty the detail text keeps its earlier content.
        if (supportBank.getNotice_detail() != null && supportBank.getNotice_detail().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < supportBank.getNotice_detail().size(); i++) {
                if (i == supportBank.getNotice_detail().size() - 1) {
                    sb.append(supportBank.getNotice_detail().get(i));
                } else {
                    sb.append(supportBank.getNotice_detail().get(i));
                    sb.append("\n");
                }
            }
            noticeDetailText.setText(sb);
        }
        supportBankAdapter = new SupportBankAdapter(this);
        supportBankAdapter.setBankItems(supportBank.getList());
        supportBankList.setAdapter(supportBankAdapter);
        supportBankAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the list for a result, using the caller's request code.
     */
    public static void startBankCardList(BaseActivity activity, int requestCode){
        activity.startIntentForResult(activity,(new Intent(activity,BankCardListActivity_.class)),requestCode);
    }
    public void onEvent(EventActionBean eventAction) {
        // Closing here takes the list off the back stack once a new card has been bound.
        if ("BINDCARD_ACTIVITY".equals(eventAction.getAction())) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Blocking call on a background thread. A null response leaves both notice texts and the bank
     * list untouched.
     */
    @Background
    void loadSupportBanks() {
        SupportBankList supportBank = UserCenterApi.getInstance().getSupportBankListDetail(
                app.getUserInfo().getsToken());
        if (supportBank != null) {
            showSupportBanks(supportBank);
        }
    }

}
