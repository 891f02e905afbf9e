/*
 * Runs a share inside a transparent activity. showPage packs a ShareBean and an optional Platform
 * into the intent. onCreate unpacks them and passes them to ShareContentUtil with a listener that
 * finishes the activity on completion. onActivityResult forwards every result to SnsManager.
 * onResume closes the activity the second time it runs, which happens once the user comes back to
 * it.
 */
package com.fenralia.palibrary.contentshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fenralia.palibrary.R;
import com.fenralia.sns.SnsManager;
import com.fenralia.sns.model.Platform;

/**
 * 分享页面
 */
public class ShareActivity extends FragmentActivity {

    private ShareBean mShareBean;
    private Platform mSnsPlatform;
    /**
     * True only between onCreate and the first onResume, so onResume can tell the initial start
     * from a later return.
     */
    private boolean firstStart;

    /**
     * 跳转到分享页面
     *
     * @param activity
     * @param shareBean 分享数据
     */
    public static void showPage(Activity activity, ShareBean shareBean) {

        showPage(activity, shareBean, null);
    }

    public static void showPage(Activity activity, ShareBean shareBean, Platform snsPlatform) {

        Intent intent = new Intent();
        intent.setClass(activity, ShareActivity.class);
        intent.putExtra("shareData", shareBean);
        intent.putExtra("snsPlatform", snsPlatform);
        // SINGLE_TOP reuses this activity when it is already on top instead of stacking a second
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout is inflated with the
        // transparent style.
        setTheme(R.style.transparentstyle);
        setContentView(R.layout.pub_share_content_layout);

        mShareBean = getIntent().getParcelableExtra("shareData");
        mSnsPlatform = (Platform)getIntent().getSerializableExtra("snsPlatform");

        firstStart = true;

        ShareContentUtil.share(this, mShareBean, mSnsPlatform, new ShareManager.ShareManagerListener() {
            @Override
            public void onComplete(int flag, String message) {
                ShareActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        SnsManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {

        super.onResume();
        if (firstStart)
            firstStart = false;
        else
            this.finish();
    }

}
