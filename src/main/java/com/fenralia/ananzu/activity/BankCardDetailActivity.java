/*
 * Shows one bound bank card, passed in as the "bean" extra, and offers actions on it. It listens
 * on EventBus from the moment its views are bound until onDestroy. A PASSWORD_AUTH event starts
 * the background removal, which posts REMOVEBIND and closes the screen. BINDCARD_ACTIVITY, which
 * BindCardActivity posts after a successful bind, also closes it.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.helper.imageloader.ImageLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import de.greenrobot.event.EventBus;

@EActivity(R.layout.bank_card_detail)
public class BankCardDetailActivity extends BaseActivity {

    /**
     * The bind date fills %s and is followed by two spaces and the fixed suffix.
     */
    private static final String FORMAT_BIND_DATE = "%s  绑定";

    @ViewById
    ImageView bankLogo;

    @ViewById
    TextView cardNumberText;
    @ViewById
    TextView bankNameText;
    @ViewById
    TextView statusText;
    @ViewById
    TextView bindDateText;
    @ViewById
    Button actionButton;

    /**
     * Required: isSpecialTop reads it without a null check, so the screen should be started
     * through startBankCardDetail.
     */
    @Extra("bean")
    BankInfoBean bankInfo;
    @Extra
    int position;

    private BaseActivity activity = this;

    @Override
    protected String getPageTitle() {
        return "银行卡详情";
    }

    @AfterViews
    void isSpecialTop() {
        // Registration comes first so events reach the screen as soon as the views exist;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        ImageLoader.getInstance(this).loadImage(this,bankLogo, bankInfo.getsUrl());
        cardNumberText.setText(bankInfo.getsCardEndNum() +"    "+ bankInfo.getsCardType());
        bankNameText.setText(bankInfo.getsBankName());
        bindDateText.setText(String.format(FORMAT_BIND_DATE, bankInfo.getsBindDate()));
        statusText.setText(bankInfo.getsStatusDescription());
        // Status 0 and status 3 show the action button with different labels, 1 and 2 hide it, and
        // any other code leaves the button as the layout defines it.
        if(bankInfo.getiStatusCode() == 0){
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("去认证");
        }else if(bankInfo.getiStatusCode() == 3){
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("重新认证");
        }else if(bankInfo.getiStatusCode() == 1){
            actionButton.setVisibility(View.GONE);
        }else if (bankInfo.getiStatusCode() == 2){
            actionButton.setVisibility(View.GONE);
        }
    }

    public static void startBankCardDetail(BaseActivity activity, BankInfoBean bankInfoBean,int requestCode,int position){
        Intent intent = new Intent(activity, BankCardDetailActivity_.class);
        intent.putExtra("bean", bankInfoBean);
        intent.putExtra("position",position);
        activity.startIntentForResult(activity, intent, requestCode);
    }

    /**
     * Uses the "cardInfo" key, the same key BindCardActivity.startBindCard writes, with request
     * code 4.
     */
    void startBindCard(){
        Intent intent = new Intent(this, BindCardActivity_.class);
        intent.putExtra("cardInfo", bankInfo);
        startIntentForResult(this, intent, 4);
    }
    void startPayPasswordAuth() {
        // A user whose pay-password flag is 1 is asked to enter the password with request code 23;
        // anyone else goes to the set-password flow with request code 21.
        if (app.getUserInfo().getiSetPayPassword() == 1) {
            PayPasswordActivity.startAuthPayPassword(this, 23);
        } else {
            PayPasswordActivity.startPayPasswordForResult(this, 0x7d7, 21);
        }
    }

    /**
     * Runs on a background thread because removeBind is a blocking call made with the user's token
     * and this card's id.
     */
    @Background
    void removeBankCard(){
        dismissDialog(this);
        BaseEntity result = UserCenterApi.getInstance().removeBind(app.getUserInfo().getsToken(),
                bankInfo.getiBankCardID());
        hideLoading();
        // A null result leaves the screen open. On success other screens learn of the removal
        // through REMOVEBIND before this one closes.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra("position",position);
            EventBus.getDefault().post(new EventActionBean("REMOVEBIND"));
            finish();
        }
    }

    public void onEvent(EventActionBean eventAction) {
        // Each event is tested against both actions, and any other action is ignored.
        if ("PASSWORD_AUTH".equals(eventAction.getAction())) {
            removeBankCard();
        }
        if ("BINDCARD_ACTIVITY".equals(eventAction.getAction())) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
