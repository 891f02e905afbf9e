/*
 * Drives phone sign-up. isSpecialTop attaches the text watchers and the agreement and timer
 * listeners, so each edit keeps the submit and code buttons enabled only while the fields look
 * plausible. The TimerButton's onClick callback requests a code, and the timer's onFinish
 * re-checks whether the code button may be used again. submit validates locally, then doRegister
 * calls UserCenterApi.register. A non-null result flows into onRegisterSuccess, which stores the
 * user, binds the device, reports the sign-up and either navigates or posts pendingMessage.
 * RegisterAgreementListener writes agreed and submit reads it.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.config.ServerConfig;
import com.fenralia.ananzu.customer.HouseFinderActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.landlord.LandlordMapActivity;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.PasswordRules;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import de.greenrobot.event.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements TimerButton.OnTimerListener {


    MdEditText phoneEdit;
    MdEditText codeEdit;
    MdEditText passwordEdit;
    CheckBox agreeCheckBox;
    TextView hintView;

    MdEditText confirmPasswordEdit;

    Button submitButton;

    TimerButton codeButton;

    /**
     * Starts true, so submit passes the agreement check until the checkbox is unchecked.
     */
    boolean agreed = true;
    /**
     * When non-empty, onRegisterSuccess posts it in an UPDATE_BROWSER event instead of opening a
     * main page.
     */
    String pendingMessage;

    void isSpecialTop() {
        confirmPasswordEdit.addTextChangedListener(formWatcher);
        codeEdit.addTextChangedListener(formWatcher);
        // The phone field gets its own watcher because its changes also decide whether codeButton
        // may be used.
        phoneEdit.addTextChangedListener(phoneWatcher);
        passwordEdit.addTextChangedListener(formWatcher);
        agreeCheckBox.setOnCheckedChangeListener(agreementListener);
        codeButton.setOnTimerListener(this);

    }

    void showAgreement() {
        BaseBrowserActivity.launch(this, app.getCommInfo().getH5Domain() + "/about/software_agreement");
    }


    @Override
    protected String getPageTitle() {
        return "注册";
    }

    public static void start(BaseActivity activity) {
        activity.startActivityByClass(activity, RegisterActivity_.class);
    }

    CompoundButton.OnCheckedChangeListener agreementListener = new RegisterAgreementListener(this);

    /**
     * beforeTextChanged sees the text as it was before the edit, so the afterTextChanged call is
     * the one that reflects the new content.
     */
    TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            updateSubmitButton();

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitButton();

        }
    };


    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateCodeButton();
            updateSubmitButton();

        }
    };

    void updateCodeButton() {
        // Both codeButton.isCanStart() and a valid phone are needed; onFinish calls back here when
        // the timer ends so the button can be enabled again.
        if (codeButton.isCanStart() && isValidPhone(phoneEdit.getText().toString())) {
            codeButton.setEnabled(true);
            codeButton.setTextColor(getResources().getColor(R.color.text_green));
        } else {
            codeButton.setEnabled(false);
            codeButton.setTextColor(getResources().getColor(R.color.text_light_gray));

        }
        updateSubmitButton();
    }


    void submit() {
        String pass1 = passwordEdit.getText().toString();
        String pass2 = confirmPasswordEdit.getText().toString();
        if (!pass2.equals(pass1)) {
            showColoredToast(this, "两次密码输入的不一致");
            return;
        }
        // Accepts 6 to 20 characters that are not all whitespace: "abc12" (5 chars) and six spaces
        // are both rejected here, before the letter-and-digit rule runs.
        if (pass1.length() < 6 || pass1.length() > 20 || pass1.trim().length() == 0) {
            showColoredToast(this, "密码长度必须为6-20位字母和数字，请重新输入");
            return;
        }
        if (!PasswordRules.isLettersAndDigits(pass1)) {
            showColoredToast(this, "密码必须由字母和数字组成，请重新输入");
            return;
        }

        // updateSubmitButton needs only a non-empty code, so codes of 1 to 5 or 7 or more
        // characters are stopped here.
        if (codeEdit.getText().length() != 6) {
            showColoredToast(this, "验证码必须为6位");
            return;
        }
        if (!agreed) {
            showColoredToast(this, "请同意使用协议再注册");
            return;
        }


        doRegister();



    }

    void doRegister() {
        // register returns the user or null straight to this method; only a non-null result goes
        // on, and hideLoading runs in both cases.
        dismissDialog((Context) this);
        AnanzuUserInfo ananzuUserInfo = UserCenterApi.getInstance().register(phoneEdit.getText().toString(), codeEdit.getText().toString(), passwordEdit.getText().toString());
        if (ananzuUserInfo != null){
            onRegisterSuccess(ananzuUserInfo);
        }
        hideLoading();
    }



    /**
     * The user is saved first because bindDevice and reportRegister both read it from app.
     * Status 1 opens the house finder and any other status opens the landlord map, unless
     * pendingMessage is set.
     */
    void onRegisterSuccess(AnanzuUserInfo ananzuUserInfo) {
        showColoredToast((Context) this, "注册成功!");

        if (ananzuUserInfo != null) {
            app.setUserInfo(ananzuUserInfo);
            bindDevice();
            reportRegister();
            AccountHelper.markFirstLogin();
        }

        if (TextUtils.isEmpty(pendingMessage)) {
            if (app.getCommInfo().getiCurrentStatus() == 1) {
                HouseFinderActivity.launchHouseFinder(this);
            } else {
                LandlordMapActivity.startLandlordMain(this);
            }
        } else {
            EventActionBean eventActionBean = new EventActionBean("UPDATE_BROWSER");
            eventActionBean.msg = pendingMessage;
            EventBus.getDefault().post(eventActionBean);
        }


        // Runs on every path, so the page closes after success whichever branch ran above.
        finish();
    }

    void bindDevice() {
        UserCenterApi.getInstance().setDevice(app.getUserInfo().getiUserID(), ServerConfig.SNS_KEY);
    }

    void updateSubmitButton() {
        // Example: a valid phone, two 6-character passwords and the code "1" enable the button,
        // while a 5-character password or an empty code disables it; agreement is not checked
        // here.
        boolean enabled = isValidPhone(phoneEdit.getText().toString()) &&
                passwordEdit.getText().length() > 5
                && codeEdit.getText().length() > 0
                && confirmPasswordEdit.getText().length() > 5;


        submitButton.setEnabled(enabled);

    }

    @Override
    public void onClick() {
        utilHelper.requestAuthCode(this,codeButton, phoneEdit.getText().toString(), 2001);

    }

    @Override
    public void onTiming(int seconds) {

    }

    @Override
    public void onFinish() {
        updateCodeButton();
    }




    public void reportRegister() {
        // Sends an empty uid when no user is stored, and uses a fixed city name when
        // LOCATIONCITYNAME has not been saved.
        String uid = app.getUserInfo() != null ? app.getUserInfo().getiUserID() + "" : "";
        String city = SpUtil.getString("LOCATIONCITYNAME", "北京");
        AnanzuApi.getInstance().reportOperationData(uid, "register", city);
    }


}
