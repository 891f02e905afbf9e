/*
 * Drives the login chain that starts the IM service, then checks when an incoming chat message
 * raises a notification. setUp signs a user in and runs InitIMAfterUserLoginService by hand. It
 * takes the service intent that step started and builds IMService from it, so every test begins
 * with a logged-in IM session. Each test then fakes the foreground task with top, has a peer send
 * a message, and drains pending work with Launcher.settle. Finally it reads notification 0 from
 * the shadow NotificationManager, the id these chat notifications use.
 */
package com.fenralia.ananzu.service;

import static com.fenralia.ananzu.chat.ChatUsers.peer;
import static com.fenralia.ananzu.chat.ChatUsers.says;
import static com.fenralia.ananzu.chat.ChatUsers.signIn;
import static com.fenralia.ananzu.chat.ChatUsers.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.activity.ChatPageActivity_;
import com.fenralia.ananzu.activity.WeChatMainActivity_;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.chat.ChatUsers;
import com.fenralia.ananzu.customer.CustomerMainActivity_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.melbetor.android.library.util.SpUtil;
import com.pingan.im.imlibrary.base.IMApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Background IM service and the new-message notification. */
@RunWith(RobolectricTestRunner.class)
public class IMServiceTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private NotificationManager notifications;
    private AnanzuUserInfo me;
    private IMService service;

    @Before
    public void setUp() throws Exception {
        // A new IM server per test keeps listeners and messages left by earlier tests out of this
        // one.
        ChatUsers.newImServer();
        notifications = (NotificationManager) App_.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        me = signIn("13800000001");
        Intent afterLogin = new Intent(App_.getInstance(), InitIMAfterUserLoginService.class)
                .putExtra("userId", me.getiUserID()).putExtra("token", me.getsToken());
        // Building the IntentService does not run its work, so onHandleIntent is called directly;
        // that call is what starts the service read on the next line.
        Robolectric.buildIntentService(InitIMAfterUserLoginService.class, afterLogin).create().get().onHandleIntent(afterLogin);
        // The intent InitIMAfterUserLoginService started, so IMService is built with the same
        // extras a real start would carry.
        Intent login = shadowOf(App_.getInstance()).getNextStartedService();
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1; the first test then
        // expects the IM login user to be set.
        service = Robolectric.buildService(IMService.class, login).create().startCommand(0, 1).get();
        // Lets the asynchronous login finish before any test body runs.
        Launcher.settle();
    }

    /** Later tests start on a new IM server too, without this test's screens listening. */
    @After
    public void tearDown() throws Exception {
        ChatUsers.newImServer();
    }

    @Test
    public void afterLoginTheServiceLogsInAndNotifiesNewMessages() throws Exception {
        // The IM login name is the user's chat id, not the phone number used to sign in.
        assertEquals(me.getsWeChatID(), IMApi.getInstance().getLoginUser().getName());
        // With a non-chat screen on top, an incoming message should be notified.
        top(CustomerMainActivity_.class);
        says(peer(signUp("13800000002"), "张三"), "房子还在吗");
        Launcher.settle();
        Notification shown = shadowOf(notifications).getNotification(0);
        // The content text is the sender's nickname, a colon, then the message text.
        assertEquals("张三:房子还在吗", shadowOf(shown).getContentText().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WeChatMainActivity_.class.getName(), open.getComponent().getClassName());
        // MSGTYPE 1 opens the chat side of WeChatMainActivity_; push messages in PushMessageTest
        // use 0.
        assertEquals(1, open.getIntExtra("MSGTYPE", 0));
        // The service also records in shared preferences that a chat message came.
        assertTrue(SpUtil.getBoolean("isNewMsgComing", false));

        // Destroying the service starts it again, so the IM session is kept alive after a stop.
        service.onDestroy();
        assertEquals(IMService.class.getName(), shadowOf(App_.getInstance()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void noNotificationWhileAChatScreenIsOnTopOrForRoomMessages() throws Exception {
        GotyeUser zhang = peer(signUp("13800000002"), "张三");
        // Either chat screen on top suppresses the notification; each pass checks that nothing is
        // posted at id 0.
        for (Class<?> chatScreen : List.of(ChatPageActivity_.class, WeChatMainActivity_.class)) {
            top(chatScreen);
            says(zhang, "在吗");
            Launcher.settle();
            assertNull(shadowOf(notifications).getNotification(0));
        }
        top(CustomerMainActivity_.class);
        // A room message never notifies, even with a non-chat screen on top.
        GotyeRoom room = new GotyeRoom(7);
        IMApi.getInstance().enterRoom(room);
        IMApi.getInstance().sendMessage(GotyeMessage.createTextMessage(zhang, room, "直播开始了"));
        Launcher.settle();
        assertNull(shadowOf(notifications).getNotification(0));
    }

    @Test
    public void newMessageNotifiesWhenNoTaskIsListed() throws Exception {
        // top is never called here, so the task list is empty, and the message is still notified.
        says(peer(signUp("13800000002"), "张三"), "房子还在吗");
        Launcher.settle();
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("张三:房子还在吗", shadowOf(shown).getContentText().toString());
    }

    /**
     * Replaces the ActivityManager's task list with a single task whose top activity is the given
     * class, which is how each test chooses the foreground screen.
     */
    private static void top(Class<?> activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(App_.getInstance(), activity);
        shadowOf((ActivityManager) App_.getInstance().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }
}
