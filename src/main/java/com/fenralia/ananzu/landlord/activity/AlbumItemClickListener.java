/*
 * Grid item click handler for AlbumPickerActivity: it toggles an image's selection in the
 * activity's adapter and then rewrites the count label.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener
        implements AdapterView.OnItemClickListener {

    final AlbumPickerActivity activity;

    AlbumItemClickListener(AlbumPickerActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A maxSelected of -1 means there is no limit. Toggling is then unconditional, and the
        // label shows either the none-selected text or "已选择" plus the count.
        if (activity.maxSelected == -1) {
            activity.adapter.toggleSelection(position);
            int count = activity.adapter.getSelectedCount();
            if (count == 0) activity.selectedCountText.setText("未选择");
            else activity.selectedCountText.setText("已选择" + count + "张");
        } else {
            // With a limit, deselecting is always allowed, but a new selection is made only while
            // the count is below maxSelected. For example, with maxSelected 3 and 3 images
            // selected, tapping an unselected image changes nothing and the label stays "3/3".
            boolean selected = activity.adapter.isSelected(position);
            int count;
            if (selected) {
                activity.adapter.toggleSelection(position);
            } else {
                count = activity.adapter.getSelectedCount();
                if (count < activity.maxSelected) {
                    activity.adapter.toggleSelection(position);
                }
            }
            count = activity.adapter.getSelectedCount();
            activity.selectedCountText.setText(count + "/" + activity.maxSelected);
        }
    }
}
