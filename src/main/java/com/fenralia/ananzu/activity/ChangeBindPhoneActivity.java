/*
 * Password step of changing the bound phone number. The submit button is enabled only while the
 * password field has text. On submit the password is checked through UserCenterApi, and
 * ChangePhoneNumberActivity opens when the check returns a result.
 */
package com.fenralia.ananzu.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

public class ChangeBindPhoneActivity extends BaseActivity{

    MdEditText passwordEdit;

    Button submitButton;

    /**
     * On any message this handler hides loading, opens ChangePhoneNumberActivity and finishes this
     * screen.
     */
    Handler finishHandler = new ChangeBindPhoneHandler(this);

    TextWatcher passwordWatcher = new PasswordWatcher(this);

    @Override
    protected String getPageTitle() {
        return "换绑手机号";
    }

    /**
     * Starts the VerifyLoginPassword_ screen through BaseActivity.startActivityByClass.
     */
    public static void launch(BaseActivity activity) {
        activity.startActivityByClass(activity, VerifyLoginPassword_.class);
    }

    /**
     * passwordEdit must already be bound here, so that every edit re-evaluates the submit button.
     */
    void initViews() {
        passwordEdit.addTextChangedListener(passwordWatcher);
    }

    /**
     * TextUtils.isEmpty only tests for null or zero length, so a single space still enables the
     * button.
     */
    void updateSubmitButton() {
        boolean enabled;
        String password = passwordEdit.getText().toString();
        enabled = !TextUtils.isEmpty(password);
        submitButton.setEnabled(enabled);
    }

    void onSubmitClick() {
        verifyPassword();
    }

    /**
     * Uses the call's return value directly: null keeps the user on this screen, and hideLoading
     * runs on both outcomes.
     */
    void verifyPassword() {
        dismissDialog(this);
        String idToken = app.getUserInfo().getsToken();
        String password = passwordEdit.getText().toString();
        UserCenterApi api = UserCenterApi.getInstance();
        if (api.verifyLoginPassword(idToken, password) != null)  {
            ChangePhoneNumberActivity.start(this);
        }

        hideLoading();
    }
}
