/*
 * Checks where the launch screen sends the user and what each home shows on arrival, using the
 * backend rule's stub data. launch builds the loading activity and returns the intent it started;
 * open builds whatever activity that intent names and lets pending work settle, so a test can
 * chain a role switch straight into the next home.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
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
 * landlord role (status 2) the landlord home; both homes come up on their map with the server's
 * counts. The "me" tab's identity text switches between them.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRouteTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void firstStartOpensTheCustomerHome() throws Exception {
        Intent intent = launch();
        assertEquals(CustomerMainActivity_.class.getName(), intent.getComponent().getClassName());
        // The first start stores the customer status 1 as it routes.
        assertEquals(1, App_.getInstance().getCommInfo().getiCurrentStatus());
        Activity home = open(intent);
        assertEquals("深圳", text(home, R.id.text_title));
        assertEquals("找到3套符合条件的房源", text(home, R.id.map_tip_text));
    }

    @Test
    public void landlordStatusOpensTheLandlordHome() throws Exception {
        // Marks this start as not the first, so the stored status rather than the first-start
        // route decides where the launch goes.
        SharedPreferencesHelper.getInstance(App_.getInstance()).putBoolean("isFirstIn", false);
        AnanzuCommInfo commInfo = App_.getInstance().getCommInfo();
        commInfo.setiCurrentStatus(2);
        commInfo.save();
        Intent intent = launch();
        assertEquals(LandlordMainActivity_.class.getName(), intent.getComponent().getClassName());
        Activity home = open(intent);
        assertEquals("深圳", text(home, R.id.cityNameText));
        // The count comes from server data, so any single-digit positive count is accepted.
        assertTrue(text(home, R.id.address).matches("当前区域一共[1-9]套房源正在出租"));
    }

    @Test
    public void meTabSwitchesTheRoleBothWays() throws Exception {
        Activity customer = open(launch());
        // tab_submit is the customer home's me tab, which holds the role switch.
        customer.findViewById(R.id.tab_submit).performClick();
        Launcher.settle();
        customer.findViewById(R.id.tv_change_user_type).performClick();
        Launcher.settle();
        assertEquals(2, App_.getInstance().getCommInfo().getiCurrentStatus());
        // Switching the role stores the new status, finishes this home and starts the other one.
        assertTrue(customer.isFinishing());
        Intent intent = shadowOf(customer).getNextStartedActivity();
        assertEquals(LandlordMainActivity_.class.getName(), intent.getComponent().getClassName());

        // The landlord home opens on its "me" tab; its map then shows the stored city.
        Activity landlord = open(intent);
        assertEquals(android.view.View.GONE, landlord.findViewById(R.id.mapLayout).getVisibility());
        landlord.findViewById(R.id.tabMapButton).performClick();
        Launcher.settle();
        assertEquals("深圳", text(landlord, R.id.cityNameText));
        // secondButton brings the landlord back to his me tab after the map visit.
        landlord.findViewById(R.id.secondButton).performClick();
        Launcher.settle();
        landlord.findViewById(R.id.tv_change_user_type).performClick();
        Launcher.settle();
        assertEquals(1, App_.getInstance().getCommInfo().getiCurrentStatus());
        assertTrue(landlord.isFinishing());
        intent = shadowOf(landlord).getNextStartedActivity();
        assertEquals(CustomerMainActivity_.class.getName(), intent.getComponent().getClassName());
        // Back as a customer, likewise.
        Activity back = open(intent);
        assertEquals(android.view.View.GONE, back.findViewById(R.id.map_container).getVisibility());
        back.findViewById(R.id.tab_nav).performClick();
        Launcher.settle();
        assertEquals("深圳", text(back, R.id.text_title));
        // The tip here counts 5 listings city-wide, not the 3 matching ones shown on a first
        // start.
        assertEquals("全城共5套房源出租", text(back, R.id.map_tip_text));
    }

    private static Intent launch() throws Exception {
        Activity activity = Robolectric.buildActivity(LoadingActivity_.class).setup().get();
        Launcher.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws Exception {
        // The class is resolved by name, so the same helper opens either home.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        Launcher.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
