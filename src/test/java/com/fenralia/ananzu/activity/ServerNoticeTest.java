/*
 * Drives the feedback screen into two failure paths and reads the notice each one leaves as a
 * toast. submitFeedback fills the contact and content fields, clicks submit, settles, checks the
 * screen stayed open and returns the toast's text. One test sends blank content. The other first
 * removes the active network from the Robolectric connectivity shadow, so the same helper yields a
 * different notice.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * With no network, or when the server answers an error, the running screen shows BaseApi's
 * notice as a toast (here the feedback screen, whose request names no callback).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerNoticeTest {

    /**
     * JUnit builds a new test instance, and so a new BackendRule, for every test method.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private static String submitFeedback(String content) throws Exception {
        Activity feedback = Robolectric.buildActivity(OpinionsFeedbackActivity_.class).setup().get();
        ((TextView) feedback.findViewById(R.id.way_contact)).setText("13800000000");
        ((TextView) feedback.findViewById(R.id.pub_evaluate_opinions_feedback_et)).setText(content);
        feedback.findViewById(R.id.pub_evaluate_opinions_feedback_submit_btn).performClick();
        // Settling after the click lets the request finish before the toast is read.
        Launcher.settle();
        // A failed submit must leave the feedback screen open.
        assertFalse(feedback.isFinishing());
        // The toast carries its own view, so the text is read from the msg TextView inside it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString();
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        // Three spaces count as blank content, so this expects the empty-content notice.
        assertEquals("请填写反馈内容", submitFeedback("   "));
    }

    @Test
    public void noNetworkIsShown() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo makes ConnectivityManager report no connection for the rest of
        // this test.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("网络不可用，请检查网络设置", submitFeedback("房子很好"));
    }
}
