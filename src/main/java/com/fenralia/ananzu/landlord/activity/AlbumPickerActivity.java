/*
 * Lets the user pick photos from the MediaStore external image collection, re-encodes each chosen
 * photo as a new JPEG, and returns the new paths to the caller. refreshToolbar() triggers
 * initAlbum(), which queries the image paths, reads an optional max_selected_num_key limit from
 * the launching intent, and binds an ImageGridAdapter with AlbumItemClickListener to the grid.
 * Confirming through isSpecialTop() runs saveSelectedImages(), which passes its list to
 * returnResult() under file_path_key with RESULT_OK. The back key and cancelSelection() finish
 * with RESULT_CANCELED and no data.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.helper.ImageHelper;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.http.depend.HttpRequest;
import com.melbetor.android.library.util.icon.Icon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class AlbumPickerActivity extends BaseActivity {

    TextView backIcon;
    GridView albumGrid;
    TextView selectedCountText;
    ImageGridAdapter adapter;
    /**
     * -1 stands for no selection limit; initAlbum() overwrites it from the intent extras when a
     * bundle is present.
     */
    int maxSelected = -1;

    @Override
    protected String getPageTitle() {
        return null;
    }

    void isSpecialTop() {
        saveSelectedImages();
    }

    void cancelSelection() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void refreshToolbar() {
        super.refreshToolbar();
        // Because initAlbum() is tied to every toolbar refresh, each refresh queries MediaStore
        // again and binds a fresh adapter, which drops any current selection.
        initAlbum();
    }

    void initAlbum() {
        IconfontUtil.setIcon(this, backIcon, "#fa5728", new Icon[]{AppIcon.BACK});
        List<String> fileList = queryImages();
        // The loader has to exist before the adapter is built, because ImageGridAdapter receives
        // it in its constructor.
        imageLoader = ImageLoader.getInstance(this);
        Bundle bundle = getIntent().getExtras();
        // A missing extra keeps -1, so the label shows the none-selected text. A limit of 5 shows
        // "可选择5张" instead.
        if (bundle != null) maxSelected = bundle.getInt("max_selected_num_key", -1);
        if (maxSelected < 0) selectedCountText.setText("未选择");
        else selectedCountText.setText("可选择" + maxSelected + "张");
        // queryImages() returns an empty list rather than null when it fails, so the grid is still
        // bound when no images are found.
        if (fileList != null) {
            adapter = new ImageGridAdapter(fileList, this, imageLoader);
            albumGrid.setAdapter(adapter);
            albumGrid.setOnItemClickListener(new AlbumItemClickListener(this));
        }
    }

    /**
     * Processes the selected paths in adapter order. Each path is loaded through
     * ImageHelper.loadImage with the arguments 480 and 800, then written as a quality-80 JPEG into
     * the directory given by PictureCaptureActivity.getImageDirectory().
     */
    void saveSelectedImages() {
        final ArrayList<String> selectedPaths = adapter.getSelectedPaths();
        final String imageDir = PictureCaptureActivity.getImageDirectory(this);
        ArrayList<String> filePaths = new ArrayList<>();
        for (int i = 0; i < selectedPaths.size(); i++) {
            // Errors are caught per image, so an unreadable or unwritable file is skipped and the
            // loop carries on with the next path.
            try {
                ImageHelper imageHelper = ImageHelper.getInstance(this);
                String sourcePath = selectedPaths.get(i);
                Bitmap bitmap = imageHelper.loadImage(sourcePath, 480, 800);
                // A null decode skips the image without adding a path, so the returned list can be
                // shorter than the selection, or empty.
                if (bitmap != null) {
                    // System.nanoTime() gives each output a distinct name within the run. imageDir
                    // is concatenated directly, so it must end with a separator for the file to
                    // land inside it.
                    String targetPath = imageDir + System.nanoTime() + ".jpg";
                    File saveFile = new File(targetPath);
                    File dirFile = saveFile.getParentFile();
                    // Missing parent directories are made first, because createNewFile() fails
                    // when the parent does not exist.
                    if (dirFile != null) dirFile.mkdirs();
                    if (!saveFile.exists()) saveFile.createNewFile();
                    DevUtil.v("AlexSmith", "----" + targetPath);

                    // Only paths whose write reports success are handed back to the caller.
                    if (imageHelper.writeToFile(bitmap, Bitmap.CompressFormat.JPEG, 80, saveFile))
                        filePaths.add(targetPath);
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (HttpRequest.HttpRequestException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                DevUtil.v("AlexSmith", e.toString());
            }
        }

        // Runs even when nothing was saved; the caller then gets RESULT_OK with an empty list.
        returnResult(filePaths);
    }

    void returnResult(ArrayList<String> selectedPaths) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("file_path_key", selectedPaths);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Walks the cursor from the last row to the first, so paths come out in reverse of the
     * provider's row order. Rows with an empty DATA value are dropped.
     */
    private List<String> queryImages() {
        List<String> imageFiles = new ArrayList<String>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
        };
        Cursor cursor = null;
        // Any query or read failure ends the scan with the paths collected so far, and the finally
        // block closes the cursor in either case.
        try {
            ContentResolver contentResolver = getContentResolver();
            cursor = contentResolver.query(imageUri, projection, null, null, null);
            if (cursor != null) {
                boolean hasImage = cursor.moveToLast();
                if (hasImage) {
                    do {
                        String path = cursor.getString(
                                cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        );
                        DevUtil.v("Nora", "path = " + path);
                        if (!TextUtils.isEmpty(path)) {
                            imageFiles.add(path);
                        }
                    } while (cursor.moveToPrevious());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return imageFiles;
    }

    private ImageLoader imageLoader;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back press goes through cancelSelection(), which sets RESULT_CANCELED explicitly before
        // finishing.
        cancelSelection();
    }

}
