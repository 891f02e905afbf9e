/*
 * Confirmation page for a report. start puts the text under the MESSAGE extra and opens
 * ReportSuccessActivity_. isSpecialTop then fills the toolbar title, a size-100 check icon and
 * messageView from the message field. closePage just finishes the page.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

public class ReportSuccessActivity extends BaseActivity {

    TextView iconView;

    TextView messageView;

    String message;


    public static void start(BaseActivity activity,String message) {
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", message);
        intent.setClass(activity, ReportSuccessActivity_.class);
        activity.startIntent(activity, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected String getPageTitle() {
        // Returns no title, because isSpecialTop sets the toolbar title directly.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void isSpecialTop() {
        toolbar.setTitle("举报成功");
        IconfontUtil.setIcon(this,iconView,100, new Icon[]{AppIcon.CHECKBOX_SELECT});
        messageView.setText(message);
    }

    void closePage() {
        finish();
    }






    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




}
