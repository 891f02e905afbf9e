/*
 * Sets a login password for the signed-in user by phone verification code. isSpecialTop fills in
 * the phone, attaches watchers that keep the send-code and submit buttons in step with the fields,
 * and starts the code timer. A submit click runs validateAndSubmit, which checks the inputs in
 * order and then calls submitPassword. submitPassword posts the phone, code, new password and user
 * token, and closes the page on any non-null reply.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.PasswordRules;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * @description: 设置密码页面
 */
public class SetPassWordActivity extends BaseActivity implements
        TimerButton.OnTimerListener {

    public static void launchSetPassword(BaseActivity from) {
        from.startActivityByClass(from, SetPassWordActivity_.class);
    }

    TimerButton sendCodeButton;
    Button submitButton;
    MdEditText phoneEdit;
    MdEditText codeEdit;
    MdEditText confirmPasswordEdit;
    MdEditText passwordEdit;

    /**
     * The watchers are attached after the phone text is set, so filling it in does not fire
     * phoneTextWatcher.
     */
    void isSpecialTop() {
        phoneEdit.setText(String.valueOf(app.getUserInfo().getsMobile()));
        codeEdit.addTextChangedListener(textWatcher);
        confirmPasswordEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(phoneTextWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
        sendCodeButton.setOnTimerListener(this);
        sendCodeButton.autoStart();

    }

    @Override
    protected String getPageTitle() {
        return "设置密码";
    }

    /**
     * Shared by the code, password and confirm fields; each change re-checks whether submit may be
     * enabled.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            updateSubmitState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            updateSendCodeState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The send-code button is enabled and red only when the timer can start and the phone is
     * valid. Submit is re-checked too, because it also depends on the phone.
     */
    void updateSendCodeState() {
        if (sendCodeButton.isCanStart()
                && isValidPhone(phoneEdit.getText().toString())) {
            sendCodeButton.setEnabled(true);
            sendCodeButton
                    .setTextColor(getResources().getColor(R.color.font_red));
        } else {
            sendCodeButton.setEnabled(false);
            sendCodeButton.setTextColor(getResources().getColor(
                    R.color.font_gray));
        }
        updateSubmitState();
    }

    /**
     * Enables submit once the phone is valid, the password and confirm fields each have at least 6
     * characters, and the code is non-empty. For example, a 5-character password keeps submit
     * disabled.
     */
    void updateSubmitState() {
        submitButton.setEnabled(isValidPhone(phoneEdit.getText().toString())
                && passwordEdit.getText().length() > 5
                && codeEdit.getText().length() > 0
                && confirmPasswordEdit.getText().length() > 5);
    }

    /**
     * Timer button click asks utilHelper to request a code for the phone text, passing along the
     * button.
     */
    @Override
    public void onClick() {
        utilHelper.requestAuthCode(this, sendCodeButton, phoneEdit.getText().toString(), 2004);
    }

    @Override
    public void onTiming(int sec) {
        
    }

    /**
     * When the countdown ends, the button is enabled again if the phone is still valid.
     */
    @Override
    public void onFinish() {
        updateSendCodeState();
        
    }
    
    /**
     * Checks run in order and stop at the first failure, showing a dialog. The order is: matching
     * confirm, at least 6 characters, the letters-and-digits rule, then a code of exactly 6
     * characters. For example, abc12 typed twice passes the match check and fails on length.
     */
    void validateAndSubmit(){
        String password=passwordEdit.getText().toString();
        if(!confirmPasswordEdit.getText().toString().equals(password)){
            showDialog(this, "两次密码输入的不一致");
            return;
        }
        else {
            if (password.length() < 6) {
                showDialog(this, "密码由6-20位字母和数字组成，请重新输入");
                return;
            }
             if (!PasswordRules.isLettersAndDigits(password))
             {
                showDialog(this, "密码必须由字母和数字组成，请重新输入");
                return;
                }
        }
        if (codeEdit.getText().length() != 6) {
            showDialog(this, "验证码必须为6位");
        } else {
            submitPassword();
        }

    }

    void submitPassword() {
        dismissDialog((Context) this);
        BaseEntity en = UserCenterApi.getInstance().setLoginPassword(
                phoneEdit.getText().toString(),
                codeEdit.getText().toString(), passwordEdit.getText().toString(), app.getUserInfo().getsToken());
        handleResult(en);
    }

    /**
     * A null reply only hides the loading state, so the page stays open for another try. Any other
     * reply closes the page.
     */
    void handleResult(BaseEntity en) {
        if (en == null) {
             hideLoading();
            
        } else {
            finish();
        }
    }
}
