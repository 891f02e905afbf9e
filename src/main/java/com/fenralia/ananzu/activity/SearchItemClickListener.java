/*
 * Returns the tapped entry to the caller. It reads the entry at that position from the activity's
 * displayedList, puts it under key_loupan_info as a Parcelable, sets RESULT_OK and finishes. The
 * cast requires each LoupanBean to be Parcelable.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    private final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("key_loupan_info", (Parcelable) activity.displayedList.get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
