/*
 * Tests the favourites list. A signed-in customer with twelve collected houses sees them ten at a
 * time and can open, chat, sign or un-collect from a row. A guest gets the empty page, whose
 * button leads to login. Houses are collected through AnanzuApi before the screen is built, so the
 * first load already shows them. Un-collecting is checked both on the adapter and on the server
 * total.
 */
package com.fenralia.ananzu.customer.collecthouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ChatPageActivity_;
import com.fenralia.ananzu.activity.LoginActivity_;
import com.fenralia.ananzu.activity.CollectHouseActivity_;
import com.fenralia.ananzu.customer.CustomerHouseDetailActivity_;
import com.fenralia.ananzu.customer.Users;
import com.fenralia.ananzu.customer.sign.SponsorSignActivity_;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.landlord.entity.PubVideoBean;
import com.fenralia.ananzu.landlord.entity.PubdataBean;
import com.fenralia.api.entity.PubImageBean;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CollectHouseListTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void favouritesPageUncollectAndRowActions() throws Exception {
        AnanzuUserInfo landlord = Users.landlord();
        // Seven existing ids plus five published ones give twelve favourites, enough for a second
        // page at ten per row page.
        ArrayList<Integer> ids = new ArrayList<>(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7));
        for (int i = 0; i < 5; i++) {
            PubdataBean house = new PubdataBean();
            house.setiHouseID(-1);
            house.setiLoupanID(1004);
            house.setiPrice(3000 + i);
            house.setiSpace("40");
            house.setiRzTime(-1L);
            house.setaIndoorPics(new ArrayList<PubImageBean>());
            house.setaPropertyOC(new ArrayList<PubImageBean>());
            house.setaWaterEle(new ArrayList<PubImageBean>());
            house.setPubVideoBean(new PubVideoBean());
            // Each house is published with id -1, and the id that publishHouse returns is the one
            // collected.
            ids.add(AnanzuApi.getInstance().publishHouse(landlord.getsToken(), house).getiHouseID());
        }
        AnanzuUserInfo me = Users.newCustomer("13800000201");
        // Every house is collected just before the screen loads, so the first row falls in the
        // recent-week group.
        for (int id : ids) {
            AnanzuApi.getInstance().collectHouse(me.getsToken(), String.valueOf(id), null);
        }
        CollectHouseActivity_ screen = Robolectric.buildActivity(CollectHouseActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectHouseActivity_.class)).setup().get();
        Launcher.settle();
        PullRecyclerView list = (PullRecyclerView) screen.findViewById(R.id.explosion_field_root_view);
        RecyclerView rows = list.getRecyclerView();
        // The first load holds 10 rows, and loadMore fetches the remaining 2.
        assertEquals(10, rows.getAdapter().getItemCount());
        list.loadMore();
        Launcher.settle();
        assertEquals(12, rows.getAdapter().getItemCount());
        // Layout makes the rows exist so their inner views can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        View first = rows.getChildAt(0);
        assertEquals("最近1周收藏的房源", ((TextView) first.findViewById(R.id.text_date)).getText().toString());
        // Each area of a row starts a different screen. Only the started component's class is
        // checked.
        first.findViewById(R.id.layout_item).performClick();
        assertEquals(CustomerHouseDetailActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.layout_msg).performClick();
        assertEquals(ChatPageActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.layout_sign).performClick();
        assertEquals(SponsorSignActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After one un-collect, the adapter holds 10 rather than 11, so the list shows a single
        // page again, while the server total drops to 11.
        first.findViewById(R.id.layout_item).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(11, AnanzuApi.getInstance().getCollectHouseList(me.getsToken(), 1, 10).getiTotal());
    }

    @Test
    public void guestSeesTheEmptyPageThatLeadsToLogin() throws Exception {
        // No Users call is made here, so the screen finds no signed-in user.
        CollectHouseActivity_ screen = Robolectric.buildActivity(CollectHouseActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectHouseActivity_.class)).setup().get();
        Launcher.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyLayout).getVisibility());
        screen.findViewById(R.id.actionButton).performClick();
        assertEquals(LoginActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
