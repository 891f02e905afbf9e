/*
 * Screen for changing the login password in one of two modes held in mode. MODE_CHANGE is the
 * start state and uses the old, new and confirm fields. MODE_RESET uses an SMS code plus the new
 * and confirm fields. toggleMode flips mode and calls showSmsMode or showOldPasswordMode to show
 * the matching views. submitPassword checks the fields, then calls UserCenterApi.resetPassword or
 * setUserPassword according to mode; a non-null result shows a toast and logs out through logout2.
 */
package com.fenralia.ananzu.activity;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.PasswordRules;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * 修改登陆密码 （需要网络）
 * 
 */
public class ChangePassWordActivity extends BaseActivity implements TimerButton.OnTimerListener {


    // 验证码+新密码模式
    RelativeLayout smsLayout;

    // 旧密码，确认密码模式
    View passwordTipView;

    // 验证码模式
    View smsTipView;

    MdEditText smsCode;

    TimerButton sendCodeButton;

    Button submitButton;

    MdEditText newPassword;

    MdEditText oldPassword;

    MdEditText confirmPassword;

    TextView tipView;

    protected AccountHelper smsHelper;

    /**
     * MODE_RESET (1) and MODE_CHANGE (2) are the only values ever assigned to mode, and mode is
     * only compared against them.
     */
    private final int MODE_RESET = 1;
    private final int MODE_CHANGE = 2;

    int mode = MODE_CHANGE;

    /**
     * Enables the send-code button and routes its timer callbacks here, then attaches formWatcher
     * to the new and confirm fields; showOldPasswordMode also attaches it to the old field.
     */
    void isSpecialTop() {
        sendCodeButton.setEnabled(true);
        sendCodeButton.setTextColor(getResources().getColor(R.color.text_green));
        sendCodeButton.setOnTimerListener(this);

        initData();

        newPassword.addTextChangedListener(formWatcher);
        confirmPassword.addTextChangedListener(formWatcher);

        showOldPasswordMode();
    }

    /**
     * 初始化数据
     */
    void initData() {

    }

    TextWatcher formWatcher = new PasswordTextWatcher(this);

    TextWatcher smsWatcher = new ResetCodeTextWatcher(this);

    /*
     * 显示旧密码修改模式
     */
    private void showOldPasswordMode() {

        smsLayout.setVisibility(View.GONE);
        smsTipView.setVisibility(View.GONE);

        passwordTipView.setVisibility(View.VISIBLE);

        oldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        oldPassword.setVisibility(View.VISIBLE);
        oldPassword.addTextChangedListener(formWatcher);

        tipView.setText(getResources().getString(R.string.forget_button));
        tipView.setVisibility(View.VISIBLE);

        newPassword.setMetHint(getResources().getString(R.string.hint_new));
        confirmPassword.setMetHint(getResources().getString(R.string.hint_confirm));
    }

    /*
     * 显示短信验证码修改模式
     */
    private void showSmsMode() {
        smsLayout.setVisibility(View.VISIBLE);
        smsTipView.setVisibility(View.VISIBLE);

        passwordTipView.setVisibility(View.GONE);

        // oldPassword is only hidden here; its text stays and submitPassword still reads it in the
        // first check.
        oldPassword.setVisibility(View.GONE);

        smsCode.addTextChangedListener(smsWatcher);

        tipView.setText(getResources().getString(R.string.cancel_button));
        tipView.setVisibility(View.VISIBLE);

        newPassword.setMetHint(getResources().getString(R.string.hint_new));
        confirmPassword.setMetHint(getResources().getString(R.string.hint_confirm));
    }

    void onSubmitClick() {
        submitPassword();
    }

    /**
     * 修改密码
     */
    void submitPassword() {
        String oldPwd = oldPassword.getText().toString();
        String newPwd = newPassword.getText().toString();
        String confirm = confirmPassword.getText().toString();

        // The checks run in this order, and the first failure shows its dialog and stops: new
        // equals old, confirm differs from new, new is shorter than 6, new fails
        // PasswordRules.isLettersAndDigits. Example: new and confirm both abc12, with a different
        // old password, pass the first two checks and stop at the length check.
        if (newPwd.equals(oldPwd)) {
            showDialog(this, "\u65b0\u65e7\u5bc6\u7801\u4e0d\u80fd\u4e00\u81f4,\u8bf7\u91cd\u65b0\u8f93\u5165!");
        } else if (!confirm.equals(newPwd)) {
            showDialog(this, "\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165!");
        } else if (newPwd.length() < 6) {
            showDialog(this, "\u5bc6\u7801\u75316-20\u4f4d\u5b57\u6bcd\u548c\u6570\u5b57\u7ec4\u6210\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
        } else if (!PasswordRules.isLettersAndDigits(newPwd)) {
            showDialog(this, "\u5bc6\u7801\u5fc5\u987b\u7531\u5b57\u6bcd\u548c\u6570\u5b57\u7ec4\u6210\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
        } else {
            dismissDialog(this);

            BaseEntity result = null;

            // MODE_RESET sends the stored mobile number with the SMS code; the other mode sends
            // the session token with the old password. Each call also gets a callback that shows
            // the returned message in a dialog.
            if (mode == MODE_RESET) {
                result = UserCenterApi.getInstance().resetPassword(app.getUserInfo().getsMobile(), smsCode.getText().toString(), newPassword.getText().toString(), new ResetPasswordCallback(this));
            } else {
                result = UserCenterApi.getInstance().setUserPassword(app.getUserInfo().getsToken(), newPassword.getText().toString(), oldPassword.getText().toString(), new SetPasswordCallback(this));
            }

            // Loading is hidden on both branches; only a non-null result leads to the toast and
            // logout2.
            if (result != null) {
                hideLoading();

                showColoredToast(this, "\u66f4\u6539\u5bc6\u7801\u6210\u529f\uff0c\u8bf7\u60a8\u91cd\u65b0\u767b\u5f55");
                logout2();
            } else {
                hideLoading();
            }
        }
    }

    void toggleMode() {
        // The mode flag and the visible fields change together, so submitPassword sends the
        // request that matches the fields the user sees.
        if (mode == MODE_CHANGE) {
            // 切换至验证密码模式，输入短信验证码与新密码模式
            mode = MODE_RESET;
            showSmsMode();
        } else {
            // 切换回常规输入模式，验证新密码
            mode = MODE_CHANGE;
            showOldPasswordMode();
        }
    }

    void sendVerificationCode() {
        // The code goes to the mobile number in the stored user info, not to a typed number.
        smsHelper.requestAuthCode(this, this.sendCodeButton, app.getUserInfo().getsMobile(), 2003, new SendCodeCallback(this));
    }

    Boolean isInputValid() {
        // True only when both new and confirm hold at least 6 characters: lengths 6 and 6 give
        // true, while 6 and 5 give false. The old password and SMS code are not checked.
        if (newPassword.getText().length() > 5 && confirmPassword.getText().length() > 5) {
            return true;
        }

        return false;
    }

    @Override
    protected String getPageTitle() {
        return "\u4fee\u6539\u767b\u5f55\u5bc6\u7801";
    }

    public static void start(BaseActivity activity) {
        activity.startActivityByClass(activity, ChangePassWordActivity_.class);
    }

    @Override
    public void onClick() {
        sendVerificationCode();
    }

    @Override
    public void onTiming(int time) {

    }

    @Override
    public void onFinish() {

    }
}
