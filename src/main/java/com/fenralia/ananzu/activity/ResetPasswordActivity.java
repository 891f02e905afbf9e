package com.fenralia.ananzu.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity implements TimerButton.OnTimerListener{
    MdEditText phoneEdit;
    TextView telephoneHint;
    MdEditText verifyCodeEdit;
    MdEditText passwordEdit;
    MdEditText confirmPasswordEdit;
    Button submitButton;
    TimerButton sendCodeButton;
    TextView titleText;

    @Override
    protected String getPageTitle() {
        return "重置密码";
    }

    /**
     * Wires the four inputs: the phone field gets phoneWatcher and the other three share
     * inputWatcher.
     */
    void isSpecialTop() {
        verifyCodeEdit.addTextChangedListener(inputWatcher);
        confirmPasswordEdit.addTextChangedListener(inputWatcher);
        phoneEdit.addTextChangedListener(phoneWatcher);
        passwordEdit.addTextChangedListener(inputWatcher);
        SpannableString spannableString = new SpannableString(getString(R.string
                .feedback_telephone_hint, app.getCommInfo().getsTelephone()));
        // Colours everything from index 6 to the end of the hint, so the first six characters of
        // the formatted string keep the default colour. If that prefix changes length, this offset
        // must change with it.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R
                        .color.feedback_tel)), 6, spannableString
                .length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        telephoneHint.setText(spannableString);
        // Registers this activity so that the end of a countdown re-evaluates the send button in
        // onFinish.
        sendCodeButton.setOnTimerListener(this);
    }

    public static void start(BaseActivity activity) {
        activity.startActivityByClass(activity, FindPassWordActivity_.class);
    }

    TextWatcher phoneWatcher = new ResetPasswordPhoneWatcher(this);

    /**
     * The send button is enabled only when the timer can start and the phone number is valid. The
     * submit button is always re-evaluated afterwards.
     */
    void updateSendButton() {
        if (sendCodeButton.isCanStart() && isValidPhone(phoneEdit.getText().toString())) {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setTextColor(this.getResources().getColor(R.color
                    .text_active));
        } else {
            sendCodeButton.setEnabled(false);
            sendCodeButton.setTextColor(this.getResources().getColor(R.color
                    .text_weak));
        }

        updateSubmitButton();
    }

    /**
     * Only checks that the fields are non-empty and the phone is valid; matching and length rules
     * are left to validateAndSubmit.
     */
    void updateSubmitButton() {
        boolean canSend = isValidPhone(phoneEdit.getText().toString()) && passwordEdit.getText().length() > 0
                && verifyCodeEdit.getText().length() > 0 && confirmPasswordEdit.getText().length() > 0;
        submitButton.setEnabled(canSend);
    }

    TextWatcher inputWatcher = new ResetPasswordInputWatcher(this);

    /**
     * The dialog is dismissed before the request. The callback shows the server's message, and the
     * returned entity decides whether the screen closes.
     */
    void resetPassword2() {
        dismissDialog(this);
        onResetResult(UserCenterApi.getInstance().resetPassword(phoneEdit.getText().toString(),
                verifyCodeEdit.getText().toString(),
                passwordEdit.getText().toString(),
                new ResetPasswordCallback2(this)));    }

    /**
     * A non-null result closes the screen. A null result only hides the loading view, so the user
     * can submit again.
     */
    void onResetResult(BaseEntity rtn) {
        if (rtn != null) {
            finish();
        } else {
            hideLoading();
        }
    }

    /**
     * Individual countdown ticks need no handling; only the finish event changes button state.
     */
    @Override
    public void onTiming(int leftTimeInSecond) {
    }

    @Override
    public void onFinish() {
        updateSendButton();
    }

    /**
     * Checks run in this order and stop at the first failure: the passwords must match, then the
     * length must be 6 to 16 inclusive, then the code must be exactly 6 characters. For example,
     * two matching 5-character passwords show the length message.
     */
    void validateAndSubmit() {
        String sPwd1 = passwordEdit.getText().toString();
        String sPwd2 = confirmPasswordEdit.getText().toString();
        if (!sPwd2.equals(sPwd1)) {
            showDialog(this, "两次密码输入的不一致");
            return;
        }

        if (sPwd1.length() < 6 || sPwd1.length() > 16) {
            showDialog(this, "密码由6-16位字母数字或符号组成，请重新输入");
            return;
        }
        if (verifyCodeEdit.getText().length() != 6) {
            showDialog(this, "验证码必须为6位");
        } else {
            resetPassword2();
        }
    }

    void callTelephone() {
        showActivityMessage(this, app.getCommInfo().getsTelephone());
    }

    /**
     * Called when the timer button is pressed. It sends a code to the number currently typed,
     * passing 2003 through unchanged.
     */
    @Override
    public void onClick() {
        VerifyCodeSender.sendVerifyCode(this, this.sendCodeButton, phoneEdit.getText().toString(),
                2003);
    }
}
