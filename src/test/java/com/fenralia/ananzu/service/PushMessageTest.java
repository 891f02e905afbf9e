/*
 * Feeds push-service broadcasts into the app and checks what they turn into. push sends an action
 * broadcast limited to the app's package, with the JSON payload in one extra. It then idles the
 * main looper, so the receiver has run before the test looks. notified reads the content intent of
 * notification 10, the one id every pass-through message shares, so each new message replaces the
 * last. BackendRule supplies the stub server whose device list the registration test reads.
 */
package com.fenralia.ananzu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.activity.LoadingActivity_;
import com.melbetor.android.library.util.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The launch binds push and registers the push id with the server; pass-through messages
 * become notification 10 (a web page, the message centre, or an in-app link opened at once), and
 * a notification click opens the page or the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * action is appended to the push service's action prefix: MESSAGE for pass-through messages,
     * notification.CLICK for a tapped notification; extra names the field that carries the JSON.
     */
    private void push(String action, String extra, String json) {
        app.sendBroadcast(new Intent("com.baidu.android.pushservice.action." + action).setPackage(app.getPackageName())
                .putExtra(extra, json));
        // Broadcasts are delivered on the main looper, so without this idle the receiver would not
        // have run yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent notified() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(shadowOf(nm).getNotification(10).contentIntent).getSavedIntent();
    }

    @Test
    public void launchBindsPushAndRegistersTheDevice() throws Exception {
        // The first launch binds push and stores the push id in shared preferences.
        Robolectric.buildActivity(LoadingActivity_.class).setup();
        Launcher.settle();
        String pushId = SpUtil.getString("KEY_BAIDU_USERID", "");
        assertFalse(pushId.isEmpty());
        // the next start registers the device under the push id that the bind stored
        Robolectric.buildActivity(LoadingActivity_.class).setup();
        Launcher.settle();
        boolean registered = false;
        // Other devices may be registered too, so the whole list is scanned for the stored push
        // id.
        for (Map<String, Object> device : backend.server.devices()) {
            registered |= pushId.equals(device.get("sBaiduUserID"));
        }
        assertTrue(registered);
    }

    @Test
    public void messagesBecomeOneNotification() {
        // A payload with a url becomes a notification that opens the in-app browser on that url,
        // and sets the pushMsgComing flag.
        push("MESSAGE", "message", "{\"title\":\"房租提醒\",\"description\":\"本月房租待付\",\"url\":\"http://m.ananzu.example/notice/1\"}");
        Intent page = notified();
        assertEquals("com.fenralia.ananzu.pub.BrowserActivity_", page.getComponent().getClassName());
        assertEquals("http://m.ananzu.example/notice/1", page.getStringExtra("url"));
        assertTrue(SpUtil.getBoolean("pushMsgComing", false));

        // Without a url the notification opens the message centre with MSGTYPE 0, carrying the
        // title and description as extras.
        push("MESSAGE", "message", "{\"title\":\"系统通知\",\"description\":\"欢迎使用\"}");
        Intent centre = notified();
        assertEquals("com.fenralia.ananzu.activity.WeChatMainActivity_", centre.getComponent().getClassName());
        assertEquals(0, centre.getIntExtra("MSGTYPE", -1));
        assertEquals("系统通知", centre.getStringExtra("PUSHMSG_TITLE"));
        assertEquals("欢迎使用", centre.getStringExtra("PUSHMSG_CONTENT"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification, not two: the second message replaced the first at id 10.
        assertEquals(1, shadowOf(nm).size());

        // an in-app link opens at once; a payload that is not JSON is dropped
        push("MESSAGE", "message", "{\"title\":\"找房\",\"url\":\"paananzu://view/home\"}");
        // An in-app link posts nothing and starts its screen straight away.
        assertEquals("com.fenralia.ananzu.customer.CustomerMainActivity_", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Each pair is a link path and the expected class name relative to the app package;
        // chatDetail lands on LoginActivity_ because no one is signed in here.
        String[][] links = {{"housedetail?id=5", ".customer.CustomerHouseDetailActivity_"}, {"hongbaoList", ".activity.MyRedBagActivity_"},
                {"messageCenter", ".activity.WeChatMainActivity_"}, {"contractDetail?id=7", ".customer.CustomerOderDetatilActivity_"},
                {"userIdentification", ".activity.RealNameAuthActivity_"}, {"chatDetail?id=u1&type=1", ".activity.LoginActivity_"}};
        for (String[] link : links) {
            push("MESSAGE", "message", "{\"title\":\"通知\",\"url\":\"paananzu://view/" + link[0] + "\"}");
            Intent screen = shadowOf(app).getNextStartedActivity();
            assertEquals(link[1], screen.getComponent().getShortClassName());
            // Activities started from a receiver's context have no task to join, so
            // FLAG_ACTIVITY_NEW_TASK must be set.
            assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        push("MESSAGE", "message", "not json");
        assertNull(shadowOf(app).getNextStartedActivity());
        // Notification 10 still holds the earlier message-centre intent, so the bad payload did
        // not replace it.
        assertEquals(centre.getStringExtra("PUSHMSG_TITLE"), notified().getStringExtra("PUSHMSG_TITLE"));
    }

    @Test
    public void inAppLinksToLoginRegisterAndSearchOpenInANewTask() {
        // Links with a query string and links under service/ also open directly from a push.
        String[][] links = {{"view/login?url=/score", ".activity.LoginActivity_"}, {"view/register", ".activity.RegisterActivity_"},
                {"view/home?refresh=1", ".customer.CustomerMainActivity_"}, {"service/popToSearchHouse", ".customer.CustomerMainActivity_"}};
        for (String[] link : links) {
            push("MESSAGE", "message", "{\"title\":\"通知\",\"url\":\"paananzu://" + link[0] + "\"}");
            Intent screen = shadowOf(app).getNextStartedActivity();
            assertEquals(link[1], screen.getComponent().getShortClassName());
            assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void notificationClickOpensThePageOrTheMessageCentre() {
        // A click carries its JSON in the title extra; with a url it opens the page in a new task.
        push("notification.CLICK", "title", "{\"title\":\"活动\",\"url\":\"http://m.ananzu.example/event\"}");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("http://m.ananzu.example/event", page.getStringExtra("url"));
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Without a url the click opens the message centre.
        push("notification.CLICK", "title", "{\"title\":\"系统通知\",\"description\":\"欢迎\"}");
        assertEquals("com.fenralia.ananzu.activity.WeChatMainActivity_", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
