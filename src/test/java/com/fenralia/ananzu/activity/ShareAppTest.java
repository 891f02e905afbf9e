/*
 * Checks the recommend-to-friends flow on the settings screen against a simulated WeChat. start
 * builds and settles the loading screen before opening MoreInfoActivity_, and every test relies on
 * that order. shareTo clicks the recommend row, picks one icon from the popup's two-item grid,
 * settles, and decodes the request WeChatDevice captured from the next started intent. Without
 * WeChatDevice.install, the click ends at a toast and no popup appears. WeChat's replies are
 * replayed by building WXEntryActivity from WeChatDevice.answer intents.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.WeChatDevice;
import com.fenralia.ananzu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings → recommend to friends offers WeChat friends and timeline, sends WeChat a
 * web-page share of the download page, and WeChat's answer comes back through WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Activity settings;

    @Before
    public void start() throws Exception {
        // The loading screen is set up and settled first, so its startup work is done before
        // settings is built.
        Robolectric.buildActivity(LoadingActivity_.class).setup();
        Launcher.settle();
        settings = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
    }

    /** Opens the share panel and picks the icon at position; returns the request WeChat got. */
    private SendMessageToWX.Req shareTo(int position) throws Exception {
        settings.findViewById(R.id.pub_more_info_recommend_to_friends).performClick();
        PopupWindow panel = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        GridView icons = (GridView) panel.getContentView().findViewById(R.id.share_grid_view);
        // Exactly two targets are offered: position 0 is WeChat friends and 1 is the timeline, as
        // the scene asserts below confirm.
        assertEquals(2, icons.getAdapter().getCount());
        View icon = icons.getAdapter().getView(position, null, icons);
        // The clicked view comes from the adapter itself, and the position doubles as the item id.
        icons.performItemClick(icon, position, position);
        Launcher.settle();
        // The share leaves as an activity intent, and WeChatDevice.lastRequest reads the request
        // back out of it.
        return WeChatDevice.lastRequest(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void withoutWeChatTheShareStops() {
        settings.findViewById(R.id.pub_more_info_recommend_to_friends).performClick();
        assertEquals("您还没有安装微信", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString());
        // A null latest popup shows that no panel was opened at any point in this test.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void shareToFriendsAndTimelineAndHearBack() throws Exception {
        // Installing the simulated WeChat comes first; otherwise the click stops at the
        // not-installed toast.
        WeChatDevice.install();
        SendMessageToWX.Req toFriend = shareTo(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, toFriend.scene);
        assertEquals(settings.getString(R.string.share_title), toFriend.message.title);
        // The shared link is compared character for character, so any change to how the download
        // URL is built fails here.
        assertEquals("http://m.ananzu.example//download/index", ((WXWebpageObject) toFriend.message.mediaObject).webpageUrl);
        // Answer code 0 is the success reply, and it must produce the share-success toast.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatDevice.answer(0)).setup();
        assertEquals(settings.getString(R.string.pub_share_success), ShadowToast.getTextOfLatestToast());

        // Toasts are cleared here so the final null check only sees what the cancelled reply
        // shows.
        ShadowToast.reset();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, shareTo(1).scene);
        // cancelled in WeChat: closes quietly
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, WeChatDevice.answer(-2)).setup().get().isFinishing());
        // The -2 reply must leave no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
