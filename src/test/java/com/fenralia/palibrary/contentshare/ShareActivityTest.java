/*
 * Opens ShareActivity the way callers do, through ShareActivity.showPage from a plain activity,
 * then builds the page from the intent showPage started. WeChatDevice.install makes WeChat appear
 * installed and decodes the request the page sends to it. WeChatDevice.answer builds the reply
 * that WXEntryActivity receives, and that reply is what closes the page. The second test covers
 * coming back to the page, and a missing app, where a toast reports the failure and the page
 * finishes.
 */
package com.fenralia.palibrary.contentshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.WeChatDevice;
import com.fenralia.ananzu.wxapi.WXEntryActivity;
import com.fenralia.sns.model.Platform;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The share page shares straight to the platform it is given and closes when the platform
 * answers, or when the user comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private ActivityController<ShareActivity> showPage(String title, Platform platform) throws Exception {
        // A bare Activity serves as the caller, and the share page's intent is read back from its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShareBean bean = new ShareBean();
        bean.setShareTitle(title);
        bean.setShareContent("两室一厅");
        bean.setShareWebUrl("http://m.ananzu.example/house/5");
        ShareActivity.showPage(from, bean, platform);
        Intent page = shadowOf(from).getNextStartedActivity();
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, page).setup();
        // Settling lets the page send its request before the test reads it.
        Launcher.settle();
        return controller;
    }

    @Test
    public void sharesToTheGivenPlatformAndClosesOnTheAnswer() throws Exception {
        WeChatDevice.install();
        ActivityController<ShareActivity> page = showPage("好房分享", Platform.WEIXIN_CIRCLE);
        SendMessageToWX.Req req = WeChatDevice.lastRequest(shadowOf(page.get()).getNextStartedActivity());
        assertEquals("好房分享", req.message.title);
        // WEIXIN_CIRCLE maps to the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertFalse(page.get().isFinishing());
        // An answer with code 0, the SDK's success code, reaches the page through WXEntryActivity
        // and finishes it.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatDevice.answer(0)).setup();
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void closesWhenTheUserComesBackOrWeChatIsMissing() throws Exception {
        WeChatDevice.install();
        ActivityController<ShareActivity> page = showPage("好房分享", Platform.WEIXIN);
        assertFalse(page.get().isFinishing());
        // Pausing and resuming is what happens when the user comes back without an answer, and the
        // page then closes.
        page.pause().resume();
        assertTrue(page.get().isFinishing());

        // With the package removed, the page shows a failure toast and finishes at once.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.tencent.mm");
        page = showPage("好房分享", Platform.WEIXIN);
        assertEquals("分享失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(page.get().isFinishing());
    }
}
