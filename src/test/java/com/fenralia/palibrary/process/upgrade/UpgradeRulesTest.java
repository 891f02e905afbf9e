package com.fenralia.palibrary.process.upgrade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoadingActivity_;
import com.fenralia.api.entity.UpdateBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rule the homes' automatic check rests on: an optional version is offered once per start and
 * not again once put off with "later"; a forced one is offered every time.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeRulesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void storedVersionAgainstOffered() {
        assertTrue(UpgradeProcess.currentCheckVersionIsOld("", "2.0"));
        assertTrue(UpgradeProcess.currentCheckVersionIsOld("1.9", "2.0"));
        assertFalse(UpgradeProcess.currentCheckVersionIsOld("2.0", "2.0"));
    }

    @Test
    public void optionalOncePerStartForcedAlways() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UpgradeProcess.isUpdate(screen, "2.0", false));
        UpdateBean bean = new UpdateBean();
        bean.setsVer("2.0");
        bean.setiUpdateType(UpgradeProcess.TYPE_UPDATE_MAY);
        UpgradeProcess.showUpgradeDialog(screen, bean, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.md_cancel).performClick();
        assertFalse(UpgradeProcess.isUpdate(screen, "2.0", false));
        assertFalse(UpgradeProcess.isUpdate(screen, "2.1", false));
        assertTrue(UpgradeProcess.isUpdate(screen, "2.0", true));
        // the next start offers a newer version, not the one put off
        Robolectric.buildActivity(LoadingActivity_.class).setup();
        Launcher.settle();
        assertTrue(UpgradeProcess.isUpdate(screen, "2.1", false));
        assertFalse(UpgradeProcess.isUpdate(screen, "2.0", false));
    }
}
