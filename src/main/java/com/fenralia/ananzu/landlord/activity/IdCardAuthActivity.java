/*
 * Collects a real name, an ID number and an ID card photo, uploads the photo, and submits all
 * three. A photo arrives as a picked image (request 1) or a camera capture (request 2) and goes
 * through ImageCropper. The crop result (request 6709) is shown as a preview, sets hasPhoto, and
 * is passed to recognizeIdCard(), which posts a code to IdCardRecognizeHandler so the handler can
 * fill or check the text fields. onNewIntent() takes the name, number and photo from extras
 * instead. submit() requires hasPhoto, then uploadIdCard() uploads the file and sends the form,
 * and IdCardSubmitCallback handles the reply.
 */
package com.fenralia.ananzu.landlord.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMBitmapUtil;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ScanIDCardActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.FileUtil2;
import com.fenralia.ananzu.util.ImageDataCache;
import com.fenralia.ananzu.util.crop.CropResultParser;
import com.fenralia.ananzu.util.crop.ImageCropper;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.api.CommonApi;
import com.fenralia.api.entity.uploadfile.UploadResult;
import com.melbetor.android.library.helper.SharedPreferencesHelper;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class IdCardAuthActivity extends BaseActivity {

    MdEditText idNumberEdit;
    Button nextButton;
    MdEditText idNameEdit;
    TextView publishIcon;
    RelativeLayout photoLayout;
    ImageView photoView;

    /**
     * Boxed and null at first; submit() treats null the same as false until a photo has decoded.
     */
    Boolean hasPhoto;

    int state;
    private File photoFile;

    /**
     * Null when the public DCIM directory could not be resolved; CameraCaptureClickListener then
     * shows a message instead of starting the camera.
     */
    public String photoDir = null;
    public com.zh.idcard.c.a_2 idCardInfo = null;


    @Override
    protected String getPageTitle() {
        return "发布房源";

    }


    void isSpecialTop() {
        try {
            // Any failure while resolving external storage leaves photoDir null instead of
            // propagating.
            photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        } catch (Exception e) {
            photoDir = null;
        }
        IconfontUtil.setIcon(this, publishIcon, 24, new Icon[]{AppIcon.PUBLISH});
        // Both fields share one TextWatcher, so the same handler reacts to edits in either field.
        idNameEdit.addTextChangedListener(this.textWatcher);
        idNumberEdit.addTextChangedListener(this.textWatcher);
    }


    void submit() {
        // hasPhoto is set when the cropped gallery or camera photo decodes.
        if (Boolean.TRUE.equals(hasPhoto)) {
            // photoFile is either the cropped result or the picPath extra, whichever one last set
            // hasPhoto.
            uploadIdCard(photoFile);
        } else {
            showDialog(this, "请选择身份证照片。");
        }


    }

    void onAddPhotoClick() {
        showPhotoSourceDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK skip all handling, but the superclass still receives
        // every result below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        Uri uri = ImageCropper.getPickedImageUri(data, this);
                        // The picked image is not used directly. It is cropped first, and only the
                        // crop result sets the photo.
                        ImageCropper.startCrop(uri, this);
                    }
                    break;

                case 2:

                    // Reads the same photoDir/temp file that CameraCaptureClickListener told the
                    // camera to write.
                    File f = new File(photoDir + File.separator + "temp");
                    ImageCropper.startCrop(f, this);
                    break;
                // This case's data is read with CropResultParser, so it carries the cropper's
                // output URI.
                case 6709:

                    Intent intent = data;
                    Uri uri = CropResultParser.getOutput(intent);
                    try {
                        // The java.net.URI conversion must parse; a URISyntaxException lands in
                        // the catch and skips both the preview and recognition.
                        photoFile = new File(new URI(uri.toString()));
                        Bitmap bitmap = IMBitmapUtil.getBitmap(photoFile.getPath());
                        // A failed decode hides the preview and clears hasPhoto, but recognition
                        // below still runs on the file.
                        if (bitmap != null) {
                            photoView.setImageBitmap(bitmap);
                            photoView.setVisibility(View.VISIBLE);
                            hasPhoto = true;
                        } else {
                            photoView.setVisibility(View.GONE);
                            hasPhoto = false;
                        }
                        //识别拍摄或选取的身份证
                        recognizeIdCard(photoFile);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the whole file into memory and posts idCardInfo.a() as the message code.
     * IdCardRecognizeHandler treats only 1 as success, and any exception here posts 0. Posting
     * through ocrHandler runs the field updates on the looper the handler was bound to.
     */
    void recognizeIdCard(File file) {

        try {
            byte[] bytes = FileUtil2.readFileBytes(file.getAbsolutePath());
            idCardInfo = recognizer.a(this, bytes);
            ocrHandler.sendEmptyMessage(idCardInfo.a());
        } catch (Exception e) {
            ocrHandler.sendEmptyMessage(0);
        }
    }


    /**
     * Blocks on uploadImage(). Only a non-null upload result leads to setUserIdCard, which
     * receives the session token, the current field text, and the result's key and extension. A
     * null result ends with just hideLoading().
     */
    void uploadIdCard(File file) {
        dismissDialog(this);

        UploadResult uploadResult = CommonApi.getInstance().uploadImage(2, "imageKey", file, null);
        if (uploadResult != null) {
            UserCenterApi.getInstance().setUserIdCard(app.getUserInfo().getsToken(), idNameEdit.getText().toString(), idNumberEdit.getText().toString(), uploadResult.getsKey(), uploadResult.getsExt(), new IdCardSubmitCallback(this));
        }
        hideLoading();
    }

    /**
     * Pushes the entered name into IMApi's user info and sets the isRealNameHasAuth preference to
     * true. The read only avoids rewriting a flag that is already true.
     */
    void saveRealNameAuth() {


        IMApi.getInstance().setIMUserInfo(null, idNameEdit.getText().toString(), null);
        boolean isRealNameAuth = SharedPreferencesHelper.getInstance(this).getBoolean("isRealNameHasAuth", false);
        if (!isRealNameAuth) {
            SharedPreferencesHelper.getInstance(this).putBoolean("isRealNameHasAuth", true);
        }

    }


    /**
     * Shows the photo-source dialog. CameraCaptureClickListener handles one of its buttons and
     * starts the camera path with request code 2.
     */
    private void showPhotoSourceDialog() {
        showFullDialog(this,
                getString(R.string.dior_updater),
                "选择上传身份证的方式",
                getString(R.string.dur_cancel),
                getString(R.string.dur_confirm),
                new RegionOverlayManager(this),
                new CameraCaptureClickListener(this));
    }


    /**
     * Checks length only: any 15- or 18-character string passes, while a 17-character string or
     * null fails. Characters are not examined.
     */
    boolean checkIdNumber(String idNumber) {
        boolean result = false;
        if (null != idNumber) {
            int len = idNumber.length();
            if (len == 15 || len == 18) {
                result = true;
            }
        }

        return result;
    }

    /**
     * 点击扫描身份证
     */
    void openIdCardScanner() {
        ScanIDCardActivity.start(this, 2);

    }

    /**
     * Overwrites both fields with the realName and idNum extras unconditionally. The preview is
     * decoded from ImageDataCache's bytes, while photoFile points at picPath for the upload.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String bitmapPath = intent.getStringExtra("picPath");
            String realName = intent.getStringExtra("realName");
            String idNum = intent.getStringExtra("idNum");
            if (!idNameEdit.getText().equals(realName)) {
            }
            if (!idNumberEdit.getText().equals(idNum)) {

            }
            idNameEdit.setText(realName);
            idNumberEdit.setText(idNum);
            photoFile = new File(bitmapPath);

            Bitmap bitmap = decodeBitmap(ImageDataCache.getInstance().getData());
            if (bitmap != null) {
                photoView.setImageBitmap(bitmap);
                photoView.setVisibility(View.VISIBLE);
                hasPhoto = true;
            } else {
                hasPhoto = false;
                photoView.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Empty data yields null, which both the preview code and hasPhoto treat as no photo.
     */
    public Bitmap decodeBitmap(byte[] data) {

        Bitmap bitmap = null;

        if (data.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }

        return bitmap;
    }

    /**
     * Created with the activity, so it is bound to the looper of the thread that constructs the
     * activity.
     */
    private Handler ocrHandler = new IdCardRecognizeHandler(this);
    TextWatcher textWatcher = new MarkerClickListener(this);
    com.zh.idcard.b.b recognizer = new com.zh.idcard.b.b();
    /**
     * Set by IdCardRecognizeHandler when a filled field differs from the recognized value, and
     * cleared by IdCardRetryClickListener. While it is true, the handler shows the mismatch
     * dialog.
     */
    Boolean nameMismatch = false;


}
