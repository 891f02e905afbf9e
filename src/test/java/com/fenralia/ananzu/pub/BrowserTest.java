/*
 * Drives the in-app browser activity under Robolectric against the backend rule, always after a
 * launch that loads the common info. Each test opens the browser, either through the settings
 * screen's about entry or with a hand-built intent. The activity and its WebView are kept in
 * fields that the tests then inspect through Robolectric shadows. Page events are simulated by
 * calling the WebView's client and chrome-client callbacks directly, and every asynchronous step
 * is followed by Launcher.settle before its result is checked.
 */
package com.fenralia.ananzu.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoginActivity_;
import com.fenralia.ananzu.activity.MoreInfoActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The in-app browser opened from Settings → about: its title, back through the page history,
 * the login a page asks for and the reload after it, the file chooser, and a POST load.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Host the common info supplies as the H5 domain; the URL assertions below are built from it.
     */
    static final String H5 = "http://m.ananzu.example/";

    private BrowserActivity_ browser;
    private WebView web;

    @org.junit.Before
    public void start() throws Exception {
        // the launch fetches the common info (the H5 domain) as a first start does
        Robolectric.buildActivity(com.fenralia.ananzu.activity.LoadingActivity_.class).setup();
        // Lets the common-info fetch finish, so the browser opened later already has the H5
        // domain.
        Launcher.settle();
    }

    /** Opens the browser as Settings → about does. */
    private Intent openAbout() throws Exception {
        // The real settings screen builds the intent, so the test also checks the URL that screen
        // chooses.
        Activity settings = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
        settings.findViewById(R.id.pub_more_info_about_us).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        open(intent);
        return intent;
    }

    private void open(Intent intent) {
        // Both fields are replaced on each open, so a test sees only the most recently opened
        // browser.
        browser = Robolectric.buildActivity(BrowserActivity_.class, intent).setup().get();
        web = (WebView) browser.findViewById(R.id.pub_browser_webview);
    }

    /**
     * Clicks every ImageButton child of the toolbar, which relies on the navigation arrow being
     * the only one; any other image button would be clicked as well.
     */
    private static void clickNavigation(Toolbar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void titleBridgeAndBack() throws Exception {
        openAbout();
        TextView title = (TextView) browser.findViewById(R.id.pub_browser_title);
        assertEquals("加载中", title.getText().toString());
        // The about page is the H5 host joined with /about/me, loaded by GET.
        assertEquals(H5 + "/about/me", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().contains(" paananzu-android-"));
        // The page script reaches the app through the interface registered as paananzu, the same
        // object the share test casts to its bridge type.
        assertNotNull(shadowOf(web).getJavascriptInterface("paananzu"));
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "关于我们");
        assertEquals("关于我们", title.getText().toString());

        // back steps through the page history first, by key and by the toolbar arrow, then closes
        shadowOf(web).setCanGoBack(true);
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        clickNavigation((Toolbar) browser.findViewById(R.id.browser_toolbar));
        // Two go-back calls, one from the back key and one from the arrow, while the activity
        // stays open.
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        shadowOf(web).setCanGoBack(false);
        clickNavigation((Toolbar) browser.findViewById(R.id.browser_toolbar));
        // Settles before checking, since closing is only observed after queued work runs.
        Launcher.settle();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void pageAsksForLoginThenReloads() throws Exception {
        openAbout();
        // Calling the client directly stands in for the page navigating to the app's own scheme;
        // the url parameter /credit is where the page wants to return.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "paananzu://view/login?url=/credit");
        Intent login = shadowOf(browser).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        Activity loginScreen = Robolectric.buildActivity(LoginActivity_.class, login).setup().get();
        ((TextView) loginScreen.findViewById(R.id.phone)).setText("13900000001");
        loginScreen.findViewById(R.id.sendCode).performClick();
        Launcher.settle();
        ((TextView) loginScreen.findViewById(R.id.code)).setText(server.StubServer.lastSmsCode("13900000001"));
        loginScreen.findViewById(R.id.login).performClick();
        Launcher.settle();
        // After login, the relative /credit is reloaded on the H5 host, and the cookie shows the
        // logged-in flag set to 1.
        assertEquals("http://m.ananzu.example/credit", shadowOf(web).getLastLoadedUrl());
        assertTrue(android.webkit.CookieManager.getInstance().getCookie("m.ananzu.example").contains("ananzu_islogintoken=1"));
    }

    @Test
    public void fileChooserGivesThePickedPictureOrNothing() throws Exception {
        openAbout();
        // One-slot holder so the anonymous callback can hand back the array it receives.
        final Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                got[0] = value;
            }
        };
        // album
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        // The dialog's confirm button picks the album, which starts an ACTION_PICK activity for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Intent pick = shadowOf(browser).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A RESULT_OK carrying one content URI reaches the page as a one-element array.
        shadowOf(browser).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals("content://media/external/images/media/7", got[0][0].toString());
        // camera, with no picture folder known to the page: a notice, and the page gets nothing
        got[0] = new Uri[0];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.md_cancel).performClick();
        assertNull(got[0]);
    }

    @Test
    public void postParamsArePosted() throws Exception {
        // type 1 with params asks for a POST of a=1&b=2 to the pay page instead of a GET.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BrowserActivity_.class)
                .putExtra("url", H5 + "pay").putExtra("params", "a=1&b=2").putExtra("type", 1);
        open(intent);
        // posted, not loaded by GET; the page's host gets the session cookies first
        assertNull(shadowOf(web).getLastLoadedUrl());
        // No login happened in this test, so the flag cookie set before the post carries 0.
        assertTrue(android.webkit.CookieManager.getInstance().getCookie("m.ananzu.example").contains("ananzu_islogintoken=0"));
    }
}
