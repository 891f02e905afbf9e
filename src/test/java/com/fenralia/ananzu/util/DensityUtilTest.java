/*
 * Checks DensityUtil.dpToPx under the xhdpi qualifier: it scales dp by the screen's horizontal dpi
 * over 160 and rounds, and with no context it returns the dp value unchanged. It also checks that
 * the app's string resources load.
 */
package com.fenralia.ananzu.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.fenralia.ananzu.R;

@RunWith(RobolectricTestRunner.class)
public class DensityUtilTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpFollowsTheScreenDpiAndTheAppResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        // For example, with an xdpi of 320 the scale is 2, so 10 dp becomes 20 px.
        float scale = context.getResources().getDisplayMetrics().xdpi / 160;
        assertEquals(Math.round(10 * scale), DensityUtil.dpToPx(context, 10));
        assertEquals(10, DensityUtil.dpToPx(null, 10));
        assertEquals("安安租", context.getString(R.string.app_name));
    }
}
