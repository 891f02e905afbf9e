/*
 * Shows an image album in a photo preview fragment and returns the image list when the user goes
 * back. The static showAlbum packs the urls, position, count, id and entry type into the intent.
 * isSpecialTop reads them back with defaults. The private showAlbum builds the fragment's
 * arguments, sets its title, indicator and counter flags, and places it in R.id.photo_preview.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.PhotoPreviewFragmentWrapper;

import java.util.ArrayList;

/**
 * 单独的相册
 */
public class SingleAlbumActivity extends BaseActivity {

    private PhotoPreviewFragmentWrapper albumFragment;
    /**
     * 图片总数
     */
    private int totalImageNum;
    private ArrayList<String> imageUrls;

    /**
     * 单独的相册页面
     * 
     * @param context
     *            activity context
     * @param entry
     *            入口类型
     * @param pointId
     *            id
     * @param totalNum
     *            图片总数
     * @param urls
     *            图片列表
     * @param currentPosition
     *            当前显示图片
     */
    public static void showAlbum(Context context, int entry, int pointId, int totalNum, ArrayList<String> urls,
            int currentPosition)
    {
        // A null context makes the call do nothing.
        if (context == null)
        {
            return;
        }
        
        Intent intent = new Intent(context, SingleAlbumActivity_.class);  
        // Only these five extras are set, so the big image size and the delete flag read later
        // fall back to -1, -1 and false.
        intent.putExtra("type", entry);
        intent.putExtra("id", pointId);
        intent.putExtra("image_total_num", totalNum);
        intent.putStringArrayListExtra("image_urls", urls);
        intent.putExtra("current_image_position", currentPosition);

        context.startActivity(intent);
    }

    @Override
    public void onBackPressed()
    {
         // The result is set before super.onBackPressed finishes the activity. A null imageUrls
         // reports RESULT_CANCELED.
         if (imageUrls!= null) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("file_path_key",imageUrls);
        this.setResult(Activity.RESULT_OK, intent);
        }else {
            this.setResult(Activity.RESULT_CANCELED);
        }
        super.onBackPressed();
    }
    
    void isSpecialTop() {
        Intent intent = getIntent();
        // Defaults when an extra is missing: position 0, total 0, id 0 and entry -1. A launch
        // without an entry type therefore hides the indicator.
        int currentPosition = intent.getIntExtra("current_image_position", 0);
        totalImageNum = intent.getIntExtra("image_total_num", 0);
        imageUrls = intent.getStringArrayListExtra("image_urls");
        if (null!=imageUrls) {
			int size=imageUrls.size();			
		}
        
        int pointId = intent.getIntExtra("id", 0);
       
        int entry = intent.getIntExtra("type", -1);
        int bigImageWidth = intent.getIntExtra(PARAM_BIG_IMAGE_WIDTH,
                -1);
        int bigImageHeight = intent.getIntExtra(
                PARAM_BIG_IMAGE_HEIGHT, -1);
        boolean isEditMode = intent.getBooleanExtra(PARAM_IS_DISPLAY_DELETE , false);
        showAlbum(imageUrls, currentPosition,  pointId, entry, isEditMode,bigImageWidth, bigImageHeight);
        
        
    }

    /**
     * @param urls2
     *            图片
     * @param currentPosition
     *            当前显示图片
     * @param pointId
     *            id
     * @param entry
     *            入口
     * @param isEditMode
     *            显示数量否
     */
    private void showAlbum(ArrayList<String> urls2, int currentPosition, int pointId, int entry,
            boolean isEditMode, int currentImageWidth, int currentImageHeight)
    {
        // A non-empty argument replaces imageUrls; a null or empty one keeps the current list.
        // With no list at all, the activity is finished.
        if (urls2!=null&&urls2.size()!=0)
		{
			imageUrls = urls2;
		}
        if (imageUrls==null||imageUrls.size()==0)
        {
            finish();
        }
        albumFragment = createAlbumFragment(imageUrls, currentPosition,
                currentImageWidth, currentImageHeight);
        // A positive id shows the title and a positive entry shows the indicator. For example,
        // entry 0 or the default -1 hides the indicator.
        if (pointId > 0)
        {
            albumFragment.setShowTitle(true);
        }
        else
        {
            albumFragment.setShowTitle(false);
        }
        if (entry > 0)
        {
            albumFragment.setShowIndicator(true);
        }
        else
        {
            albumFragment.setShowIndicator(false);
        }
        // The counter flag comes from the key_is_display_dlete extra.
        albumFragment.setShowCounter(isEditMode);
        // add fragment
        FragmentManager fm = getSupportFragmentManager();
        // replace drops any fragment already in R.id.photo_preview, so a later call swaps in the
        // new album.
        FragmentTransaction transaction = fm.beginTransaction();
        // replace fragment if not null
        transaction.replace( R.id.photo_preview, albumFragment);
        transaction.commit();
    }

    /**
     * @param currentPosition
     *            当前显示图片
     */
    private PhotoPreviewFragmentWrapper createAlbumFragment(ArrayList<String> imageUrls,
            int currentPosition, int currentImageWidth, int currentImageHeight)
    {
        // The size arguments reuse the intent key constants, so the image size travels under the
        // same names from intent to fragment.
        PhotoPreviewFragmentWrapper fragment = new PhotoPreviewFragmentWrapper();
        Bundle args = new Bundle();
        args.putStringArrayList("image_urls", imageUrls);
        args.putInt("current_position", currentPosition);
        args.putInt(PARAM_BIG_IMAGE_HEIGHT,currentImageHeight);
        args.putInt(PARAM_BIG_IMAGE_WIDTH,currentImageWidth);
        
        
        fragment.setArguments(args);

        return fragment;

    }

    /**
     * These keys are shared by the intent extras read in isSpecialTop and the fragment arguments
     * built in createAlbumFragment.
     */
    private final static String PARAM_BIG_IMAGE_HEIGHT="key_big_image_height";
    private final static String PARAM_BIG_IMAGE_WIDTH="key_big_image_width";
    private final static String PARAM_IS_DISPLAY_DELETE="key_is_display_dlete";

    
    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
