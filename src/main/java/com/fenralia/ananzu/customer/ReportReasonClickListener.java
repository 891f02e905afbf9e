/*
 * Toggles one reason row. Its checked flag, icon and colour flip together, and the reason's id is
 * added to or removed from the activity's selectedReasons.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckedTextView;

import com.fenralia.ananzu.entity.ReportReasonBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

class ReportReasonClickListener
  implements View.OnClickListener
{
  final ReportReasonAdapter adapter;
  final int position;

  ReportReasonClickListener(ReportReasonAdapter reasonAdapter, int reasonPosition)
  {
    this.adapter = reasonAdapter;
    this.position = reasonPosition;
  }
  
  @Override
  public void onClick(View rowView)
  {
    // Looks up the checkbox inside the clicked view, which is the container the adapter attached
    // this listener to.
    CheckedTextView reasonCheckbox = (CheckedTextView)rowView.findViewById(R.id.loan_reason_checkbox);
    // The branch follows the view's own checked flag, not the map. Unchecking removes the id key;
    // checking puts it with the value true.
    if (reasonCheckbox.isChecked()) {
      reasonCheckbox.setChecked(false);
      IconfontUtil.setIcon(this.adapter.activity, reasonCheckbox, 28, new Icon[] { AppIcon.IC_UNSELECT });
      reasonCheckbox.setTextColor(Color.parseColor("#c2c2c2"));
      this.adapter.activity.selectedReasons.remove(Integer.valueOf(((ReportReasonBean)this.adapter.reasons.get(position)).getiReasonId()));
      return;
    }
    reasonCheckbox.setChecked(true);
    this.adapter.activity.selectedReasons.put(((ReportReasonBean)this.adapter.reasons.get(position)).getiReasonId(), true);
    IconfontUtil.setIcon(this.adapter.activity, reasonCheckbox, 28, new Icon[] { AppIcon.CHECKBOX_SELECT });
    reasonCheckbox.setTextColor(Color.parseColor("#ff7800"));
  }
}
