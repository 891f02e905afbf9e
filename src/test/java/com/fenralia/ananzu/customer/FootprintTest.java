/*
 * Checks the browsing-history screen. Houses opened from a list are recorded, shown newest first
 * under date headers, and removed one at a time or in bulk from edit mode. The first test builds
 * history by clicking through the real community list. The second writes it straight into
 * preferences under FOOTPRINTS so the browse times are controlled. Both read rows back through
 * rows and compare against App_.loadFootprints, so each deletion is seen both on screen and in
 * storage.
 */
package com.fenralia.ananzu.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.HouseListActivity_;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.melbetor.android.library.util.DateUtil;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FootprintTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static RecyclerView rows(Activity screen, int id) {
        RecyclerView rows = ((PullRecyclerView) screen.findViewById(id)).getRecyclerView();
        // A RecyclerView creates no child views until it is measured and laid out. The
        // 100000-pixel height binds every row at once, so getChildAt(i) matches adapter position
        // i.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        return rows;
    }

    private static FootprintBaseActivity openFootprints(Activity from) throws InterruptedException {
        // The cast requires from to be a BaseActivity. The footprint screen is then built from the
        // intent this call queued on it.
        FootprintBaseActivity.startFootprintActivity((com.fenralia.ananzu.base.BaseActivity) from);
        FootprintBaseActivity screen = Robolectric.buildActivity(CustomerFootprintActivity_.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        Launcher.settle();
        return screen;
    }

    @Test
    public void browsedHousesAreKeptAndDeleted() throws Exception {
        Users.newCustomer("13800000301");
        CustomerHouseDetailActivity_ detail = CustomerHouseDetailTest.openDetail(1);
        detail.findViewById(R.id.house_list_exit).performClick();
        HouseListActivity_ list = Robolectric.buildActivity(HouseListActivity_.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Launcher.settle();
        RecyclerView houses = ((PullRecyclerView) list.findViewById(R.id.house_list)).getRecyclerView();
        houses.measure(0, 0);
        houses.layout(0, 0, 1080, 100000);
        // Clicking row 1 and then row 0 leaves two footprints. The last one clicked, house 1 at
        // 6500, is listed first on the footprint screen.
        houses.getChildAt(1).findViewById(R.id.detail_container).performClick();
        houses.getChildAt(0).findViewById(R.id.detail_container).performClick();
        assertEquals(2, App_.getInstance().loadFootprints().size());

        FootprintBaseActivity screen = openFootprints(detail);
        RecyclerView rows = rows(screen, R.id.footprint_recycleview);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Both rows were browsed today, so only the first row shows a date header and the second
        // hides its header.
        String today = DateUtil.getDateString(App_.getInstance().loadFootprints().get(0).getlBrowseDate(), "MM-dd");
        assertEquals(today, ((TextView) rows.getChildAt(0).findViewById(R.id.text_browse_date)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.layout_date).getVisibility());
        assertEquals("6500", ((TextView) rows.getChildAt(0).findViewById(R.id.text_rent_price)).getText().toString());

        rows.getChildAt(0).performClick();
        assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("houseId", 0));

        // Long-press and confirm removes just that row, from the adapter and from the stored
        // footprints alike.
        rows.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        assertEquals(1, rows(screen, R.id.footprint_recycleview).getAdapter().getItemCount());
        assertEquals(1, App_.getInstance().loadFootprints().size());
    }

    @Test
    public void editModeDeletesByDateOrAsksForASelection() throws Exception {
        Users.newCustomer("13800000302");
        ArrayList<HouseInfoBean> stored = new ArrayList<>();
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // Anchoring at noon today keeps now minus whole days on distinct calendar days whatever
        // hour the test runs. The third entry is one minute earlier than the first, on the same
        // day.
        long day = 86400000L, now = noon.getTimeInMillis();
        for (long when : new long[]{now - 3 * day, now, now - 3 * day - 60000, now - 10 * day}) {
            HouseInfoBean house = new HouseInfoBean();
            // Ids follow insertion order: id 1 is 3 days ago, id 2 is today, id 3 is 3 days ago
            // less a minute, and id 4 is 10 days ago.
            house.setiHouseId(stored.size() + 1);
            house.setiVideoStep(1);
            house.setlBrowseDate(when);
            stored.add(house);
        }
        SpUtil.putString("FOOTPRINTS", JsonUtil.toJSONString(stored));
        CustomerHouseDetailActivity_ from = CustomerHouseDetailTest.openDetail(1);
        FootprintBaseActivity screen = openFootprints(from);
        RecyclerView rows = rows(screen, R.id.footprint_recycleview);
        String[] dates = new String[4];
        int[] headers = new int[4];
        for (int i = 0; i < 4; i++) {
            dates[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.text_browse_date)).getText().toString();
            headers[i] = rows.getChildAt(i).findViewById(R.id.layout_date).getVisibility();
        }
        // The rows show today first, then the two entries from 3 days ago under one header that
        // only the first of them shows, then 10 days ago under its own header.
        assertEquals(DateUtil.getDateString(now, "MM-dd"), dates[0]);
        assertEquals(DateUtil.getDateString(now - 3 * day, "MM-dd"), dates[1]);
        assertEquals(dates[1], dates[2]);
        assertEquals(View.VISIBLE, headers[1]);
        assertEquals(View.GONE, headers[2]);
        assertEquals(View.VISIBLE, headers[3]);

        shadowOf(screen).clickMenuItem(R.id.action_edit);
        screen.findViewById(R.id.footprint_clear).performClick();
        // Clearing with nothing selected only shows the toast asking for a selection.
        assertEquals("请选择您要删除的足迹", CustomerHouseDetailTest.toast());
        rows = rows(screen, R.id.footprint_recycleview);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.house_selector).getVisibility());
        // Ticking row 1's date selector selects every house under that date, so clearing removes
        // ids 1 and 3 and leaves ids 2 and 4, in that order.
        rows.getChildAt(1).findViewById(R.id.date_selector).performClick();
        screen.findViewById(R.id.footprint_clear).performClick();
        assertEquals(2, rows(screen, R.id.footprint_recycleview).getAdapter().getItemCount());
        ArrayList<HouseInfoBean> left = App_.getInstance().loadFootprints();
        assertEquals(2, left.size());
        assertEquals(2, left.get(0).getiHouseId());
        assertEquals(4, left.get(1).getiHouseId());
    }
}
