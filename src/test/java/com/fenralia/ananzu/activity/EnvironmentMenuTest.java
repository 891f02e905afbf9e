/*
 * Builds the settings screen and checks its toolbar neither is long-clickable nor handles a long
 * press.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.fenralia.ananzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With AppFlags.ENABLED the environment menu stays off: Settings' toolbar takes no long press.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentMenuTest {

    @Test
    public void toolbarHasNoEnvironmentMenu() {
        MoreInfoActivity_ settings = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
        View toolbar = settings.findViewById(R.id.toolbar);
        assertFalse(toolbar.isLongClickable());
        // performLongClick returns false when no listener consumed the press, so no menu is hooked
        // up.
        assertFalse(toolbar.performLongClick());
    }
}
