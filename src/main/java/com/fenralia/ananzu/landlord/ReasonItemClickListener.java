/*
 * Toggles one report reason when its row is clicked. It flips the checkbox, swaps its icon and
 * colour, and adds or removes the reason id in the host's selectedReasons map. The adapter reads
 * that same map when it rebinds rows.
 */
package com.fenralia.ananzu.landlord;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckedTextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

class ReasonItemClickListener implements View.OnClickListener {
    final ReportReasonAdapter adapter;
    final int position;

    ReasonItemClickListener(ReportReasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The checkbox is looked up under the clicked view, so the listener must sit on a view
        // that contains it; the adapter uses itemLayout.
        CheckedTextView checkBox = (CheckedTextView) view.findViewById(R.id
                .landlord_report_item_reason_checkbox);
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            IconfontUtil.setIcon(this.adapter.host, checkBox, 28,
                    new Icon[]{AppIcon.IC_UNSELECT});
            checkBox.setTextColor(Color.parseColor("#c2c2c2"));
            // Removing the key is what marks the reason unselected. The adapter tests for a null
            // value, and submitSelected uses only the keys.
            this.adapter.host.selectedReasons.remove(this.adapter.reasons.get(this.position).getiReasonId());
        } else {
            checkBox.setChecked(true);
            this.adapter.host.selectedReasons.put(this.adapter.reasons.get(this.position).getiReasonId(), true);
            IconfontUtil.setIcon(this.adapter.host, checkBox, 28,
                    new Icon[]{AppIcon.CHECKBOX_SELECT});
            checkBox.setTextColor(Color.parseColor("#ff7800"));
        }
    }
}
