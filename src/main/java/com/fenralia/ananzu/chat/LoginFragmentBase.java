/*
 * Base logic for a login screen that takes a phone number and a verification code. Text watchers
 * and the countdown button's timer callbacks enable the send-code and login buttons only for valid
 * input. A login tap calls doLogin, which logs in and stores the user, then finishes the flow,
 * binds the device and reports the login. The widgets and helper fields must be set before
 * bindListeners runs.
 */
package com.fenralia.ananzu.chat;

import android.text.TextWatcher;
import android.widget.Button;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.fenralia.ananzu.util.AccountHelper;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public class LoginFragmentBase extends BaseFragment implements TimerButton.OnTimerListener {
    Button loginButton;
    MdEditText codeEdit;
    MdEditText phoneEdit;
    TimerButton countdownButton;
    boolean fromFirstLogin;
    TextWatcher codeWatcher;
    TextWatcher phoneWatcher;
    /**
     * Login mode passed to UserCenterApi.login, fixed at 0.
     */
    private final int mode = 0;

    public LoginFragmentBase() {
        // The watchers are built here, before any widget exists, and only attached in
        // bindListeners.
        this.codeWatcher = new CodeWatcher(this);
        this.phoneWatcher = new PhoneWatcher(this);
    }

    void bindListeners() {
        this.phoneEdit.addTextChangedListener(this.phoneWatcher);
        this.codeEdit.addTextChangedListener(this.codeWatcher);
        this.countdownButton.setOnTimerListener(this);
        updateButtonText();
    }

    void openAgreement() {
        BaseBrowserActivity.launch(this.activity, this.helper.getCommInfo().getH5Domain() + "/about/software_agreement");
    }

    void onLoginClick() {
        doLogin();
    }

    void doLogin() {
        showProgress(getActivity());
        AnanzuUserInfo userLogin = UserCenterApi.getInstance().login(this.mode, this.phoneEdit.getText().toString(), this.codeEdit.getText().toString(), null);
        // A null result skips everything else except hiding progress.
        if (userLogin != null) {
            this.helper.setUserInfo(userLogin);
            // Only a first-login value of exactly 1 stores the first-login flag.
            if (userLogin.getIsFirstLogin() == 1) {
                AccountHelper.markFirstLogin();
            }
            // After a successful login the flow finishes, the device id stored under the
            // preference key is bound, and the login is reported, in that order.
            finishLoginFlow();
            bindDevice(SpUtil.getString("KEY_BAIDU_USERID", ""));
            reportLoginData();
        }
        hideProgress();
    }

    void finishLoginFlow() {
        // getActivity -> LoginActivity
        ((LoginActivity)getActivity()).onLoginSuccess();
    }

    void bindDevice(String deviceId) {
        UserCenterApi.getInstance().setDevice(this.helper.getUserInfo().getiUserID(), deviceId);
    }

    void updateCountdownState() {
        // The send-code button is enabled and blue only when its timer allows a restart and the
        // phone is valid; otherwise it is disabled and red.
        if (this.countdownButton.isCanStart() && this.activity.isValidPhone(this.phoneEdit.getText().toString())) {
            this.countdownButton.setEnabled(true);
            this.countdownButton.setTextColor(getResources().getColor(R.color.blue));
        } else {
            this.countdownButton.setEnabled(false);
            this.countdownButton.setTextColor(getResources().getColor(R.color.red));
        }
        updateLoginButton();
    }

    void updateLoginButton() {
        // Login is enabled only for a valid phone number and a code of exactly 6 characters.
        this.loginButton.setEnabled(this.activity.isValidPhone(this.phoneEdit.getText().toString()) && this.codeEdit.getText().toString().length() == 6);
    }

    @Override
    public void onClick() {
        // A send-code tap asks the helper to request an auth code for the entered phone number.
        this.resourceHelper.requestAuthCode(getActivity(), this.countdownButton, this.phoneEdit.getText().toString(), 2002);
    }

    @Override
    public void onTiming(int interval) {
    }

    @Override
    public void onFinish() {
        updateCountdownState();
    }

    public void reportLoginData() {
        String str = "";
        if (this.helper.getUserInfo() != null) {
            // Without a stored user the id is reported as an empty string, and the city falls back
            // to a default when none is saved.
            str = String.valueOf(this.helper.getUserInfo().getiUserID());
        }
        AnanzuApi.getInstance().reportOperationData(str, "login", SpUtil.getString("LOCATIONCITYNAME", "北京"));
    }

    public void updateButtonText() {
        // The label depends on fromFirstLogin, which is read from the fragment arguments.
        this.loginButton.setText(this.fromFirstLogin ? getString(R.string.first_login_button) : getString(R.string.login));
    }

}
