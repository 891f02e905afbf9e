/*
 * Checks the path from a page to a WeChat share. A browser page is opened, the object registered
 * as the paananzu JavaScript interface is taken as the share bridge, and its wxShare is called
 * with JSON as the page's script would. The helper then picks an icon from the share panel popup
 * and reads back the request sent to WeChat from the next started activity, so each call through
 * it needs the panel to open. Toasts carry the notices for an empty title or image.
 */
package com.fenralia.ananzu.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.WeChatDevice;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A page in the in-app browser calls paananzu.wxShare(json); the share panel opens and WeChat
 * gets the page's title, description and link. A share with an empty title stops with a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShareTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private BrowserActivity_ browser;
    private WeChatShareBridge bridge;

    @Before
    public void openPage() {
        // Installed before the browser is built so the app finds WeChat present when it shares.
        WeChatDevice.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity_.class)
                .putExtra("url", "http://m.ananzu.example/event");
        browser = Robolectric.buildActivity(BrowserActivity_.class, intent).setup().get();
        WebView web = (WebView) browser.findViewById(R.id.pub_browser_webview);
        bridge = (WeChatShareBridge) shadowOf(web).getJavascriptInterface("paananzu");
    }

    /**
     * The toast uses a custom view, so the text is read from its msg TextView.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString();
    }

    /** The page's script calls the bridge; the user picks the panel's icon at position. */
    private SendMessageToWX.Req share(String json, int position) throws Exception {
        bridge.wxShare(json);
        Launcher.settle();
        // The panel is looked up as the application's latest popup, so each call sees the panel it
        // just opened.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        GridView icons = (GridView) panel.getContentView().findViewById(R.id.share_grid_view);
        // The icon view is built from the adapter rather than found among the grid's children, and
        // the click passes position as both position and id.
        View icon = icons.getAdapter().getView(position, null, icons);
        icons.performItemClick(icon, position, position);
        Launcher.settle();
        return WeChatDevice.lastRequest(shadowOf(browser).getNextStartedActivity());
    }

    @Test
    public void pageSharesThroughTheBridge() throws Exception {
        SendMessageToWX.Req req = share("{\"title\":\"租房节\",\"desc\":\"红包领不停\",\"imgUrl\":\"http://upload.property-service.example/files/qrcode.png\",\"shareUrl\":\"http://m.ananzu.example/event\"}", 0);
        assertEquals("租房节", req.message.title);
        assertEquals("红包领不停", req.message.description);
        assertEquals("http://m.ananzu.example/event", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // Icon 0 sends to a chat session.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

        // no picture: a notice, and the share goes on with the app icon
        req = share("{\"title\":\"租房节\",\"desc\":\"再分享\",\"imgUrl\":\"\",\"shareUrl\":\"http://m.ananzu.example/event2\"}", 1);
        assertEquals("分享图片地址为空", toast());
        // Icon 1 sends to the timeline, and the share still completes with the page's description
        // even though the image was empty.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("再分享", req.message.description);
    }

    @Test
    public void emptyTitleStops() throws Exception {
        // Captured first so the equality below shows that no new panel opened for the empty title.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        bridge.wxShare("{\"title\":\"\",\"desc\":\"x\",\"imgUrl\":\"\",\"shareUrl\":\"http://m.ananzu.example/e\"}");
        Launcher.settle();
        assertEquals("分享标题为空", toast());
        assertEquals(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The stop leaves the browser open.
        assertFalse(browser.isFinishing());
    }
}
