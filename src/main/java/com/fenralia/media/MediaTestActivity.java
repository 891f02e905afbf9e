/*
 * A test screen where the user picks a video through a file browser dialog, sees its path in a
 * text field, and sends that path to MediaService for upload. onCreate binds the three buttons to
 * one click handler, which dispatches by view id. The dialog is created on the first selection and
 * reused after that. Its callback writes the chosen uri into the text field and dismisses the
 * dialog.
 */
package com.fenralia.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenralia.media.test.filesselect.FileSelectDialog;
import com.fenralia.media.test.filesselect.FileSelectedCallBackBundle;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;

public class MediaTestActivity extends Activity implements View.OnClickListener {
    Button mBtnPlay, mBtnUpload, mBtnSelect;
    EditText mEdtFilePath;
    Dialog mFileSelectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_test);
        //initView
        mBtnSelect = (Button) findViewById(R.id.select_video_button);
        mBtnUpload = (Button) findViewById(R.id.upload_button);
        mBtnPlay = (Button) findViewById(R.id.play_button);
        mEdtFilePath = (EditText) findViewById(R.id.file_edit_text);
        //add listener
        mBtnSelect.setOnClickListener(this);
        mBtnUpload.setOnClickListener(this);
        mBtnPlay.setOnClickListener(this);
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        // The dialog, its filter and its callback are created once per activity and kept in the
        // field, so later selections reuse them.
        if(mFileSelectDialog == null) {
            mFileSelectDialog = FileSelectDialog.createDialog(this, "选择视频", createFileFilter(), new FileSelectedCallBackBundle() {
                @Override
                public void onFileSelected(Bundle bundle) {
                    // The dialog returns the chosen path in the bundle under the "uri" key.
                    String uri = bundle.getString("uri");
                    mEdtFilePath.setText(uri);
                    if (mFileSelectDialog != null && mFileSelectDialog.isShowing()) {
                        mFileSelectDialog.dismiss();
                    }
                }
            });
        }
        mFileSelectDialog.show();
    }

    /**
     * 创建选择文件过滤器
     */
    private FileFilter createFileFilter() {
        // Each key maps to the same extension; accept() only checks whether a key is present, so
        // the values do not matter.
        final HashMap<String, String> filters = new HashMap<String, String>();
        filters.put("rmvb", "rmvb");
        filters.put("mp4", "mp4");
        filters.put("3gp", "3gp");
        filters.put("mov", "mov");// Quick Time File
        filters.put("mkv", "mkv");
        filters.put("ts", "ts");
        filters.put("flv", "flv");
        filters.put("asf", "asf");
        filters.put("wmv", "wmv");
        filters.put("rm", "rm");
        filters.put("avi", "avi");
        filters.put("f4v", "f4v");
        filters.put("m3u8", "m3u8");
        filters.put("ac3", "ac3");
        filters.put("mpg", "mpg");
        filters.put("vob", "vob");
        filters.put("swf", "swf");
        filters.put("jpg", "jpg");
        filters.put("png", "png");
        return new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Directories always pass, so the user can browse into them.
                if (file.isDirectory()) {
                    return true;
                } else {
                    String fileName =  file.getName().toLowerCase();
                    if ( fileName != null) {
                        // The extension is the text after the last dot of the lower-cased name.
                        // For example, "Clip.MP4" gives "mp4" and is accepted, "archive.tar.gz"
                        // gives "gz" and is rejected, and a name with no dot is rejected.
                        int lastIndex = fileName.lastIndexOf('.');
                        if (lastIndex != -1) {
                            int strLength = fileName.length();
                            String filterName = fileName.substring(lastIndex + 1, strLength);
                            if (filters.get(filterName) != null) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if(id == R.id.upload_button) {
            //upload
            Intent intent = new Intent();
            // The action must match ACTION_MEDIA_UPLOAD, because MediaService handles no other
            // action.
            intent.setAction(MediaService.ACTION_MEDIA_UPLOAD);
            // a service intent must name its class from Android 5 on
            intent.setClass(this, MediaService.class);
            // The field's current text is sent as is, whether it was typed or filled in through
            // the dialog.
            intent.putExtra(MediaService.EXTRA_KEY_FILE_PATH, mEdtFilePath.getText().toString());
            startService(intent);
        } else  if (id == R.id.select_video_button) {
            //select file
            selectVideo();
        } else if (id == R.id.play_button) {
            //play
            mEdtFilePath.getText().toString();
        }
    }
}
