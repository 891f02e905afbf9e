/*
 * Collects a name, an ID number and an ID card photo, then uploads the photo and submits all three
 * for real-name authentication. A photo comes from the camera, from a result under request code 1,
 * or through onNewIntent with a path and cached image bytes; camera and request-1 images are
 * handed to ImageCropper first. Each photo path sets hasPhoto and reruns the text watcher, so the
 * submit button tracks all three inputs. A successful submission updates the cached user info,
 * posts an ACTINO_REALNAMEOK event with 1 and finishes; confirming exit under type 2 posts the
 * same event with 0.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.im.imlibrary.util.IMBitmapUtil;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.ImageDataCache;
import com.fenralia.ananzu.util.crop.CropResultParser;
import com.fenralia.ananzu.util.crop.ImageCropper;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.api.CommonApi;
import com.fenralia.api.ResultCallback;
import com.fenralia.api.entity.uploadfile.UploadResult;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.widget.mdedittext.MdEditText;
import com.zh.idcard.model.IdCardInfo;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 类描述：实名认证 Activity
 */
@EActivity
public class RealNameAuthActivity extends BaseActivity {

    /**
     * 1 shows the hint text and hides the bottom layout; any other value does the reverse, and 2
     * also asks for confirmation before leaving.
     */
    int activityType = 1;

    @ViewById(R.id.et_name_input)
    MdEditText nameInput;
    @ViewById(R.id.et_id_number_input)
    MdEditText idNumberInput;
    @ViewById(R.id.rl_image_container)
    RelativeLayout imageContainer;
    @ViewById(R.id.iv_idcard_image)
    ImageView idCardImage;
    @ViewById(R.id.tv_camera_icon)
    TextView cameraIcon;
    @ViewById(R.id.btn_submit)
    Button submitButton;
    @ViewById(R.id.tv_hint_text)
    TextView hintText;
    @ViewById(R.id.ll_bottom)
    LinearLayout bottomLayout;

    /**
     * Public DCIM directory for the camera's temp file; null disables the camera in openCamera.
     */
    public String savedDir = null;
    public IdCardInfo idCardInfo = null;
    /**
     * Photo to upload: the cropped file, or the path received in onNewIntent.
     */
    public File idCardFile = null;
    /**
     * True only after a photo decoded to a bitmap; it gates both the submit button and
     * submitIdCard.
     */
    Boolean hasPhoto = false;

    /**
     * Attached to both inputs. handleCropResult and onNewIntent call afterTextChanged(null)
     * directly, which works because the argument is never read.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enabled only with a non-empty name, an ID of 15 or 18 characters and a decoded
            // photo. It is re-evaluated on text changes and whenever a photo is set.
            submitButton.setEnabled(!nameInput.getText().toString().isEmpty() && isIdNumberValid(idNumberInput.getText().toString()) && hasPhoto);
        }
    };

    @Override
    protected String getPageTitle() {
        return "实名认证";
    }

    @AfterViews
    void isSpecialTop() {

        // A missing extra falls back to 1, the same as the default field value.
        activityType = getIntent().getIntExtra("activityType", 1);
        if (activityType == 1) {
            hintText.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            hintText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }

        // Any exception while resolving external storage leaves savedDir null, so openCamera shows
        // the no-SD-card toast instead of starting the camera.
        try {
            savedDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        } catch (Exception e) {
            savedDir = null;
        }
        IconfontUtil.setIcon(this, cameraIcon, 32, new Icon[]{AppIcon.SCAN});

        nameInput.addTextChangedListener(textWatcher);
        idNumberInput.addTextChangedListener(textWatcher);

        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The navigation button repeats the back-key behaviour: type 2 confirms first,
                // while every other type finishes at once.
                if (activityType == 2) {
                    showFullDialog(RealNameAuthActivity.this, "提示", "未认证发布房源将存为草稿，请查看房源管理-草稿列表。", "确认退出",
                            "继续认证", new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Confirming exit posts the event with 0, so listeners learn that
                                // authentication was not completed, and then finishes.
                                EventActionBean bean = new EventActionBean("ACTINO_REALNAMEOK");
                                bean.intValule = 0;
                                EventBus.getDefault().post(bean);
                                finish();
                            }
                        }, new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                hideDialog();
                            }
                        });
                } else {
                    finish();
                }
            }
        });

    }

    @Click(R.id.btn_take_photo)
    void openCamera() {
        if (null != savedDir) {
            String saveFilename = "temp";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes to savedDir/temp, the same path that case 2 of onActivityResult
            // reads back.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(savedDir, saveFilename)));
            // Request code 2 routes the captured image to the crop step.
            startActivityForResult(intent, 2);
        } else {
            showColoredToast(this, "当前无SD卡,无法使用拍照");
        }
    }

    @Click(R.id.btn_scan)
    void openScan() {
        ScanIDCardActivity.start(this, 1);
    }

    @Click(R.id.btn_submit)
    void submitIdCard() {
        // Only a photo that decoded successfully is uploaded; the name and ID are not rechecked
        // here and rely on the button's enabled state.
        if (hasPhoto) {
            uploadIdCard(idCardFile);
        } else {
            showColoredToast(this, "请选择身份证照片。");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK skip every case and only reach super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 裁剪返回
                case 6709:
                    // A result under 6709 carries the cropped image's output Uri.
                    handleCropResult(resultCode, data);
                    break;
                // 拍照返回
                case 2:
                    // Reads back the temp file written by the camera and hands it to the cropper
                    // with the same arguments as case 1.
                    File photoFile = new File(savedDir + File.separator + "temp");
                    ImageCropper.crop(photoFile, this, 5, 3);
                    break;
                // 扫描身份证返回
                case 1:
                    // A null intent is ignored, leaving the current photo state as it was.
                    if (data != null) {
                        File idCardFile = ImageCropper.getPickedImageFile(data, this);
                        ImageCropper.crop(idCardFile, this, 5, 3);
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleCropResult(int resultCode, Intent data) {
        // Turns the crop output Uri into idCardFile and decodes a reduced preview through
        // IMBitmapUtil, with 450 and 800 as arguments.
        Uri resultUri = CropResultParser.getOutput(data);

        try {
            // An invalid URI string only prints the stack trace, so idCardFile and hasPhoto keep
            // their earlier values.
            idCardFile = new File(new URI(resultUri.toString()));
            Bitmap bitmap = IMBitmapUtil.getSmallBitmap(idCardFile.getAbsolutePath(), 450, 800);

            if (bitmap != null) {
                idCardImage.setImageBitmap(bitmap);
                idCardImage.setVisibility(View.VISIBLE);
                hasPhoto = true;
            } else {
                hasPhoto = false;
                idCardImage.setVisibility(View.GONE);
            }
            textWatcher.afterTextChanged(null);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs off the UI thread. The upload has to finish first because its key and extension are
     * sent with the name and ID; a null upload result skips the submission without any message.
     */
    @Background
    void uploadIdCard(File idCardImageFile) {
        dismissDialog(this);

        UploadResult result = CommonApi.getInstance().uploadImage(2, "imageKey", idCardImageFile, null);

        if (result != null) {
            UserCenterApi.getInstance().setUserIdCard(app.getUserInfo().getsToken(), nameInput.getText().toString(),
                    idNumberInput.getText().toString(), result.getsKey(), result.getsExt(),
                    new ResultCallback() {

                        @Override
                        public void onResult(int errType, String responseMsg) {
                            // Error type 0 is success: the cached image data is cleared, and the
                            // app's user info gets the entered name, the ID and certification flag
                            // 1 before the event is posted and the screen finishes. Any other type
                            // shows responseMsg and keeps the screen open.
                            if (0 == errType) {
                                showColoredToast(RealNameAuthActivity.this, "修改身份证成功！");
                                ImageDataCache.getInstance().clear();

                                AnanzuUserInfo userInfo = app.getUserInfo();
                                userInfo.setsRealName(nameInput.getText().toString());
                                userInfo.setiCertificated(1);
                                userInfo.setsIdNumber(idNumberInput.getText().toString());
                                app.setUserInfo(userInfo);

                                postRealNameEvent();

                                finish();
                            } else {
                                showColoredToast(RealNameAuthActivity.this, responseMsg);
                            }
                        }
                    });
        }
        // Reached whether or not the upload returned a result.
        hideLoading();
    }

    @UiThread
    void postRealNameEvent() {
        EventActionBean bean = new EventActionBean("ACTINO_REALNAMEOK");
        bean.intValule = 1;
        EventBus.getDefault().post(bean);
    }

    /**
     * Checks length only, e.g. "12345" fails and any 18-character string passes, digits or not.
     */
    private boolean isIdNumberValid(String idNumber) {
        return idNumber != null && (idNumber.length() == 15 || idNumber.length() == 18);
    }

    /**
     * For what 1 with idCardInfo set, empty fields are filled from the card and a filled field
     * that differs sets mismatch; if both fields differ, the ID message replaces the name message.
     * Any other what shows the unrecognised-image toast.
     */
    private Handler recognizeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (idCardInfo != null) {
                    String showMsg = "";
                    if (TextUtils.isEmpty(nameInput.getText())) {
                        nameInput.setText(idCardInfo.getName());
                    } else if (!nameInput.getText().toString().equals(idCardInfo.getName())) {
                        showMsg = "您填写的信息好像与身份证上的不符合";
                        mismatch = true;
                    }
                    if (TextUtils.isEmpty(idNumberInput.getText())) {
                        idNumberInput.setText(idCardInfo.getIdNumber());
                    } else if (!idNumberInput.getText().toString().equals(idCardInfo.getIdNumber())) {
                        showMsg = "您填写的信息好像与身份证上的不符合。";
                        mismatch = true;
                    }

                    // mismatch is cleared only by the dialog button, not on each message.
                    if (mismatch) {
                        showActionDialog(RealNameAuthActivity.this, "提示", showMsg, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mismatch = false;
                                hideDialog();
                            }
                        });
                    }
                }
            } else {
                showColoredToast(RealNameAuthActivity.this, "图像无法识别!");
            }
        }
    };
    /**
     * Shared by recognizeHandler and its dialog button; it stays true until that button is tapped.
     */
    Boolean mismatch = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads picPath, realName and idNum; nothing changes unless picPath is non-empty.
        if (null != intent) {
            String imagePath = intent.getStringExtra("picPath");

            String name = intent.getStringExtra("realName");
            String number = intent.getStringExtra("idNum");

            if (!TextUtils.isEmpty(imagePath)) {
                if (!nameInput.getText().equals(name)) {
                }

                if (!idNumberInput.getText().equals(number)) {
                }

                // Both fields are overwritten, unlike recognizeHandler, which fills only empty
                // fields.
                nameInput.setText(name);
                idNumberInput.setText(number);

                idCardFile = new File(imagePath);
                // The preview comes from ImageDataCache bytes, not from the file at imagePath,
                // while that file is what gets uploaded.
                Bitmap bitmap = decodeBitmap(ImageDataCache.getInstance().getData());

                if (bitmap != null) {
                    idCardImage.setImageBitmap(bitmap);
                    idCardImage.setVisibility(View.VISIBLE);
                    hasPhoto = true;
                } else {
                    hasPhoto = false;
                    idCardImage.setVisibility(View.GONE);
                }
                textWatcher.afterTextChanged(null);
            }
        }
    }

    /**
     * An empty array yields null, which callers treat as having no photo.
     */
    public Bitmap decodeBitmap(byte[] data) {
        return (data.length == 0) ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Under type 2 the back key opens the same exit confirmation as the navigation
                // button.
                if (activityType == 2) {
                    showFullDialog(this, "提示", "未认证发布房源将存为草稿，请查看房源管理-草稿列表。", "确认退出", "继续认证",
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    EventActionBean bean = new EventActionBean("ACTINO_REALNAMEOK");
                                    bean.intValule = 0;
                                    EventBus.getDefault().post(bean);
                                    finish();
                                }
                            }, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    hideDialog();
                                }
                            });
                } else {
                    finish();
                }

                // Type 2 consumes the key, so the dialog stays open; for other types finish has
                // already run and super also receives the key.
                return activityType == 2 || super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Starts without an activityType extra, so isSpecialTop falls back to 1.
     */
    public static void startRealNameAuth(BaseActivity activity) {
        Intent intent = new Intent(activity, RealNameAuthActivity_.class);
        activity.startIntent(activity, intent);
    }

    /**
     * Type 2 adds the exit confirmation; PayResultCallback starts this screen with 4, which shows
     * the bottom layout and skips the confirmation.
     */
    public static void startRealNameAuthWithType(BaseActivity activity, int activityType) {
        Intent intent = new Intent(activity, RealNameAuthActivity_.class);
        intent.putExtra("activityType", activityType);
        activity.startIntent(activity, intent);
    }
}
