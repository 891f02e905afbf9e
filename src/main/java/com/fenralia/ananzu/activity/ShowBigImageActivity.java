/*
 * Shows a zoomable image decoded from a file Uri, falling back to a drawable resource when the Uri
 * is missing or its file doesn't exist. init reads the fallback and loads the launching intent,
 * onNewIntent loads a later intent, and onDestroy recycles the last decoded bitmap.
 * startShowBigImage launches ChatShowBigImageActivity_ with the Uri under the same "uri" key.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.melbetor.android.library.widget.photoview.PhotoView;

import java.io.File;

public  class ShowBigImageActivity extends BaseActivity {

    /**
     * Fallback drawable, replaced in init by the "default_image" extra when one is sent.
     */
    private int defaultImageRes = R.drawable.av_default_background;
    private Bitmap bitmap;
    PhotoView photoView;

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Must run after photoView is bound, since loadImage writes to it.
     */
    void init(){
        defaultImageRes = getIntent().getIntExtra("default_image", R.drawable.av_default_background);
        loadImage(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips a null bitmap from a failed decode and one already recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            loadImage(intent);
        }
    }

    private void loadImage(Intent intent) {
        Uri uri = intent.getParcelableExtra("uri");
        // The same uri.getPath() is checked and then read; a null uri or a missing file shows
        // defaultImageRes instead.
        if (uri != null && new File(uri.getPath()).exists()) {
            byte[] fileData = com.fenralia.ananzu.util.FileUtil2.readFileBytes(uri.getPath());
            // decodeByteArray returns null for undecodable bytes, and then the view keeps whatever
            // it showed before.
            bitmap = BitmapFactory.decodeByteArray(fileData, 0, fileData.length);
            if (bitmap != null) {
                photoView.setImageBitmap(bitmap);
            }
        } else {
            photoView.setImageResource(defaultImageRes);
        }
    }

    //启动查看大图页面
    public static void startShowBigImage(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, ChatShowBigImageActivity_.class);
        intent.putExtra("uri", uri);
        // CLEAR_TOP removes activities above an existing instance of the target on the task stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
