/*
 * Screen for editing the user's nickname. isSpecialTop registers nicknameWatcher on the edit
 * field. A click reaches postNicknameEvent, which posts an EventActionBean tagged
 * NICKNAME_ACTIVITY with the typed text on the default EventBus and then calls submitNickname.
 * submitNickname sends the text and the user's token through UserCenterApi.setNickname. A non-null
 * result updates the cached user info and the IM profile and then closes the screen.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.Button;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import de.greenrobot.event.EventBus;

/**
 * 修改昵称
 */
public class ChangeNicknameActivity extends BaseActivity {

    MdEditText nicknameEdit;

    Button saveButton;

    TextWatcher nicknameWatcher = new NicknameTextWatcher(this);

    void isSpecialTop() {
        nicknameEdit.addTextChangedListener(nicknameWatcher);
    }

    void submitNickname() {
        dismissDialog((Context) this);

        BaseEntity result = UserCenterApi.getInstance().setNickname(app.getUserInfo().getsToken(),
                this.nicknameEdit.getText().toString());

        hideLoading();

        // A null result leaves the screen open with the typed text, and the loading indicator has
        // already been hidden.
        if (result != null) {
            showColoredToast(this, "\u6635\u79f0\u4fee\u6539\u6210\u529f\uff01");

            // The cached user object is read, changed and written back, so the app's stored
            // nickname matches the one just saved.
            AnanzuUserInfo user = app.getUserInfo();
            user.setsNickname(this.nicknameEdit.getText().toString());
            app.setUserInfo(user);

            updateImUser();

            finish();
        }
    }

    //更新IM用户名
    void updateImUser() {
        // 更新用户名信息
        GotyeUser mGotyeUser = IMApi.getInstance().getLoginUser();
        mGotyeUser.setNickname(nicknameEdit.getText().toString());
        GotyeAPI.getInstance().reqModifyUserInfo(mGotyeUser, null);
    }

    public static void start(BaseActivity activity) {
        activity.startActivityByClass(activity, ChangeNicknameActivity_.class);
    }

    @Override
    protected String getPageTitle() {
        return "\u4fee\u6539\u6635\u79f0";
    }

    void postNicknameEvent() {
        EventActionBean mEventActionBean = new EventActionBean("NICKNAME_ACTIVITY");
        // The event carries the text before the request is sent, so subscribers see it even when
        // setNickname returns null.
        mEventActionBean.msg = nicknameEdit.getText().toString();
        EventBus.getDefault().post(mEventActionBean);
        this.submitNickname();
    }

}
