/*
 * Runs a multi-step pay-password entry flow, one fragment per step. An entry step stores the full
 * password and either checks it with the server first (type 2005) or moves straight on. Moving on
 * pushes a new fragment with step + 1 onto the back stack. On the confirm step, the entry has to
 * match the stored password before the confirm button is enabled. Pressing the button sends
 * password and verify token to the server, and a success dialog then finishes the activity with
 * RESULT_OK.
 */
package com.fenralia.ananzu.chat.paypassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.CaptchaBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

public class PayPasswordSetupFragment extends BaseFragment {

    /**
     * Position in the flow; together with type it selects the hint and whether this is the confirm
     * step.
     */
    int step;

    int type;

    String password;

    /**
     * Token from the server check, forwarded to each next step and sent along with the new
     * password.
     */
    String verifyToken;

    TextView passwordHint;

    Button confirmButton;

    GridPasswordView passwordView;

    GridPasswordView.OnPasswordChangedListener passwordListener = new GridPasswordView.OnPasswordChangedListener() {
        @Override
        public void onChanged(String input) {
        }

        @Override
        public void onMaxLength(String input) {
            if (isConfirmStep()) {
                // An empty stored password counts as a match and enables the button; a mismatch
                // shows a toast and disables it.
                if (!TextUtils.isEmpty(password) && !password.equals(input)) {
                    showToast((Context) getActivity(), "两次输入的密码不一致，请重新输入");
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
            } else {
                // Overwrites the stored password with this step's entry, so the next step receives
                // the latest entry.
                password = input;
                if (type == 2005) {
                    verifyPassword(input);
                } else {
                    advanceToVerifyStep(input);
                }
            }
        }
    };

    void setupInput() {
        // Only whether the token is null is logged, not its value.
        DevUtil.v("devuser", "msVerifyToken=" + (verifyToken == null ? "null" : "***"));
        if (isConfirmStep()) {
            confirmButton.setVisibility(View.VISIBLE);
        }

        passwordView.getInputView().requestFocus();
        dialog.showSoftInput2(getActivity());
        passwordView.setOnPasswordChangedListener(passwordListener);
        updateHint();
    }

    void confirmButton() {
        showProgress(getActivity());
        updatePayPassword();
    }

    void updatePayPassword() {
        // Any non-null response counts as success; on null only the progress indicator is hidden
        // and no message is shown here.
        if (UserCenterApi.getInstance().setPayPassword(helper.getUserInfo().getsToken(), password, verifyToken) != null) {
            hideProgress();
            showPasswordUpdated();
        } else {
            hideProgress();
        }
    }

    void showPasswordUpdated() {
        showConfirmDialog(activity, "提示", "修改支付密码成功", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored user info is marked as having a pay password set before RESULT_OK is
                // returned to the caller.
                AnanzuUserInfo userInfo = helper.getUserInfo();
                userInfo.setiSetPayPassword(1);
                helper.setUserInfo(userInfo);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    void updateHint() {
        // Confirm steps after step 1 repeat the new-password hint; other later steps show the
        // old-password hint.
        if (step == 0) {
            passwordHint.setText(getString(R.string.hint_pay_password_new));
        } else if (step == 1) {
            if (type == 2007) {
                passwordHint.setText(getString(R.string.hint_pay_password_new_again));
            } else {
                passwordHint.setText(getString(R.string.hint_pay_password_confirm));
            }
        } else if (isConfirmStep()) {
            passwordHint.setText(getString(R.string.hint_pay_password_new_again));
        } else {
            passwordHint.setText(getString(R.string.hint_pay_password_old));
        }
    }

    boolean isConfirmStep() {
        // Example: step 2 with type 2005 is not a confirm step and gets the old-password hint,
        // while step 2 with type 2006 or 2007, or any type at step 3, is a confirm step.
        return step == 3 || (step == 2 && (type == 2007 || type == 2006));
    }

    void advanceToVerifyStep(String pwd) {
        hideProgress();
        PayPasswordSetupFragment fragment = new PayPasswordVerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("step", step + 1);
        // The next step is always type 2007 whatever this step's type, so a type 2005 flow at step
        // 1 advances to step 2 as a confirm step.
        bundle.putInt("type", 2007);
        bundle.putString("pwd",pwd);
        bundle.putString("sVerifyToken",verifyToken);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // This fragment is hidden rather than removed and the transaction goes on the back stack,
        // so Back restores the previous step.
        transaction.add(R.id.fragment_container, fragment);
        transaction.hide(this);
        transaction.show(fragment);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    void verifyPassword(String pwd) {
        //加载
        showProgress(getActivity());
        CaptchaBean captchaBean = UserCenterApi.getInstance().authPayPassword(helper.getUserInfo().getsToken(), pwd);
        if (captchaBean != null) {
            // The token is taken even if it is null; any non-null response advances to the next
            // step.
            verifyToken = captchaBean.getsVerifyToken();
            advanceToVerifyStep(pwd);
        } else {
            hideProgress();
        }
    }


}
