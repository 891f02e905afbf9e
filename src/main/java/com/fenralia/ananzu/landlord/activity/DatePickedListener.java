/*
 * Receives the date chosen in a picker dialog, shows it in the activity's rzTimeText, stores it in
 * rzTime as seconds since the epoch and then closes the dialog.
 */
package com.fenralia.ananzu.landlord.activity;

import android.app.AlertDialog;

import cn.aigestudio.datepicker.views.DatePicker;

import com.melbetor.android.library.util.DateUtil;
import com.melbetor.android.library.util.DevUtil;

class DatePickedListener
    implements DatePicker.OnDatePickedListener
{

    final AlertDialog dialog;
    final PublishHouseActivity activity;

    DatePickedListener(PublishHouseActivity publishhouseactivity, AlertDialog alertdialog)
    {
        activity = publishhouseactivity;
        dialog = alertdialog;
    }

    public void onDatePicked(String s)
    {
        activity.rzTimeText.setText(s);
        // getTime is in milliseconds, and integer division by 1000 truncates, so 1500000000123
        // becomes 1500000000.
        activity.rzTime = DateUtil.getDate(s, "yyyy-MM-dd").getTime() / 1000L;
        DevUtil.v("zhangsan", (new StringBuilder()).append("\u65f6\u95f4\u6233").append(activity.rzTime).toString());
        dialog.dismiss();
    }
}
