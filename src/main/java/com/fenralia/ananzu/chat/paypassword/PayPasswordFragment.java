/*
 * Shows the user's masked mobile number, asks the user-center API for an auth code of type
 * bizType, then checks the typed code with the same API. The API calls return their result
 * directly, so sendAuthCode and verifyCaptcha must stay off the main thread. The subclass in this
 * document runs them on a background executor and posts startCountdown and goToNextStep back to
 * the main thread. A successful check keeps the returned verify token and pushes
 * PayPasswordVerifyFragment over this fragment.
 */
package com.fenralia.ananzu.chat.paypassword;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.api.ResultCallback;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.CaptchaBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.AccountHelper;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import android.content.Context;

/** Verifies the SMS code sent to the user's mobile before moving on to the pay password step. */
public class PayPasswordFragment extends BaseFragment {

    TextView mobileText;

    Button nextButton;

    MdEditText codeInput;

    TimerButton sendCodeButton;

    int bizType;
    AnanzuUserInfo userInfo;
    String verifyToken;
    protected AccountHelper accountHelper;

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes any dialog held by the shared dialog helper, so none stays on screen after the
        // fragment leaves its activity.
        dialog.dismissDialog();
    }

    void initView() {
        DevUtil.v("huyamin", "mtype=" + bizType);
        userInfo = helper.getUserInfo();
        String mobile = userInfo.getsMobile();
        // Only 11-character numbers are masked, keeping the first three and last four: 12345678901
        // becomes 123****8901. Empty numbers and numbers of any other length are shown unchanged.
        if(!TextUtils.isEmpty(mobile) && mobile.length() == 11){
            mobile = mobile.substring(0,3) + "****" + mobile.substring(7, mobile.length());
        }
        mobileText.setText(getString(R.string.code_sent_title, mobile));

        codeInput.addTextChangedListener(codeWatcher);
    }

    void sendAuthCode(){
        showProgress(activity);
        CaptchaBean bean = UserCenterApi.getInstance().getAuthCode(userInfo.getsMobile(), bizType, new ResultCallback() {
            @Override
            public void onResult(int code, String message) {
                // Only failures reach this branch, which hides the progress and shows the server
                // message. Success is detected through the returned bean instead.
                if (code != 0) {
                    hideProgress();
                    showToast((Context) activity, message);
                }
            }
        });
        // Hides the progress whatever the outcome. The resend countdown starts only when a bean
        // came back.
        hideProgress();
        if (bean != null) {
            startCountdown();
        }
    }

    void resendCode(){
        sendAuthCode();
    }

    void startCountdown(){
        sendCodeButton.autoStart();
    }


    void onConfirmClick(){
        verifyCaptcha();
    }

    void verifyCaptcha(){
        dialog.dismissDialog();
        showProgress(getActivity());
        CaptchaBean bean = UserCenterApi.getInstance().checkCaptchaBean(userInfo.getsMobile(), bizType, codeInput.getText().toString());
        hideProgress();
        if (bean != null) {
            verifyToken = bean.getsVerifyToken();
            goToNextStep();
        }
    }

    void goToNextStep(){

        PayPasswordVerifyFragment payPasswordVerifyFragment = new PayPasswordVerifyFragment();
        Bundle args = new Bundle();
        // Step is 0 for bizType 2005 and 1 for any other value, while type is always 2007.
        args.putInt("step", bizType == 2005 ? 0 : 1);
        args.putString("sVerifyToken", verifyToken);
        args.putInt("type", 2007);
        payPasswordVerifyFragment.setArguments(args);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // The new fragment is added rather than replacing this one, and the transaction goes on
        // the back stack. Pressing back removes it and shows this fragment again with its typed
        // code.
        transaction.add(R.id.container, payPasswordVerifyFragment);
        transaction.hide(this);
        transaction.show(payPasswordVerifyFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    TextWatcher codeWatcher = new CodeTextWatcher(this);

    @Override
    public void onResume() {
        super.onResume();
        if(bizType == 2006){
            activity.setTitle("重置支付密码");
        }else {
            activity.setTitle("支付密码");
        }
    }
}
