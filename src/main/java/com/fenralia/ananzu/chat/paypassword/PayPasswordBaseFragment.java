/*
 * Once the password grid is full, checks the entered password with the server using the user's
 * session token. On success it broadcasts the password and the returned verify token on the
 * EventBus and then closes the hosting activity.
 */
package com.fenralia.ananzu.chat.paypassword;

import android.os.Bundle;

import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.CaptchaBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

import de.greenrobot.event.EventBus;

public class PayPasswordBaseFragment extends BaseFragment {
    /**
     * A subclass has to bind this before setupPasswordInput runs.
     */
    GridPasswordView passwordView;

    void setupPasswordInput() {
        passwordView.requestFocus();
        passwordView.getInputView().requestFocus();
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String input) {
            }

            @Override
            public void onMaxLength(String input) {
                // Only a complete entry triggers verification; edits below the maximum length are
                // ignored.
                showProgress(getActivity());
                verifyPayPassword(input);
            }
        });
    }

    void verifyPayPassword(String password) {
        CaptchaBean bean = UserCenterApi.getInstance().authPayPassword(helper.getUserInfo().getsToken(), password);
        // Both a response and a verify token are required; otherwise nothing is posted, the
        // activity stays open and only the progress indicator is removed.
        if (bean != null && bean.getsVerifyToken() != null) {
            notifyPasswordAuthenticated(password, bean.getsVerifyToken());
        }

        hideProgress();
    }

    void notifyPasswordAuthenticated(String password, String verifyToken) {
        EventActionBean actionBean = new EventActionBean("PASSWORD_AUTH");
        Bundle bundle = new Bundle();
        bundle.putString("passWord", password);
        bundle.putString("sVerifyToken", verifyToken);
        actionBean.bundle = bundle;
        // The event carries the password under passWord and the token under sVerifyToken, and it
        // is posted before finish is called.
        EventBus.getDefault().post(actionBean);
        getActivity().finish();
    }
}
