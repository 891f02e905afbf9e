package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.customer.CustomerMainActivity_;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.fenralia.ananzu.landlord.LandlordMainActivity_;
import com.melbetor.android.library.helper.SharedPreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launch screen routes by the stored role: a first start opens the customer home, a stored
 * landlord role (status 2) the landlord home.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRouteTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void firstStartOpensTheCustomerHome() throws Exception {
        assertEquals(CustomerMainActivity_.class.getName(), launch().getComponent().getClassName());
        assertEquals(1, App_.getInstance().getCommInfo().getiCurrentStatus());
    }

    @Test
    public void landlordStatusOpensTheLandlordHome() throws Exception {
        SharedPreferencesHelper.getInstance(App_.getInstance()).putBoolean("isFirstIn", false);
        AnanzuCommInfo commInfo = App_.getInstance().getCommInfo();
        commInfo.setiCurrentStatus(2);
        commInfo.save();
        assertEquals(LandlordMainActivity_.class.getName(), launch().getComponent().getClassName());
    }

    private static Intent launch() throws Exception {
        Activity activity = Robolectric.buildActivity(LoadingActivity_.class).setup().get();
        com.fenralia.ananzu.Launcher.settle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
