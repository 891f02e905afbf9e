/*
 * After the views are injected, it hooks a PasswordChangeListener to the grid and focuses it with
 * the keyboard raised. onPasswordComplete moves the check to a background thread, where
 * submitPassword blocks on authPayPassword with the token from app.getUserInfo() and a
 * PaymentCallback bound to this screen.
 */
package com.fenralia.ananzu.widget;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.CaptchaBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * Pay-password screen shown as a dialog: the full six digits are checked with the server, and a
 * correct password closes it with RESULT_OK for the caller's request; a wrong one shows the
 * server's message and stays.
 */
@EActivity
public class BaseDialog extends BaseActivity {

    @ViewById(resName = "pap_view")
    GridPasswordView passwordView;

    MainThreadUiHelper uiHelper;

    @AfterViews
    void afterViews() {
        passwordView.setOnPasswordChangedListener(new PasswordChangeListener(this));
        showDialog();
    }

    /**
     * Puts the cursor in the password grid and raises the keyboard.
     */
    @UiThread
    void showDialog() {
        passwordView.getInputView().requestFocus();
        uiHelper.showSoftInput2(this);
    }

    /**
     * Runs on an AndroidAnnotations background thread, so the blocking network call never runs on
     * the main thread.
     */
    @Background
    void onPasswordComplete(String password) {
        submitPassword(password);
    }

    void submitPassword(String password) {
        CaptchaBean bean = UserCenterApi.getInstance().authPayPassword(app.getUserInfo().getsToken(), password,
                new PaymentCallback(this));
        uiHelper.dismissProgress();
        // A non-null CaptchaBean is the only success signal; on null the progress is already
        // dismissed and the grid stays for another try.
        if (bean != null) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected String getPageTitle() {
        return null;
    }
}
