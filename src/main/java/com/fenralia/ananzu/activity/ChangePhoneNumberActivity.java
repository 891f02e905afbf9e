/*
 * Screen for moving the account to a new phone number. The user types the number, requests an SMS
 * code through the TimerButton and enters the code; updateSendButton and updateSubmitButton gate
 * both buttons on the typed values. changePhone sends the token, number and code through
 * UserCenterApi.changePhoneNum. On a non-null result it shows a toast and logs out through
 * logout2.
 */
package com.fenralia.ananzu.activity;

import android.text.TextWatcher;
import android.widget.Button;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

/**
 * 修改手机号码 （需要网络）
 * 
 */
public class ChangePhoneNumberActivity extends BaseActivity implements TimerButton.OnTimerListener {

    MdEditText phoneEdit;

    MdEditText codeEdit;

    TimerButton sendCodeButton;

    Button submitButton;

    protected AccountHelper smsHelper;

    void isSpecialTop(){
        sendCodeButton.setOnTimerListener(this);
        phoneEdit.addTextChangedListener(phoneWatcher);
        codeEdit.addTextChangedListener(codeWatcher);
    }

    void onConfirm(){
        changePhone();
    }

    void changePhone() {
        dismissDialog(this);

        BaseEntity result = UserCenterApi.getInstance().changePhoneNum(app.getUserInfo().getsToken(),this.phoneEdit.getText().toString(),this.codeEdit.getText().toString());

        // Loading is hidden in both branches; a null result keeps the user on this screen.
        if (result != null) {
            hideLoading();

            showColoredToast(this,"\u4fee\u6539\u6210\u529f,\u8bf7\u4f7f\u7528\u65b0\u624b\u673a\u53f7\u91cd\u65b0\u767b\u5f55");

            logout2();
        } else {
            hideLoading();
        }
    }

    public static void start(BaseActivity activity){
        activity.startActivityByClass(activity,ChangePhoneNumberActivity_.class);
    }

    TextWatcher codeWatcher = new CodeTextWatcher(this);

    TextWatcher phoneWatcher = new PhoneTextWatcher(this);

    void updateSendButton(){
        // Send is enabled only when the countdown can start and the typed number passes
        // isValidPhone; the submit state is refreshed afterwards in every case.
        if (this.sendCodeButton.isCanStart() && isValidPhone(this.phoneEdit.getText().toString())){
            this.sendCodeButton.setEnabled(true);
            this.sendCodeButton.setTextColor(getResources().getColor(R.color.text_green));
        }else{
            this.sendCodeButton.setEnabled(false);
            this.sendCodeButton.setTextColor(getResources().getColor(R.color.material_blue_grey_300));
        }

        updateSubmitButton();
    }

    void requestCode(){
        // The code is requested for the typed number, not for the stored one.
        smsHelper.requestAuthCode(this,this.sendCodeButton,this.phoneEdit.getText().toString(),2009);
    }

    void updateSubmitButton(){
        // Needs a valid number and a code of exactly 6 characters: 123456 enables the button,
        // while 12345 or 1234567 leave it disabled.
        this.submitButton.setEnabled(isValidPhone(this.phoneEdit.getText().toString())
        && this.codeEdit.getText().toString().length()==6);
    }

    @Override
    protected String getPageTitle() {
        return "\u6362\u7ed1\u624b\u673a\u53f7";
    }


    @Override
    public void onClick() {
        requestCode();
    }

    @Override
    public void onTiming(int time) {

    }

    @Override
    public void onFinish() {
        // When the countdown ends, the send button is checked again, so it becomes usable if the
        // number is still valid.
        updateSendButton();
    }

}
