/*
 * Inflates the launch layout under the full-screen theme and checks the views the generated launch
 * activity binds. It then checks that two fixed resource ids still resolve to their expected
 * texts. The plain Application in @Config runs the test without the Application class the manifest
 * names.
 */
package com.fenralia.ananzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The launcher screen's layout inflates with the views LoadingActivity_ binds; pinned ids keep their values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void launcherLayoutInflatesAndPinnedStringResolves() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflation resolves theme attributes against the AppTheme_FullScreen wrapper rather than
        // the application's own theme.
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme_FullScreen))
                .inflate(R.layout.activity_launch, null);
        assertTrue(root.findViewById(R.id.toolbar) instanceof Toolbar);
        assertNotNull(root.findViewById(R.id.btn_launch_retry));
        // CustomerHouseBaseActivity and HouseListItemClickListener read these strings by number.
        assertEquals("收藏成功", app.getResources().getString(2131230838));
        assertEquals("房东不能查看房源", app.getResources().getString(2131230999));
    }
}
