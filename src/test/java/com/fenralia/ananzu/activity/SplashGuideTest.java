/*
 * Builds the ad splash and the first-run guide on their own, with no login or network steps. The
 * splash must show its head image and, once three seconds of main-looper time have passed, start
 * another activity. The guide must show its background and icon images, and its start text must
 * open CustomerMainActivity_.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.CustomerMainActivity_;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad splash and the first-run guide: their placeholder art shows, and each leads on to a home. */
@RunWith(RobolectricTestRunner.class)
public class SplashGuideTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void splashShowsItsImageThenOpensAHome() {
        Activity splash = Robolectric.buildActivity(ADSplashActivity_.class).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.iv_head)).getDrawable());
        // The paused main looper is advanced three seconds so the splash's delayed step runs; a
        // splash delay longer than this would leave nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Only that some activity was started is checked here; which home opens is left open.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void guideStartTextOpensTheHouseFinder() {
        Activity guide = Robolectric.buildActivity(GuideActivity_.class).setup().get();
        assertNotNull(((ImageView) guide.findViewById(R.id.imgBackground)).getDrawable());
        assertNotNull(((ImageView) guide.findViewById(R.id.imgIcon)).getDrawable());
        TextView start = (TextView) guide.findViewById(R.id.startText);
        assertEquals("找房", start.getText().toString());
        start.performClick();
        // The guide's start text must lead specifically to the customer home.
        assertEquals(CustomerMainActivity_.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
