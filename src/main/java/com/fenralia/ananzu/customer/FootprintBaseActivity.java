/*
 * Shows the user's house browsing history in a recycler list, with an edit mode for deleting
 * entries. initViews loads the footprints from the app, binds them to the adapter and attaches the
 * item, scroll and delete listeners, which all read and write this activity's fields. A date bar
 * shows the date of the top visible row, and in edit mode it also shows a selector for that date.
 */
package com.fenralia.ananzu.customer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.adapter.BrowseHouseAdapter;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.explosionfield.ExplosionField;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;

public class FootprintBaseActivity extends BaseActivity {

   PullRecyclerView recyclerView;

   TextView dateText;

   TextView dateSelector;

   Button deleteButton;

   LinearLayout dateBar;


   ArrayList<HouseInfoBean> footprints;
   BrowseHouseAdapter adapter;
   boolean editMode = false;

   ExplosionField explosionField;

   /**
    * Holds the houses ticked in edit mode. It stays null until the first checkbox change or delete
    * press creates it.
    */
   ArrayList<HouseInfoBean> selectedHouses;

   public static void startFootprintActivity(BaseActivity activity) {
      activity.startActivityByClass(activity, CustomerFootprintActivity_.class);
   }


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.menu_footprint, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();

      // noinspection SimplifiableIfStatement
      if (id == R.id.action_edit) {
         // The adapter's edit flag, this field and the delete button's visibility always change
         // together so they stay in step.
         if (editMode) {
            adapter.setEditMode(false);
            editMode = false;
            deleteButton.setVisibility(View.GONE);
         } else {
            adapter.setEditMode(true);
            deleteButton.setVisibility(View.VISIBLE);
               editMode = true;

         }
         // The selector only appears while the bar's date text is shown. Its icon shows whether
         // that date is already among the adapter's selected dates.
         if (dateText.getVisibility() == View.VISIBLE) {
            dateSelector.setVisibility(View.VISIBLE);
            if (adapter.getSelectedDates().contains(dateText.getText().toString())) {
               dateSelector.setBackgroundResource(R.drawable.select_cur);
            } else {
               dateSelector.setBackgroundResource(R.drawable.select_normal);
            }
         } else {
            dateSelector.setVisibility(View.GONE);
         }
      }


      return super.onOptionsItemSelected(item);
   }

   public void isSpecialTop() {
      adapter.refresh();
   }


   void initViews() {

      explosionField = ExplosionField.attach2Window(this);
      recyclerView.setRefreshing(false);
      recyclerView.setLinearLayout();
      footprints = new ArrayList<HouseInfoBean>();
      footprints = app.loadFootprints();
      adapter = new BrowseHouseAdapter(this, footprints);
      recyclerView.setAdapter(adapter);
      adapter.setListener(new FootprintItemListener(this));

      recyclerView.setListScrollListener(new FootprintScrollListener(this));

      deleteButton.setOnClickListener(new DeleteSelectedListener(this));
   }


   @Override
   protected void onDestroy() {
      super.onDestroy();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Requires initViews to have run, since the adapter is only created there. Sorting comes
      // before refresh so the redraw shows the new order, for example after a click gave a house a
      // new browse time.
      adapter.sortHouses();
      adapter.refresh();
   }

   @Override
   protected String getPageTitle() {
      return "我的足迹";
   }

   /**
    * Flips the shown date: if the adapter already holds it, it is cleared, otherwise it is
    * selected, and the icon changes to match. The date comes from the selector's tag, which the
    * scroll listener sets to the same MM-dd text as dateText.
    */
   void toggleDateSelection() {
      String dateString = (String) dateSelector.getTag();
      boolean selected;
      if (adapter.getSelectedDates().contains(dateText.getText().toString())) {
         dateSelector.setBackgroundResource(R.drawable.select_normal);
         selected = false;
      } else {
         dateSelector.setBackgroundResource(R.drawable.select_cur);
         selected = true;
      }

      adapter.updateDateSelection(dateString, selected);
   }

}
