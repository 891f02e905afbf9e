/*
 * Checks the settings rows and the feedback form for a user logged in by password. Setup runs the
 * loading screen, stores the login in App_, and builds the settings page from the intent that
 * SettingsActivity.launch starts, so the page gets the extras the app gives it. click() presses a
 * row, settles and returns the intent that was started. Tests either read that intent or build the
 * next screen from it.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.UserCenterApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings and more and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreInfoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private MoreInfoActivity_ settings;

    @Before
    public void open() throws Exception {
        Robolectric.buildActivity(LoadingActivity_.class).setup();
        Launcher.settle();
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        MoreInfoActivity_ from = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
        SettingsActivity.launch(from);
        settings = Robolectric.buildActivity(MoreInfoActivity_.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * getNextStartedActivity gives null when the click starts nothing, so a caller that reads the
     * intent fails at once.
     */
    private Intent click(int id) throws Exception {
        settings.findViewById(id).performClick();
        Launcher.settle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsLeadToTheirPages() throws Exception {
        // Both help rows open the browser at a path appended to the h5 domain from the app's
        // common info.
        String h5 = App_.getInstance().getCommInfo().getH5Domain();
        assertEquals(h5 + "/about/me", click(R.id.pub_more_info_about_us).getStringExtra("url"));
        assertEquals(h5 + "/about/faq", click(R.id.pub_more_info_problems_and_solutions).getStringExtra("url"));
        assertEquals(OpinionsFeedbackActivity_.class.getName(), click(R.id.pub_more_info_evaluate).getComponent().getClassName());

        // The QR-code row starts no screen but shows a popup, which is found as the application's
        // latest popup window.
        settings.findViewById(R.id.pub_more_two_dimension_code).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(((TextView) popup.getContentView().findViewById(R.id.version_name_textv)).getText().toString().startsWith("当前版本：V"));
    }

    @Test
    public void feedbackChecksTheContactThenSends() throws Exception {
        OpinionsFeedbackActivity_ feedback = Robolectric.buildActivity(OpinionsFeedbackActivity_.class,
                click(R.id.pub_more_info_evaluate)).setup().get();
        EditText contact = (EditText) feedback.findViewById(R.id.way_contact);
        EditText content = (EditText) feedback.findViewById(R.id.pub_evaluate_opinions_feedback_et);
        // Each pair is a contact value and the error the contact field must show. An empty value,
        // ten digits and an address with nothing after @ are all refused before the content is
        // looked at.
        String[][] refused = {{"", "联系方式或者邮箱不能为空"}, {"1390000000", "联系方式输入错误"}, {"me@", "邮箱地址输入错误"}};
        for (String[] c : refused) {
            contact.setText(c[0]);
            feedback.findViewById(R.id.pub_evaluate_opinions_feedback_submit_btn).performClick();
            assertEquals(c[1], contact.getError().toString());
        }
        // With a valid contact, the empty content is the next error, and the page stays open.
        contact.setText("me@example.com");
        feedback.findViewById(R.id.pub_evaluate_opinions_feedback_submit_btn).performClick();
        assertEquals("反馈内容不能为空", content.getError().toString());
        assertFalse(feedback.isFinishing());

        // Only with both fields valid does the submit reach the server. The success toast and the
        // page finishing are checked after settling.
        content.setText("地图上的房源可以再多一些");
        feedback.findViewById(R.id.pub_evaluate_opinions_feedback_submit_btn).performClick();
        Launcher.settle();
        assertEquals("提交成功！感谢您的宝贵建议！", LoginActivityTest.toastText());
        assertTrue(feedback.isFinishing());
    }
}
