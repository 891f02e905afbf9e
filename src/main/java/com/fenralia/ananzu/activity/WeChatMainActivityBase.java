/*
 * Chat home screen with a message list and a contact list stacked in one container, switched by
 * hiding one fragment and showing the other. initViews starts the chat session at once if the
 * stored user info has a chat id. Otherwise it fetches the id through AnanzuApi, saves it into the
 * user info and then starts the session. The session logs into IMApi, adds both fragments and
 * clears message notifications, and onNewIntent later reuses the fragments to jump to a tab. The
 * tab methods do nothing until both fragments exist.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import com.pingan.im.imlibrary.base.IMApi;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.RefreshableFragment;
import com.fenralia.ananzu.chat.SidebarContactListFragment;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.IMChatIDBean;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.ImUserHelper;
import com.melbetor.android.library.util.SpUtil;

import de.greenrobot.event.EventBus;

public class WeChatMainActivityBase extends BaseActivity {

    Toolbar toolbar2;

    TextView tabLabel;

    TextView firstTab;

    TextView secondTab;

    /**
     * Each tab switch begins a new transaction here, because a committed transaction cannot be
     * reused.
     */
    FragmentTransaction fragmentTransaction;

    RefreshableFragment messageFragment;

    SidebarContactListFragment contactFragment;

    /**
     * Reposted to EventBus by clearNotifications, which creates it if the session has not been
     * started yet.
     */
    EventActionBean eventAction;

    /**
     * hasChatId is also false when user info is null, yet the fetch branch reads user info again,
     * so user info must exist whenever there is no chat id.
     */
    void initViews() {
        if (hasChatId()) {
            initChatSession();
        } else {
            loadChatId(app.getUserInfo().getiUserID(),
                    app.getUserInfo().getsToken());
        }
    }

    /**
     * Both fragments go into the same container with contacts hidden. The commit allows state loss
     * so it does not throw once state is saved, and showMessageTab then makes its own commit.
     * Calling this a second time would add two more fragment instances.
     */
    void initChatSession() {
        eventAction = new EventActionBean("ACTION_MESSAGE");
        IMApi.getInstance().login(app.getUserInfo().getsWeChatID(), null);
        IMApi.getInstance().initIflySpeechRecognition();
        messageFragment = new RefreshableFragment();
        contactFragment = new SidebarContactListFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_wechat_main, messageFragment);
        fragmentTransaction.add(R.id.fl_wechat_main, contactFragment);
        fragmentTransaction.hide(contactFragment);
        fragmentTransaction.commitAllowingStateLoss();
        showMessageTab();
        ImUserHelper.syncNicknameFromUserInfo();
        clearNotifications();
    }

    /**
     * toolbar2 becomes the action bar with an empty title and up enabled but no navigation icon.
     * Nothing happens while toolbar2 is unbound.
     */
    @Override
    protected void setupToolbar() {
        if (toolbar2 != null) {
            setSupportActionBar(toolbar2);
            toolbar2.setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar2.setNavigationIcon(null);
        }
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Uses getUserChatID's return value directly. A non-null bean's chat id is written back
     * through app.setUserInfo, so later hasChatId checks pass, and then the session starts. On
     * null no fragments are created and the tab clicks stay inert.
     */
    void loadChatId(int iUserId, String sToken) {
        dismissDialog(this);
        AnanzuApi api = AnanzuApi.getInstance();
        IMChatIDBean bean = api.getUserChatID(sToken, iUserId,
                new WeChatChatIdCallback(this));
        if (bean != null) {
            AnanzuUserInfo sessionInfo = app.getUserInfo();
            sessionInfo.setsWeChatID(bean.getiChatID());
            app.setUserInfo(sessionInfo);
            initChatSession();
        }
        hideLoading();
    }

    /**
     * Uses commit, which throws IllegalStateException after state is saved. The first label gets
     * the blue shape with white text and the second the white shape with blue text; showMessageTab
     * applies the reverse.
     */
    void showContactTab() {
        if (messageFragment == null || contactFragment == null) {
            return;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(messageFragment);
        fragmentTransaction.show(contactFragment);
        fragmentTransaction.commit();
        firstTab.setBackgroundResource(R.drawable.shape_solid_blue_corner_on_left);
        firstTab.setTextColor(getResources().getColor(R.color.white));
        secondTab.setBackgroundResource(R.drawable.shape_solid_white_corner_on_right);
        secondTab.setTextColor(getResources().getColor(R.color.default_blue_color));
    }

    void showMessageTab() {
        if (messageFragment == null || contactFragment == null) {
            return;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(contactFragment);
        fragmentTransaction.show(messageFragment);
        fragmentTransaction.commit();
        firstTab.setBackgroundResource(R.drawable.shape_solid_white_corner_on_left);
        firstTab.setTextColor(getResources().getColor(R.color.default_blue_color));
        secondTab.setBackgroundResource(R.drawable.shape_solid_blue_corner_on_right);
        secondTab.setTextColor(getResources().getColor(R.color.white));
    }

    void close() {
        finish();
    }

    public static void launch(BaseActivity activity) {
        activity.startActivityByClass(activity, WeChatMainActivity_.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Notifications are cleared before the fragment check, so even without fragments they are
     * cleared. A selection_index of 0 refreshes and shows messages, 1 shows contacts and refreshes
     * messages, and a missing extra (-1) changes no tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            clearNotifications();
            int index = intent.getIntExtra("selection_index", -1);
            if (messageFragment == null || contactFragment == null) {
                return;
            }
            if (index == 0) {
                messageFragment.refreshList();
                showMessageTab();
            } else if (index == 1) {
                showContactTab();
                messageFragment.refreshList();
            }
        }
    }

    /**
     * Only notification id 0 is cancelled. The ACTION_MESSAGE event goes out with intValule 18 on
     * the default EventBus, and both new-message flags in SpUtil are reset to false.
     */
    private void clearNotifications() {
        NotificationManager nm = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);
        nm.cancel(0);
        if (eventAction == null) {
            eventAction = new EventActionBean("ACTION_MESSAGE");
        }
        eventAction.intValule = 18;
        EventBus.getDefault().post(eventAction);
        SpUtil.putBoolean("isNewMsgComing", false);
        SpUtil.putBoolean("pushMsgComing", false);
    }

    /**
     * True only when user info exists and its WeChat id is neither null nor empty.
     */
    private boolean hasChatId() {
        return app.getUserInfo() != null &&
                !TextUtils.isEmpty(app.getUserInfo().getsWeChatID());
    }
}
