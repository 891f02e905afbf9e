/*
 * Hosts one pay-password fragment in fl_pay_password_container, chosen once after views are bound
 * from the "mIsAuth" and "type" intent extras. isSpecialTop creates the candidate fragments, picks
 * one by precedence, passes the type in its arguments and commits a single replace transaction.
 * The three static starters all target PayPasswordActivity_. They differ in whether they start for
 * a result and in which extra they set, and that extra decides the fragment shown here.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.paypassword.PayPasswordAuthFragment;
import com.fenralia.ananzu.chat.paypassword.PayPasswordBaseFragment;
import com.fenralia.ananzu.chat.paypassword.PayPasswordFragment;
import com.fenralia.ananzu.chat.paypassword.PayPasswordFragmentWrapper;
import com.fenralia.ananzu.chat.paypassword.PayPasswordSetupFragment;
import com.fenralia.ananzu.chat.paypassword.PayPasswordVerifyFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 类描述：支付密码 Activity
 */
@EActivity
public class PayPasswordActivity extends BaseActivity {

    /**
     * Pay type from the "type" extra; also copied into the arguments of the verify or pay
     * fragment.
     */
    @Extra("type")
    int payType;
    PayPasswordFragment payFragment;

    PayPasswordBaseFragment authFragment;
    /**
     * Set only by startAuthPayPassword; when true it overrides any type.
     */
    @Extra("mIsAuth")
    boolean isAuth;

    PayPasswordSetupFragment verifyFragment;
    FragmentTransaction transaction;
    @Override
    protected String getPageTitle() {
        return "支付密码";
    }

    @AfterViews
    void isSpecialTop() {
        // payFragment is shown only in the last branch and authFragment only when isAuth is set.
        payFragment = new PayPasswordFragmentWrapper();
        authFragment = new PayPasswordAuthFragment();
        transaction = getSupportFragmentManager().beginTransaction();

        // The auth flag is tested before the type, so an auth start always shows the auth
        // fragment.
        if (isAuth) {
            transaction.replace(R.id.fl_pay_password_container, authFragment);

        } else if (payType ==2005){

            // Type 2005 alone goes to the verify fragment, which gets step 0 as well as the type.
            verifyFragment = new PayPasswordVerifyFragment();

            Bundle args = new Bundle();
            args.putInt("step" , 0);

            args.putInt("type", payType);
            verifyFragment.setArguments(args);

            transaction.replace(R.id.fl_pay_password_container, verifyFragment);
        } else {
            Bundle args = new Bundle();
            args.putInt("type", payType);
            payFragment.setArguments(args);

            transaction.replace(R.id.fl_pay_password_container, payFragment);
        }

        // Exactly one replace is queued on each path, and this single commit applies it.
        transaction.commit();
    }

    public static void startPayPassword(BaseActivity context, int payType) {
        Intent intent = new Intent(context, PayPasswordActivity_.class);
        intent.putExtra("type", payType);
        context.startIntent(context, intent);
    }

    /**
     * Same intent as startPayPassword, but the caller receives the result under requestCode.
     */
    public static void startPayPasswordForResult(BaseActivity context, int payType, int requestCode) {
        Intent intent = new Intent(context, PayPasswordActivity_.class);
        intent.putExtra("type", payType);
        context.startIntentForResult(context, intent ,requestCode);
    }

    /**
     * Sets no type extra, only mIsAuth, and always starts for a result.
     */
    public static void startAuthPayPassword(BaseActivity context,int requestCode) {
        Intent intent = new Intent(context, PayPasswordActivity_.class);
        intent.putExtra("mIsAuth", true);
        context.startIntentForResult(context, intent ,requestCode);
    }
}
