/*
 * Opens BrowserActivity_ on a page and feeds links straight to its WebView client, as if the page
 * had followed them. follow asserts that the client claimed the link by returning true from
 * shouldOverrideUrlLoading. It then returns the next activity the browser started, or null if it
 * started none. screen reduces that intent to its short class name. The tests cover each target
 * with its extras, bad or missing parameters, web links, unknown targets and viewExit.
 */
package com.fenralia.ananzu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.pub.BrowserActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Links a page opens in the in-app browser go through UrlNavigator: each paananzu:// target
 * opens its screen with the link's parameters, tel: dials, http loads in place, and an unknown
 * target does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlNavigatorTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private BrowserActivity_ browser;
    private WebView web;

    @Before
    public void openBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity_.class)
                .putExtra("url", "http://m.ananzu.example/event");
        browser = Robolectric.buildActivity(BrowserActivity_.class, intent).setup().get();
        // The WebView whose client follow calls.
        web = (WebView) browser.findViewById(R.id.pub_browser_webview);
    }

    /** The page follows a link; returns what the browser started. */
    private Intent follow(String url) {
        // The client claims every link here, http and unknown ones included, and does any loading
        // itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        // Takes the started intent off the shadow's queue, so each follow sees only what its own
        // link started.
        return shadowOf(browser).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void eachTargetOpensItsScreen() {
        assertEquals(".customer.CustomerMainActivity_", screen(follow("paananzu://view/home")));
        Intent home = follow("paananzu://view/home?refresh=1");
        // refresh=1 arrives as a boolean extra set to true.
        assertTrue(home.getBooleanExtra("refresh", false));
        Intent login = follow("paananzu://view/login?url=/score");
        assertEquals(".activity.LoginActivity_", screen(login));
        // The login link's url parameter is passed on as the url extra.
        assertEquals("/score", login.getStringExtra("url"));
        assertEquals(".activity.RegisterActivity_", screen(follow("paananzu://view/register")));
        assertEquals(".customer.CustomerHouseDetailActivity_", screen(follow("paananzu://view/housedetail?id=5")));
        assertEquals(".activity.MyRedBagActivity_", screen(follow("paananzu://view/hongbaoList")));
        assertEquals(".activity.WeChatMainActivity_", screen(follow("paananzu://view/messageCenter")));
        Intent contract = follow("paananzu://view/contractDetail?id=7");
        // The contract id is passed on as the string EXTRA_ORDER.
        assertEquals("7", contract.getStringExtra("EXTRA_ORDER"));
        assertEquals(".activity.RealNameAuthActivity_", screen(follow("paananzu://view/userIdentification")));
        // a chat needs login first
        assertEquals(".activity.LoginActivity_", screen(follow("paananzu://view/chatDetail?id=u1&type=1")));
        Intent search = follow("paananzu://service/popToSearchHouse");
        assertTrue(search.getBooleanExtra("refresh", false));
        // The payment centre opens only with the _retrospect parameter; the next test shows that
        // without it nothing starts.
        assertEquals(".activity.CheckoutCounterActivity_", screen(follow("paananzu://service/azbPaymentCenter?_retrospect=1")));
        Intent dial = follow("tel:4008000000");
        // ACTION_DIAL only fills in the dialer, so dialling needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008000000", dial.getDataString());
    }

    @Test
    public void linksWithoutTheirParametersDoNotCrash() {
        Intent home = follow("paananzu://view/home?from=event");
        assertEquals(".customer.CustomerMainActivity_", screen(home));
        // Any other parameter still opens home, with refresh explicitly false rather than left
        // out.
        assertFalse(home.getBooleanExtra("refresh", true));
        // A non-numeric house id, a missing contract id, and payment links without their expected
        // parameters start nothing, and the browser stays open.
        assertNull(follow("paananzu://view/housedetail?id=abc"));
        assertNull(follow("paananzu://view/contractDetail"));
        assertNull(follow("paananzu://service/azbPaymentCenter?from=event"));
        assertNull(follow("paananzu://paycenter/payCallback?from=event"));
        assertFalse(browser.isFinishing());
    }

    @Test
    public void webLinksLoadInPlaceUnknownTargetsDoNothingAndViewExitCloses() throws Exception {
        // An http link starts nothing and loads in the same WebView.
        assertNull(follow("http://m.ananzu.example/next"));
        assertEquals("http://m.ananzu.example/next", shadowOf(web).getLastLoadedUrl());
        assertNull(follow("paananzu://view/noSuchPage?id=1"));
        assertNull(follow("ftp://m.ananzu.example/x"));
        assertFalse(browser.isFinishing());
        // viewExit finishes the browser only after pending work is settled.
        follow("paananzu://view/viewExit");
        Launcher.settle();
        assertTrue(browser.isFinishing());
    }
}
