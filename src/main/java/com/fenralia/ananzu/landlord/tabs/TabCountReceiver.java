/*
 * Relabels the tab buttons from count broadcasts. "UPDATENUM_PUBLISHED" updates the published
 * button and "UPDATENUM_DRAFTBOX" updates the draft button. A count in parentheses is appended
 * only when it is non-zero.
 */
package com.fenralia.ananzu.landlord.tabs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TabCountReceiver extends BroadcastReceiver {
    final TabsFragment tabs;

    TabCountReceiver(TabsFragment tabs) {
        this.tabs = tabs;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("UPDATENUM_PUBLISHED")) {
            // A missing NUM extra reads as 0 and gives the plain label. NUM 3 gives "已发布房源(3)".
            int num = intent.getIntExtra("NUM", 0);
            if (num == 0)
                tabs.publishedButton.setText("已发布房源");
            else
                tabs.publishedButton.setText("已发布房源" + "(" + num + ")");
        } else if (intent.getAction().equals("UPDATENUM_DRAFTBOX")) {
            int num = intent.getIntExtra("NUM", 0);
            if (num == 0)
                tabs.draftButton.setText("草稿箱");
            else
                tabs.draftButton.setText("草稿箱" + "(" + num + ")");
        }
    }
}
