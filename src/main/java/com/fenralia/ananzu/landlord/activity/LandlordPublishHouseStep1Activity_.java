/*
 * Adds dependency setup, view binding, click wiring and thread dispatch on top of
 * PublishHouseActivity. onCreate makes its own OnViewChangedNotifier current, fills service fields
 * and intent extras, runs the base onCreate, then inflates the layout. Inflating triggers
 * onViewChanged, which looks up the views and attaches the Step1ClickListener* handlers. Each
 * overridden base method either runs on the UI thread through a main-looper Handler or is handed
 * to BackgroundExecutor as a task. setSubmitEnabled, showRetryDialog and addPropertyPhoto run
 * inline when already on the main thread. The package-private super* methods at the end call the
 * base implementations directly.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.fenralia.api.entity.PubImageBean;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LandlordPublishHouseStep1Activity_ extends PublishHouseActivity implements HasViews, OnViewChangedListener {

    /**
     * Collects the listeners registered while it is the current notifier; notifyViewChanged passes
     * this activity to each one's onViewChanged.
     */
    private final OnViewChangedNotifier componentHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread, one per
     * loop pass, in posting order.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes componentHelper current, so the registerOnViewChangedListener call
        // inside initData attaches to it. The previous notifier is restored once super.onCreate
        // returns, which leaves any outer notifier untouched.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(componentHelper);
        // Runs before super.onCreate, so the services, houseId, cityId and loupan are already set
        // when the base onCreate executes.
        initData(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // The view fields stay null until this call, because the override below fires
        // onViewChanged only after inflation.
        setContentView(R.layout.landlord_publish_house_activity);
    }

    private void initData(Bundle savedInstanceState) {
        // Registers with whichever notifier is current at this point; onCreate has made that
        // componentHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        app = App_.initServices();
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        // Reads the launch extras here. setIntent reads them again when a new intent is delivered.
        fillFormFromEntity();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify after the base call, so the view fields are rebound whichever
        // form is used to set the content.
        componentHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        componentHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        componentHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK 5, and only on the first key-down of a back press (repeat count 0), is
        // onBackPressed called explicitly. The event is still passed to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews lv) {
        // findViewById returns null for any id missing from the current layout, which is why each
        // listener block below checks for null before attaching.
        toolbar = (Toolbar) lv.findViewById(R.id.toolbar);
        rzTimeText = (TextView) lv.findViewById(R.id.check_in_time_et);
        certificationLayout = (LinearLayout) lv.findViewById(R.id.my_lly_house);
        loupanAddressText = (TextView) lv.findViewById(R.id.community_addr_et);
        photoContainer = (LinearLayout) lv.findViewById(R.id.add_property_bills_ll);
        photoGridContainer = (LinearLayout) lv.findViewById(R.id.add_photo_total_ll);
        propertyPhotoSlot = (LinearLayout) lv.findViewById(R.id.add_property_certificate_rl);
        waterCloseIcon = (TextView) lv.findViewById(R.id.add_bills_icon);
        submitButton = (Button) lv.findViewById(R.id.submit_btn);
        totalFloorEdit = (EditText) lv.findViewById(R.id.total_floor_num_et);
        equipmentContainer = (LinearLayout) lv.findViewById(R.id.house_equip_vertical_ll);
        payTypeText = (TextView) lv.findViewById(R.id.paytype_et);
        loupanNameText = (TextView) lv.findViewById(R.id.community_name_et);
        areaEdit = (EditText) lv.findViewById(R.id.house_area_et);
        roomNoEdit = (EditText) lv.findViewById(R.id.room_num_et);
        rentTypeText = (TextView) lv.findViewById(R.id.rent_type_et);
        towardText = (TextView) lv.findViewById(R.id.house_orientation_et);
        waterPhotoSlot = (LinearLayout) lv.findViewById(R.id.add_bills_rl);
        addPhotoButton = (LinearLayout) lv.findViewById(R.id.add_photo_rl);
        unitEdit = (EditText) lv.findViewById(R.id.unit_num_et);
        roomCountText = (TextView) lv.findViewById(R.id.house_type_et);
        priceEdit = (EditText) lv.findViewById(R.id.rent_expanse_et);
        photoRowTwo = (LinearLayout) lv.findViewById(R.id.add_photo_second_row);
        photoRowOne = (LinearLayout) lv.findViewById(R.id.add_photo_first_row);
        buildingEdit = (EditText) lv.findViewById(R.id.building_num_et);
        decorationText = (TextView) lv.findViewById(R.id.decoration_type_et);
        videoIcon = (TextView) lv.findViewById(R.id.add_video_icon);
        propertyCloseIcon = (TextView) lv.findViewById(R.id.add_property_certificate_icon);
        floorEdit = (EditText) lv.findViewById(R.id.floor_num_et);
        topCloseIcon = (TextView) lv.findViewById(R.id.add_photo_icon);
        addVideoButton = (LinearLayout) lv.findViewById(R.id.add_video_rl);
        {
            if (submitButton != null) {
                submitButton.setOnClickListener(new Step1ClickListenerNextStep(this));
            }
        }
        {
            if (rentTypeText != null) {
                rentTypeText.setOnClickListener(new Step1ClickListenerRentType(this));
            }
        }
        {
            if (propertyPhotoSlot != null) {
                propertyPhotoSlot.setOnClickListener(new Step1ClickListenerP(this));
            }
        }
        {
            // This row is not kept as a field; it is looked up only so the community picker
            // listener can be attached to it.
            View view = lv.findViewById(R.id.community_name_ll);
            if (view != null) {
                view.setOnClickListener(new Step1ClickListenerCommunity(this));
            }
        }
        {
            if (addPhotoButton != null) {
                addPhotoButton.setOnClickListener(new Step1ClickListenerAddPhoto(this));
            }
        }
        {
            if (decorationText != null) {
                decorationText.setOnClickListener(new Step1ClickListenerDecoration(this));
            }
        }
        {
            if (towardText != null) {
                towardText.setOnClickListener(new Step1ClickListenerOrientation(this));
            }
        }
        {
            if (rzTimeText != null) {
                rzTimeText.setOnClickListener(new Step1ClickListenerZ(this));
            }
        }
        {
            if (waterPhotoSlot != null) {
                waterPhotoSlot.setOnClickListener(new Step1ClickListenerQ(this));
            }
        }
        {
            if (payTypeText != null) {
                payTypeText.setOnClickListener(new Step1ClickListenerPayment(this));
            }
        }
        {
            if (roomCountText != null) {
                roomCountText.setOnClickListener(new Step1ClickListenerHouseType(this));
            }
        }
        {
            if (addVideoButton != null) {
                addVideoButton.setOnClickListener(new Step1ClickListenerR(this));
            }
        }
        // Runs last because it can rely on toolbar, which was bound above.
        refreshToolbar();
    }

    /**
     * Each key is optional. Missing extras or a missing key leave houseId, cityId or loupan at
     * their current value.
     */
    private void fillFormFromEntity() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("iHouseID")) {
                houseId = bundle.getInt("iHouseID");
            }
            if (bundle.containsKey("iCityID")) {
                cityId = bundle.getInt("iCityID");
            }
            if (bundle.containsKey("loupanBean")) {
                loupan = bundle.getParcelable("loupanBean");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Calling super first makes getIntent return newIntent, so fillFormFromEntity reads the
        // new extras. Keys absent from them leave the old values in place.
        super.setIntent(newIntent);
        fillFormFromEntity();
    }

    @Override
    public void resetExitFlag() {
        // Returns at once; the posted task runs 3000 ms later on the main thread, even when this
        // is called from the main thread.
        handler.postDelayed(new Step1TaskOne(this), 3000);
    }

    @Override
    public void logout2() {
        // Posts even when already on the UI thread, so the work runs on a later loop pass rather
        // than inside this call.
        handler.post(new Step1TaskTwo(this));
    }

    @Override
    public void finish() {
        // Deferred like logout2: when finish() returns, the activity has not yet started
        // finishing; that happens once the posted task runs.
        handler.post(new Step1TaskThree(this));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // On the main thread the base runs inline, so the button state changes before this method
        // returns. From any other thread the flag travels in Step1EnableTask and is applied later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.setSubmitEnabled(enabled);
        } else {
            handler.post(new Step1EnableTask(this, enabled));
        }
    }

    @Override
    public void showLoupanInfo() {
        handler.post(new Step1TaskFour(this));
    }

    @Override
    public void showVideoRetryDialog() {
        handler.post(new Step1TaskFive(this));
    }

    @Override
    public void showRetryDialog(final int index) {
        // Same main-thread check as setSubmitEnabled; the index is carried in the posted task when
        // the call comes from another thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showRetryDialog(index);
        } else {
            handler.post(new Step1PositionTask(this, index));
        }
    }

    @Override
    public void addPropertyPhoto(final int index, final String photoUrl) {
        // Index and URL are captured in Step1MessageTask so a worker thread can hand a finished
        // photo to the UI.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.addPropertyPhoto(index, photoUrl);
        } else {
            handler.post(new Step1MessageTask(this, index, photoUrl));
        }
    }

    @Override
    public void addEquipmentItems(int selectIndex) {
        // Always posted, even from the main thread, so the selected index is applied on a later
        // loop pass.
        handler.post(new Step1PositionTaskTwo(this, selectIndex));
    }

    @Override
    public void fillHouseData() {
        handler.post(new Step1TaskSix(this));
    }

    @Override
    public void addPhotoView(final String photoUrl) {
        handler.post(new Step1MessageTaskTwo(this, photoUrl));
    }

    @Override
    public void applyDefaultValues() {
        handler.post(new Step1TaskSeven(this));
    }

    @Override
    public void compressCameraPhoto() {
        // Compression runs off the UI thread. compressAndAddPhoto tags its task with the same
        // "savebitMap" string.
        BackgroundExecutor.execute(new Step1ErrorSafeTaskOne(this, "savebitMap", 0, ""));
    }

    @Override
    public void loadLoupanById(final int loupanId) {
        // Returns immediately; the id is carried into the task, and any result arrives after this
        // call has finished.
        BackgroundExecutor.execute(new Step1ErrorSafeTaskTwo(this, "", 0, "", loupanId));
    }

    @Override
    public void publishHouse2() {
        BackgroundExecutor.execute(new Step1ErrorSafeTaskThree(this, "", 0, ""));
    }

    @Override
    public void compressAndAddPhoto(final int index) {
        BackgroundExecutor.execute(new Step1ErrorSafePositionTask(this, "savebitMap", 0, "", index));
    }

    @Override
    public void isSpecialTop() {
        BackgroundExecutor.execute(new Step1ErrorSafeTaskFour(this, "", 0, ""));
    }

    @Override
    public void loadRentingDict() {
        BackgroundExecutor.execute(new Step1ErrorSafeTaskFive(this, "", 0, ""));
    }

    @Override
    public void uploadImage(final PubImageBean pImgBean, final int index) {
        // The bean and index are passed through to the task, and the same "bg_uploadPhotoToserver"
        // string fills both string arguments.
        BackgroundExecutor.execute(new Step1ImageUploadTask(this, "bg_uploadPhotoToserver", 0, "bg_uploadPhotoToserver", pImgBean, index));
    }

    @Override
    public void uploadVideo() {
        BackgroundExecutor.execute(new Step1ErrorSafeTaskSix(this, "", 0, ""));
    }

    @Override
    public void listHouseOnline() {
        BackgroundExecutor.execute(new Step1ErrorSafeTaskSeven(this, "", 0, ""));
    }

    // Base implementations, run by the posted runnables and background tasks.
    void superResetExitFlag() {
        // A task that called resetExitFlag() would reach the override above and post again. This
        // bridge, like every super* method below, goes straight to the base implementation.
        super.resetExitFlag();
    }

    void superUploadImage(PubImageBean pImgBean, int index) {
        super.uploadImage(pImgBean, index);
    }

    void superAddPhotoView(String photoUrl) {
        super.addPhotoView(photoUrl);
    }

    void superLogout2() {
        super.logout2();
    }

    void superShowRetryDialog(int index) {
        super.showRetryDialog(index);
    }

    void superAddPropertyPhoto(int index, String photoUrl) {
        super.addPropertyPhoto(index, photoUrl);
    }

    void superSetSubmitEnabled(boolean enabled) {
        // Called from the posted Step1EnableTask; calling setSubmitEnabled there would repeat the
        // thread check instead of reaching the base.
        super.setSubmitEnabled(enabled);
    }

    void superFinish() {
        // Calling finish() here would reach the override and post another task, over and over, so
        // this bridge calls the base finish directly.
        super.finish();
    }

    void superAddEquipmentItems(int selectIndex) {
        super.addEquipmentItems(selectIndex);
    }

    void superShowLoupanInfo() {
        super.showLoupanInfo();
    }

    void superLoadLoupanById(int loupanId) {
        super.loadLoupanById(loupanId);
    }

    void superShowVideoRetryDialog() {
        super.showVideoRetryDialog();
    }

    void superCompressAndAddPhoto(int index) {
        super.compressAndAddPhoto(index);
    }

    void superFillHouseData() {
        super.fillHouseData();
    }

    void superApplyDefaultValues() {
        super.applyDefaultValues();
    }

    void superCompressCameraPhoto() {
        super.compressCameraPhoto();
    }

    void superPublishHouse2() {
        super.publishHouse2();
    }

    void superIsSpecialTop() {
        super.isSpecialTop();
    }

    void superLoadRentingDict() {
        super.loadRentingDict();
    }

    void superUploadVideo() {
        super.uploadVideo();
    }

    void superListHouseOnline() {
        super.listHouseOnline();
    }
}
