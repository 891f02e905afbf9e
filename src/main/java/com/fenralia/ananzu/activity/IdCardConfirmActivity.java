/*
 * Shows the result of reading an ID card image taken from ImageDataCache. loadIdCard sets up the
 * toolbar, decodes the cached bytes into idCardBitmap and runs recognition. Recognition either
 * fills the image, number and name views or shows a retry dialog whose button closes the page.
 * saveCroppedImage hands off to SaveCroppedImageTask, which reads idCardBitmap and idCardResult
 * and writes croppedFile. dialogHelper and the views must be set before loadIdCard runs, because
 * every dialog, progress and view call goes through them. Orientation 1 (portrait) is requested at
 * creation and again on each resume.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.ImageDataCache;
import com.fenralia.ananzu.util.UiHelper;

import java.io.File;

public class IdCardConfirmActivity extends android.support.v7.app.AppCompatActivity
{

    ImageView idCardImage;

    Bitmap idCardBitmap;

    TextView nameView;

    TextView numberView;

    com.zh.idcard.c.a_2 idCardResult;
    public Toolbar toolbar;
    protected UiHelper dialogHelper;

    File croppedFile;
    /**
     * Filled from ImageDataCache in loadIdCard; it may be null or empty there, and recognizeIdCard
     * passes it on in either case.
     */
    private byte[] imageData = null;

    public void onCreate(Bundle bundle, PersistableBundle persistablebundle)
    {
        super.onCreate(bundle, persistablebundle);
        setRequestedOrientation(1);
    }

    void loadIdCard() {
        setupToolbar();
        imageData = ImageDataCache.getInstance().getData();
        // Only non-empty bytes are decoded, because decodeBitmap reads data.length and a null
        // array would throw; otherwise idCardBitmap keeps its earlier value, which is null on a
        // first load.
        if (imageData != null && imageData.length > 0) {
            idCardBitmap = decodeBitmap(imageData);
        }
        recognizeIdCard();

    }

    protected void setupToolbar() {
        if (toolbar != null) {
            toolbar.setTitle("确认信息");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationIcon(R.drawable.bt_style_toolbar_back);
            setToolbarListener(toolbar);
        }
    }

    public void setToolbarListener(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new IdCardConfirmBackListener(this));
    }

    void recognizeIdCard() {
        showLoading();
        com.zh.idcard.b.b recognizer = new com.zh.idcard.b.b();
        try {
            idCardResult = recognizer.a(this, imageData, null);
            hideLoading();
            // In effect the info is shown only when a result exists and its b() text is non-empty;
            // a null result or an empty b() leads to the retry dialog.
            if (idCardResult != null && (idCardResult == null || !TextUtils.isEmpty(idCardResult.b()))) {
                showIdCardInfo();
            } else {
                com.logging.core.util.ImLogger.log("没有识别到身份证信息");
                showDialog(this, "提示", "没有识别到身份证信息，请重试。", new IdCardConfirmCloseListener(this));
            }
        } catch (Exception e) {
            // recognition errors are reported like an empty result
            hideLoading();
            showDialog(this, "提示", "没有识别到身份证信息，请重试。", new IdCardConfirmCloseListener(this));
        }
    }

    void showDialog(Context context, String title, String message, View.OnClickListener listener) {
        dialogHelper.showDialog(context, title, message, listener);
    }

    void showLoading() {
        dialogHelper.showProgress((Context) this);
    }

    public void hideLoading() {
        dialogHelper.dismissProgress();
    }


    void showIdCardInfo() {
        idCardImage.setImageBitmap(idCardBitmap);
        numberView.setText(idCardResult.c());
        nameView.setText(idCardResult.b());
    }


    void saveCroppedImage() {
        new SaveCroppedImageTask(this).execute(new String[0]);
    }








    /**
     * Returns null for a zero-length array; a non-empty array that BitmapFactory cannot decode
     * also yields null.
     */
    public Bitmap decodeBitmap(byte[] data) {
        Bitmap bitmap = null;
        if (data.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        return bitmap;
    }


    final void showToast(Activity activity, String string) {
        dialogHelper.showSnackbar(activity, string, null, null);
    }



    protected void onResume() {
        if (getRequestedOrientation() != 1) {
            setRequestedOrientation(1);
        }
        super.onResume();
    }
}
