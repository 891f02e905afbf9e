/*
 * Tests the landlord home's house tab against the seeded landlord's data: seven published houses
 * and one draft. Every test starts from the same state, set up in houseTab. The row helper reaches
 * into each PullRecyclerView's RecyclerView, and text reads the tab labels. Launcher.settle
 * follows each action that loads data, so rows are bound before they are read. The tests cover
 * opening a detail, editing a draft, deleting with a long press, and the list surviving a rebuilt
 * page view.
 */
package com.fenralia.ananzu.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.Users;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.landlord.activity.LandlordPublishHouseStep1Activity_;
import com.fenralia.ananzu.landlord.published.PublishedHouseListFragment;
import com.fenralia.ananzu.landlord.tabs.TabsFragment;
import com.melbetor.android.library.widget.MaterialDialog;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The landlord home's house tab lists published houses and drafts with their counts; a row
 * opens the detail, its action opens the edit form, and a long press deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseManagementTest {

    @Rule
    public BackendRule backend = new BackendRule();

    LandlordMainActivity_ home;

    /**
     * Logs the landlord in through Users.landlord before the activity is built, so the screen
     * starts with a user. Then it switches to the house tab; each settle lets requests finish and
     * rows bind.
     */
    @Before
    public void houseTab() throws Exception {
        Users.landlord();
        home = Robolectric.buildActivity(LandlordMainActivity_.class, new Intent()).setup().get();
        Launcher.settle();
        home.findViewById(R.id.tabHouseButton).performClick();
        Launcher.settle();
    }

    @Test
    public void publishedAndDraftsWithCounts() throws Exception {
        // The tab labels carry the counts. The top published row is house 7 and the only draft is
        // house 8, as the intents below show.
        assertEquals("已发布房源(7)", text(R.id.published));
        assertEquals("草稿箱(1)", text(R.id.draft));
        assertEquals("陆家嘴花园", ((TextView) row(R.id.houses, 0).findViewById(R.id.nameText)).getText().toString());

        row(R.id.houses, 0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(7, detail.getIntExtra("houseId", -1));

        home.findViewById(R.id.draft).performClick();
        Launcher.settle();
        // The draft row's action opens LandlordPublishHouseStep1Activity_ with iHouseID 8.
        // Building that activity from the intent loads the draft's saved room number and
        // community.
        row(R.id.list_draft_box, 0).findViewById(R.id.actionText).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(LandlordPublishHouseStep1Activity_.class.getName(), edit.getComponent().getClassName());
        assertEquals(8, edit.getIntExtra("iHouseID", -1));
        LandlordPublishHouseStep1Activity_ form = Robolectric.buildActivity(LandlordPublishHouseStep1Activity_.class, edit).setup().get();
        Launcher.settle();
        assertEquals("305", ((EditText) form.findViewById(R.id.room_num_et)).getText().toString());
        assertEquals("星河世纪", ((TextView) form.findViewById(R.id.community_name_et)).getText().toString());
    }

    @Test
    public void longPressDeletesAPublishedHouse() throws Exception {
        // A long press asks for confirmation in a MaterialDialog. After confirming, both the tab
        // label and the server's total drop to 6.
        row(R.id.houses, 0).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).findViewById(com.melbetor.android.library.R.id.md_confirm).performClick();
        Launcher.settle();
        assertEquals("已发布房源(6)", text(R.id.published));
        String token = App_.getInstance().getUserInfo().getsToken();
        assertEquals(6, AnanzuApi.getInstance().getPublishedHouse(1, 10, token).getiTotal());
    }

    @Test
    public void publishedListShowsAgainWhenItsViewIsRebuilt() throws Exception {
        // The house pages sit in TabsFragment's child fragment manager. Both loops keep the last
        // match, and the test relies on both fragments being present.
        FragmentManager pages = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabsFragment) {
                pages = f.getChildFragmentManager();
            }
        }
        Fragment published = null;
        for (Fragment f : pages.getFragments()) {
            if (f instanceof PublishedHouseListFragment) {
                published = f;
            }
        }
        // The page's view is torn down and built again, as when the user leaves and comes back.
        pages.beginTransaction().detach(published).commit();
        // executePendingTransactions runs each commit at once, so the view is torn down before
        // attach rebuilds it, and the list must fill again.
        pages.executePendingTransactions();
        pages.beginTransaction().attach(published).commit();
        pages.executePendingTransactions();
        Launcher.settle();
        assertEquals("陆家嘴花园", ((TextView) row(R.id.houses, 0).findViewById(R.id.nameText)).getText().toString());
    }

    /**
     * The tab headers are Buttons whose text carries the count.
     */
    String text(int id) {
        return ((Button) home.findViewById(id)).getText().toString();
    }

    View row(int list, int position) {
        RecyclerView recycler = ((PullRecyclerView) home.findViewById(list)).getRecyclerView();
        // Only rows that are laid out have a view holder; findViewHolderForAdapterPosition returns
        // null for others, which is why callers settle first.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
