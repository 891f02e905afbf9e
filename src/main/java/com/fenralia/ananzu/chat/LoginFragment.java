/*
 * Login screen logic extended by FirstLoginFragment. It validates the phone number and calls the
 * user-center login with the phone and password. On success it stores the returned user info,
 * notifies the activity, binds the device and reports the login. The input views and the button
 * are assigned from outside, so initInputListeners and the other view methods need them set first.
 */
package com.fenralia.ananzu.chat;

import android.text.TextWatcher;
import android.widget.Button;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.activity.RegisterActivity;
import com.fenralia.ananzu.activity.ResetPasswordActivity;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * 登录页面
 */
public class LoginFragment extends BaseFragment {

    private final int loginType = 1;
    /**
     * When true, the login button shows the first-set-password label instead of the login label.
     */
    boolean fromFirstLogin;
    TextWatcher phoneWatcher = new PhoneTextWatcher(this);
    TextWatcher passwordWatcher = new PasswordTextWatcher(this);

    void initInputListeners() {
        phoneInput.addTextChangedListener(phoneWatcher);
        passwordInput.addTextChangedListener(passwordWatcher);
        updateButtonText();
    }

    void doLogin() {
        showProgress(getActivity());
        // The third login argument is passed as null. A null result takes the else branch and only
        // hides progress; on success, progress is not hidden here.
        AnanzuUserInfo userInfo = UserCenterApi.getInstance().login(
                loginType, phoneInput.getText().toString(), null, passwordInput.getText().toString());
        if (userInfo != null) {
            // User info is stored first because bindDevice and reportLoginEvent read it back from
            // helper.
            helper.setUserInfo(userInfo);
            //登录成功
            onLoginSucceeded();
            //绑定baiduid
            bindDevice(SpUtil.getString("KEY_BAIDU_USERID", ""));
            //上报登录事件
            reportLoginEvent();
        } else {
            hideProgress();
        }
    }

    void bindDevice(String baiDuUserId) {
        UserCenterApi.getInstance().setDevice(helper.getUserInfo()
                .getiUserID(), baiDuUserId);
    }


    void openAgreementPage() {
        RegisterActivity.start(activity);
    }

    /**
     * 点击登录
     */
    void onLoginClick() {
        // Only the phone number is checked here. An invalid number sets an error on the field and
        // skips login.
        if (!activity.isValidPhone(phoneInput.getText().toString())) {
            phoneInput.setError("手机号格式错误");
        } else {
            doLogin();
        }
    }

    /**
     * 登录成功返回
     */
    void onLoginSucceeded() {
        // Requires the hosting activity to be a LoginActivity; a fragment with no activity skips
        // the callback.
        if (((LoginActivity) getActivity() != null)) {
            ((LoginActivity) getActivity()).onLoginSuccess();
        }
    }

    void openPasswordRecovery() {
        ResetPasswordActivity.start(activity);
    }

    /**
     * 更新按钮可用性
     */
    void updateLoginButton() {
        // Enabled only for an 11-character phone and a password of 6 to 20 characters: lengths 6
        // and 20 pass, 5 and 21 fail.
        loginButton.setEnabled((phoneInput.getText().length() == 11)
                && (passwordInput.getText().length() > 5)
                && (passwordInput.getText().length() < 21));
    }

    public void reportLoginEvent() {
        // Without stored user info the report uses an empty user id; the city comes from
        // preferences, with a fixed default.
        String userID = (helper.getUserInfo() != null) ?
                String.valueOf(helper.getUserInfo().getiUserID()) : "";
        String currentCity = SpUtil.getString(
                "LOCATIONCITYNAME", "北京");
        AnanzuApi.getInstance().reportOperationData(userID, "login", currentCity);
    }

    public void updateButtonText() {
        loginButton.setText(fromFirstLogin ? getString(R.string.first_set_password) : getString(R.string.login));
    }

    MdEditText phoneInput;
    MdEditText passwordInput;
    Button loginButton;
}
