/*
 * Hosts a login and register screen with two fragments in one container and switches between them
 * with two tabs. Static starters set the fromFirstLogin or forResult extras, and these extras
 * decide the title, whether the close button shows, and where the user goes afterwards. When
 * onLoginSuccess is called, it starts IM set-up, posts a UserLoginEvent, and then exits by one of
 * three paths: first-login routing, returning a result, or going home or to an update URL. The
 * back key and finishWithCheck repeat the first-login routing.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.ActivityStack;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.FirstLoginFragment;
import com.fenralia.ananzu.chat.LoginFragment;
import com.fenralia.ananzu.chat.LoginFragment2;
import com.fenralia.ananzu.chat.LoginFragmentBase;
import com.fenralia.ananzu.customer.HouseFinderActivity;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.entity.event.UserLoginEvent;
import com.fenralia.ananzu.landlord.LandlordMapActivity;
import com.fenralia.ananzu.service.InitIMAfterUserLoginService;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import de.greenrobot.event.EventBus;

/**
 * The starters open the generated subclass LoginActivity_, which binds the views and reads the
 * extras.
 */
@EActivity
public class LoginActivity extends BaseActivity {
    @ViewById
    TextView loginTab, registerTab;

    @ViewById
    ImageView closeButton;

    android.support.v4.app.FragmentTransaction fragmentTransaction;
    LoginFragment loginFragment;
    LoginFragmentBase registerFragment;

    @Extra
    String updateUrl;

    @Extra
    public boolean fromFirstLogin;

    /**
     * This matches the "forResult" key that startLoginActivityForResult puts into the intent.
     */
    @Extra("forResult")
    public boolean resultRequired;

    UserLoginEvent userLoginEvent;

    @Override
    protected String getPageTitle() {
        // The first-login flow shows the base-info title instead of the login title.
        return fromFirstLogin ? getString(R.string.base_info) : getString(R.string.login);
    }

    public static void startLoginActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, LoginActivity_.class);
        activity.startActivity(intent);
    }

    public static void startLoginActivityForResult(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity_.class);
        intent.putExtra("forResult", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startLoginActivityFromFirstLogin(BaseActivity activity) {
        Intent intent = new Intent(activity, LoginActivity_.class);
        intent.putExtra("fromFirstLogin", true);
        activity.startActivity(intent);
    }



    @AfterViews
    void isSpecialTop() {
        updateCloseButton();
        Bundle args = new Bundle();
        args.putBoolean("fromFirstLogin", fromFirstLogin);
        // The field is typed LoginFragment but holds a FirstLoginFragment, so that class must
        // extend LoginFragment.
        loginFragment = new FirstLoginFragment();
        registerFragment = new LoginFragment2();
        loginFragment.setArguments(args);
        // Both fragments get the same Bundle, so each sees the same fromFirstLogin value.
        registerFragment.setArguments(args);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The register fragment is added first and the login fragment is hidden, so LoginFragment2
        // is the one visible when the screen opens.
        fragmentTransaction.add(R.id.login_fragment_content, registerFragment);
        fragmentTransaction.add(R.id.login_fragment_content, loginFragment);
        fragmentTransaction.hide(loginFragment);
        fragmentTransaction.commit();
    }

    private void updateCloseButton() {
        if (fromFirstLogin) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Click({R.id.loginTab, R.id.registerTab})
    void onTabSelected(View view){
        // A new transaction is started for each click because a FragmentTransaction can be
        // committed only once.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The branch depends on the view id. The login tab shows registerFragment and hides
        // loginFragment; any other id, meaning the register tab, does the opposite.
        if (view.getId() == R.id.loginTab) {
            loginTab.setTextColor(getResources().getColor(R.color.login_tab_active));
            registerTab.setTextColor(getResources().getColor(R.color.login_tab_inactive));
            fragmentTransaction.hide(loginFragment);
            fragmentTransaction.show(registerFragment);
        }else{
            loginTab.setTextColor(getResources().getColor(R.color.login_tab_inactive));
            registerTab.setTextColor(getResources().getColor(R.color.login_tab_active));
            fragmentTransaction.hide(registerFragment);
            fragmentTransaction.show(loginFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * The loading indicator is hidden first. The IM service gets the user id and token read from
     * app.getUserInfo() at this moment, so the user info must already be saved.
     */
    public void onLoginSuccess() {
        hideLoading();
        Intent intent = new Intent(this, InitIMAfterUserLoginService.class);
        intent.putExtra("userId", app.getUserInfo().getiUserID());
        intent.putExtra("token", app.getUserInfo().getsToken());
        startService(intent);
        // 登录成功，更新用户信息变更状态
        userLoginEvent = new UserLoginEvent();
        userLoginEvent.setIsNewMessageComing(true);
        EventBus.getDefault().post(userLoginEvent);
        // The checks run in order, so fromFirstLogin wins over resultRequired, and the update-URL
        // path is used only when both are false.
        if (fromFirstLogin) {
            if (app.getCommInfo().getiCurrentStatus() == 1) {
                HouseFinderActivity.launchHouseFinder(this);
            } else {
                LandlordMapActivity.startLandlordMain(this);
            }
            finish();
        } else if (resultRequired) {
            EventBus.getDefault().post(new EventActionBean("WIN_ACTIVITY"));
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // TextUtils.isEmpty treats null and "" the same. With no URL, every stacked activity
            // is finished and the home screen for the current status opens; otherwise the URL is
            // posted as UPDATE_BROWSER and only this screen closes.
            if (TextUtils.isEmpty(updateUrl)) {
                ActivityStack.getInstance().finishAll();
                if (app.getCommInfo().getiCurrentStatus() == 1) {
                    HouseFinderActivity.launchHouseFinder(this);
                } else {
                    LandlordMapActivity.startLandlordMain(this);
                }
            } else {
                EventActionBean eventActionBean = new EventActionBean("UPDATE_BROWSER");
                eventActionBean.msg = updateUrl;
                EventBus.getDefault().post(eventActionBean);
            }
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts, not auto-repeats. In the first-login flow it opens the home
        // screen for status 1 or other before finishing; otherwise it just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (this.fromFirstLogin) {
                if (app.getCommInfo().getiCurrentStatus() == 1) {
                    HouseFinderActivity.launchHouseFinder(this);
                } else {
                    LandlordMapActivity.startLandlordMain(this);
                }
            }
            finish();
        }
        return false;
    }

    @Override
    public void finishWithCheck() {
        if (this.fromFirstLogin) {
            if (app.getCommInfo().getiCurrentStatus() == 1) {
                HouseFinderActivity.launchHouseFinder(this);
            } else {
                LandlordMapActivity.startLandlordMain(this);
            }
        }
        // The home screen is started before the base finishWithCheck runs, with the same routing
        // as the back key.
        super.finishWithCheck();
    }


}
