/*
 * Logs in by SMS against the stub server and searches what the backend recorded for a login
 * report. smsLogin enters the phone number, requests a code, reads the code the StubServer issued,
 * then submits either that code or a different one. loginReport returns the first recorded entry
 * whose when field is login. The failed attempt runs first, so the null check proves a rejected
 * code reports nothing before the successful login is examined.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.StubServer;

/**
 * A login is reported to the usage endpoint (AnanzuApi.reportOperationData) with the user and
 * the app type; a failed login reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String PHONE = "13900000001";

    private void smsLogin(boolean rightCode) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(PHONE);
        login.findViewById(R.id.sendCode).performClick();
        Launcher.settle();
        // The code comes from the stub itself, so the test never depends on a fixed value.
        String code = StubServer.lastSmsCode(PHONE);
        ((TextView) login.findViewById(R.id.code)).setText(rightCode ? code : (code.equals("000000") ? "111111" : "000000"));
        login.findViewById(R.id.login).performClick();
        Launcher.settle();
    }

    private Map<String, Object> loginReport() {
        for (Map<String, Object> sent : backend.server.devices()) {
            if ("login".equals(sent.get("when"))) {
                return sent;
            }
        }
        // Null means no login entry has been recorded yet.
        return null;
    }

    @Test
    public void loginIsReported() throws Exception {
        smsLogin(false);
        assertNull(loginReport());
        smsLogin(true);
        Map<String, Object> report = loginReport();
        // The report carries the user id as a string, so the stub's numeric id is converted before
        // comparing.
        assertEquals(String.valueOf(backend.server.userId(PHONE)), report.get("user"));
        assertEquals("aaz", report.get("appType"));
        assertEquals("android", report.get("_from"));
    }
}
