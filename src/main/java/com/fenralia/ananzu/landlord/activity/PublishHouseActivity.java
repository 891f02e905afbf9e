/*
 * Runs a rental-listing form. It first loads a city's renting dictionary. For a new house it then
 * fills in defaults; when houseId is non-zero it fills every field, equipment toggle and media
 * thumbnail from the server record. Photos, certificate images and one video arrive through
 * onActivityResult, and each one adds a view to photoViews and a PubImageBean to indoorBeans,
 * propertyBeans or waterBeans. refreshPhotoGrid then lays the thumbnails out in two rows.
 * Submitting validates the form, uploads the video and every image that still lacks a key, and
 * publishHouse2 sends the assembled PubdataBean once canPublish sees both uploads settled. The
 * user's certification state decides the button text, the back-key dialogs, and whether a
 * successful publish closes the screen or starts real-name authentication, whose EventBus reply
 * lists the house online.
 */
package com.fenralia.ananzu.landlord.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.RealNameAuthActivity;
import com.fenralia.ananzu.activity.SearchActivity;
import com.fenralia.ananzu.activity.VideoRecordActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.landlord.entity.EditHouseEntity;
import com.fenralia.ananzu.landlord.entity.GeneralItem;
import com.fenralia.ananzu.landlord.entity.ImageItem;
import com.fenralia.ananzu.landlord.entity.PubHouseEntity;
import com.fenralia.ananzu.landlord.entity.PubVideoBean;
import com.fenralia.ananzu.landlord.entity.PubdataBean;
import com.fenralia.ananzu.landlord.entity.RentHouseDictEntity;
import com.fenralia.ananzu.landlord.entity.RentingEquipmentItem;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.api.CommonApi;
import com.fenralia.api.entity.PubImageBean;
import com.fenralia.api.entity.uploadfile.UploadResult;
import com.fenralia.media.MediaManager;
import com.melbetor.android.library.helper.ImageHelper;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.BitmapUtils;
import com.melbetor.android.library.util.DateUtil;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.FileUtil;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.NetworkUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.widget.IconTextView;
import com.melbetor.android.library.widget.LayerMaskPopupWindow;
import com.melbetor.android.library.widget.wheelView.SingleWheelViewPopup;
import com.melbetor.android.library.widget.wheelView.TrilWheelViewPopupWindow;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 发布房源用到的子页面
 *
 */
@EActivity
public class PublishHouseActivity extends BaseActivity {

    @ViewById(R.id.general_top_close)
    TextView topCloseIcon;

    @ViewById(R.id.landlord_pub_house_property_close)
    TextView propertyCloseIcon;

    @ViewById(R.id.landlord_pub_house_water_close)
    TextView waterCloseIcon;

    /**
     * Starts enabled in configureCertificationUi, is disabled while doSubmit's uploads and the
     * publish request run, and is re-enabled through setSubmitEnabled when canPublish blocks or
     * the publish request fails.
     */
    @ViewById(R.id.landlord_pub_house_submit)
    Button submitButton;

    @ViewById(R.id.landlord_pub_add_photo)
    LinearLayout addPhotoButton;

    /**
     * First of the two thumbnail rows that refreshPhotoGrid rebuilds. It holds at most three
     * views, and any overflow goes to photoRowTwo, which stays detached from photoGridContainer
     * until it is needed.
     */
    @ViewById(R.id.landlord_pub_photo_row_one)
    LinearLayout photoRowOne;

    @ViewById(R.id.landlord_pub_photo_row_two)
    LinearLayout photoRowTwo;

    @ViewById(R.id.landlord_pub_photo_grid)
    LinearLayout photoGridContainer;

    @ViewById(R.id.landlord_pub_house_loupan_name)
    TextView loupanNameText;

    @ViewById(R.id.landlord_pub_house_loupan_address)
    TextView loupanAddressText;

    @ViewById(R.id.landlord_pub_house_building)
    EditText buildingEdit;

    @ViewById(R.id.landlord_pub_house_unit)
    EditText unitEdit;

    @ViewById(R.id.landlord_pub_house_room_num)
    EditText roomNoEdit;

    @ViewById(R.id.landlord_pub_house_floor)
    EditText floorEdit;

    @ViewById(R.id.landlord_pub_house_floor_all)
    EditText totalFloorEdit;

    @ViewById(R.id.landlord_pub_house_toward_text)
    TextView towardText;

    @ViewById(R.id.landlord_pub_rooms_text)
    TextView roomCountText;

    @ViewById(R.id.landlord_pub_house_area)
    EditText areaEdit;

    @ViewById(R.id.landlord_pub_house_rent_type_text)
    TextView rentTypeText;

    @ViewById(R.id.landlord_pub_house_decoration_text)
    TextView decorationText;

    @ViewById(R.id.landlord_pub_house_price)
    EditText priceEdit;

    @ViewById(R.id.landlord_pub_house_pay_type_text)
    TextView payTypeText;

    @ViewById(R.id.landlord_pub_house_rz_time_text)
    TextView rzTimeText;

    /**
     * Receives one horizontal row per group of equipment toggles from addEquipmentItems.
     */
    @ViewById(R.id.landlord_pub_house_equipment_container)
    LinearLayout equipmentContainer;

    @ViewById(R.id.landlord_pub_certificate_info)
    LinearLayout certificationLayout;

    /**
     * Placeholder tapped to add the property certificate photo. Once a photo is chosen, the
     * placeholder is removed from photoContainer and replaced by a thumbnail at index 0, while the
     * water photo's thumbnail is appended at the end instead.
     */
    @ViewById(R.id.landlord_pub_property_slot)
    LinearLayout propertyPhotoSlot;

    @ViewById(R.id.landlord_pub_water_slot)
    LinearLayout waterPhotoSlot;

    /**
     * Parent of both certificate slots and of the thumbnails that replace them.
     */
    @ViewById(R.id.landlord_pub_photo_container)
    LinearLayout photoContainer;

    @ViewById(R.id.landlord_pub_video_button)
    LinearLayout addVideoButton;

    @ViewById(R.id.landlord_pub_video_icon)
    TextView videoIcon;

    /**
     * Assigned in refreshToolbar, so every thumbnail load in this class assumes refreshToolbar has
     * already run.
     */
    ImageLoader imageLoader;

    @Extra(CITYID)
    int cityId;
    /**
     * Zero, which is also the int default when the extra is absent, marks a new listing in
     * loadRentingDict. Any other value loads that house for editing and is sent back as iHouseID
     * in publishHouse2.
     */
    @Extra(HOUSEID)
    int houseId;

    /**
     * Width of every thumbnail and of the add-photo, add-video and certificate slots. It is
     * computed once in adjustPhotoWidths so that three fit across a row.
     */
    private int photoWidth;
    /**发布房源请求到达服务器,服务器返回的实体*/
    private PubHouseEntity publishedEntity;
    /**图片bean*/
    PubImageBean propertyBean = new PubImageBean();
    /**
     * Like propertyBean above, a single instance holds the water-photo URL. For an edited house it
     * also holds the key and extension split from the server record. It is added to waterBeans
     * when a photo is set.
     */
    PubImageBean waterBean = new PubImageBean();
    /**出租方式*/
    int rentType = -1;
    /**户型*/
    ArrayList<String> roomData = new ArrayList<String>();
    /**
     * -1 means not chosen. validateForm rejects -1 for toward, rentType, decoration and payType.
     * applyDefaultValues presets only decoration and payType, so a new listing must still pick
     * toward and rent type.
     */
    int toward = -1;
    /**装修情况*/
    int decoration = -1;
    /**支付方式*/
    int payType = -1;
    /**入住时间*/
    long rzTime = -1;

    /**
     * Picker popups are created on first show and then reused. Each later show only calls
     * initIndex with the current code.
     */
    SingleWheelViewPopup rentTypePopup;
    TrilWheelViewPopupWindow roomPopup;
    SingleWheelViewPopup payTypePopup;
    SingleWheelViewPopup decorationPopup;
    SingleWheelViewPopup towardPopup;
    /**
     * Both chooser popups are built once on first use. Every show replaces their content with a
     * freshly inflated dialog_choose view.
     */
    LayerMaskPopupWindow photoMaskPopup;
    LayerMaskPopupWindow videoMaskPopup;
    /**
     * Codes of the selected equipment items, stored as strings. addEquipmentItems marks a toggle
     * selected when String.valueOf(iCodeID) is in this list, and publishHouse2 joins the list with
     * commas for sEquipment.
     */
    ArrayList<String> equipmentIds = new ArrayList<String>();

    /**
     * Extra key for a LoupanBean passed by startWithLoupan. When it is present on a new listing,
     * loadRentingDict reloads that loupan by its id.
     */
    final static String key_loupan_bean = "loupanBean";
    @Extra(key_loupan_bean)
    LoupanBean loupan = null;

    final static String CITYID = "iCityID";
    final static String HOUSEID = "iHouseID";
    /**
     * Key under which picker results return an ArrayList of file paths. Certificate pickers use
     * only the first path.
     */
    final static String KEY_FILE_PATH = "file_path_key";

    /**
     * Reused request body. publishHouse2 overwrites every field it sends before each publish call.
     */
    private PubdataBean publishBean = new PubdataBean();
    /**字典取回来的户型等数据*/
    RentHouseDictEntity rentingDict;
    /**编辑房源取回来的数据*/
    EditHouseEntity editEntity;

    /**刚添加进布局的照片*/
    List<View> photoViews = new ArrayList<View>();
    /**一般按钮,视频、照片两个*/
    private List<View> buttonViews = new ArrayList<View>();
    /**照片加按钮的总和*/
    private List<View> allViews = new ArrayList<View>();

    /**缓存图片路径列表*/
    List<String> imagePaths = new ArrayList<String>();

    /**缓存创建相机照片的bean*/
    ArrayList<PubImageBean> indoorBeans = new ArrayList<PubImageBean>();
    /**
     * Certificate image beans. validateForm accepts a listing that requires a licence when either
     * this list or waterBeans is non-empty, and collectPendingImages queues any entry still
     * missing its key or extension.
     */
    ArrayList<PubImageBean> propertyBeans = new ArrayList<PubImageBean>();
    ArrayList<PubImageBean> waterBeans = new ArrayList<PubImageBean>();
    /**
     * Holds either a local sVideoPath (picked or recorded) or, for an edited house, a remote
     * sVideoUrl and thumbnail. A local video counts as uploaded once it has an object key.
     */
    PubVideoBean videoBean = new PubVideoBean();


    /**原本可上传的照片+视频数*/

    int photoCount = 0;
    /**
     * photoCount counts indoor thumbnails and videoCount counts video thumbnails. refreshPhotoGrid
     * hides the add-photo button at 5 photos and the add-video button at 1 video, and the indoor
     * picker asks for at most 5 - photoCount more images.
     */
    int videoCount = 0;
    /**
     * Set to the batch size in uploadImages and decremented once per image, on success or failure,
     * through the synchronized decrementPending. The upload that brings it to zero decides what
     * happens next.
     */
    private int pendingUploads = 0;
    /**
     * Reset to zero at the start of each batch and incremented by markUploadFailed. A non-zero
     * count at the end of a batch brings up the retry dialog, which shows the count.
     */
    private int failedUploads = 0;

    /**
     * Set by uploadVideo when the video already has an object key or is a remote URL. canPublish
     * reads it together with noPendingUploads.
     */
    boolean videoUploaded = false;
    /**
     * 照片全部上传完成
     */
    private boolean noPendingUploads = false;

    /**
     * Read by onCreateOptionsMenu to show or hide every menu item. configureCertificationUi sets
     * it and then calls invalidateOptionsMenu so the menu is rebuilt with the new value.
     */
    boolean showNextStep = true;

    /**发布房源主动点击或完成认证后自动发布*/
     boolean publishRequested = false;

    /**
     * Passed to MediaManager.uploadMedia when uploadVideo starts a local video upload.
     */
    MediaManager.OnUploadMediaListener uploadListener = new MediaUploadListener(this);

    public static void startWithHouseId(BaseActivity activity, int cityId,
                                        int houseId) {
        Intent intent = new Intent(activity, LandlordPublishHouseStep1Activity_.class);
        intent.putExtra(CITYID, cityId);
        intent.putExtra(HOUSEID, houseId);
        activity.startIntent(activity, intent);

    }

    /**
     * Sends a preselected LoupanBean in place of a house id, so no HOUSEID extra is included.
     */
    public static void startWithLoupan(BaseActivity activity, int cityId,
                                       LoupanBean loupanBean) {
        Intent intent = new Intent(activity, LandlordPublishHouseStep1Activity_.class);
        intent.putExtra(CITYID, cityId);
        intent.putExtra(key_loupan_bean, loupanBean);
        activity.startIntent(activity, intent);

    }


    @Override
    protected String getPageTitle() {
        return  "发布房源";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_house_real_pub, menu);
        // All items of menu_house_real_pub are shown or hidden together according to showNextStep.
        // Returning true keeps the menu displayed.
        if(showNextStep){
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
            }
        }else{
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        }

        return true;
    }


    /**
     * Action bar 下一步操作
     * @param menuItem
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The menu submit item sets publishRequested. After a successful publish by an uncertified
        // user, that flag makes publishHouse2 finish the screen instead of starting real-name
        // authentication; submitDirect clears it. All items then fall through to the superclass.
        switch (menuItem.getItemId()){
            case R.id.menu_landlord_pub_house_submit:
                publishRequested = true;
                submit();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }




    @Override
    public void refreshToolbar() {
        // After the base toolbar setup, the image loader is created before anything that loads
        // thumbnails. A non-Wi-Fi connection raises a data-usage dialog with continue and cancel
        // buttons. The form is then configured and the dictionary loaded.
        super.refreshToolbar();
        imageLoader = ImageLoader.getInstance(this);
        if(!NetworkUtil.isWifi(this)) {
            showFullDialog(this, "提示", "检测到您当前非wifi环境，发布房源时上传图片或视频会消耗较多流量，是否继续", "继续", "取消", null, new ActivityFinishListener(this));
        }
        configureCertificationUi();
        loadRentingDict();

    }


    /**
     * Fetches the house being edited with the user's token. On success, fillFormFromEntity copies
     * state before fillHouseData runs, because fillHouseData reads the roomData, codes and beans
     * that step sets. On a null result it hides loading and shows a fetch-failure dialog.
     */
    void isSpecialTop(){

        EditHouseEntity editEntity2 = AnanzuApi.getInstance().editHouse(app.getUserInfo().getsToken(), houseId);
        if(editEntity2 != null){
            editEntity = editEntity2;

            fillFormFromEntity();

            fillHouseData();
        }else {
            hideLoading();
            showDialog(this, "获取房源详情失败");
        }

    }

    /**
     * 汇总服务器端房源详情信息
     */
    private void fillFormFromEntity() {
        // Copies the server record into the activity's state: equipment codes, the loupan
        // (reloaded by id), the four picker codes, the move-in time, and the room, hall and toilet
        // counts.
        parseEquipmentIds(editEntity.getsEquipment());
        loadLoupanById(editEntity.getiLoupanID());
        decoration = editEntity.getiDecoration();
        payType = editEntity.getiPayType();
        rentType = editEntity.getiRentalType();
        rzTime = editEntity.getiRzTime();
        toward = editEntity.getiToward();
        // roomData is appended to, not cleared, so it is expected to be empty here. fillHouseData
        // and publishHouse2 read indexes 0, 1 and 2 as rooms, halls and toilets.
        roomData.add(String.valueOf(editEntity.getiRoomNum()));
        roomData.add(String.valueOf(editEntity.getiHallNum()));
        roomData.add(String.valueOf(editEntity.getiToiletNum()));


        // The video fields are copied only when non-empty. fillHouseData adds a video view only
        // when both the thumbnail and the URL are set.
        if (!TextUtils.isEmpty(editEntity.getsVideoUrl())) {
            videoBean.setsVideoUrl(editEntity.getsVideoUrl());
        }

        if (!TextUtils.isEmpty(editEntity.getsVideoDefaultImg())) {
            videoBean.setsVideoThumbUrl(editEntity.getsVideoDefaultImg());
        }

        // Certificate keys arrive as one "key,ext" string. split(",") puts the key at index 0 and
        // the extension at index 1, so "abc,jpg" gives key "abc" and extension "jpg". With both
        // set, collectPendingImages skips the bean and the image is not uploaded again. The string
        // must contain a comma, or strings[1] throws.
        if (!TextUtils.isEmpty(editEntity.getsPropertyUrl())) {
            propertyBean.setsOriginImageUrl(editEntity.getsPropertyUrl());
            String originKey = editEntity.getsPropertyUrlKey();
            String []strings = originKey.split(",");
            propertyBean.setsImageExt(strings[1]);
            propertyBean.setsImageKey(strings[0]);
            propertyBeans.add(propertyBean);
        }

        if (!TextUtils.isEmpty(editEntity.getsWaterUrl())) {
            waterBean.setsOriginImageUrl(editEntity.getsWaterUrl());
            String originKey = editEntity.getsWaterUrlKey();
            String[] strings = originKey.split(",");
            waterBean.setsImageExt(strings[1]);
            waterBean.setsImageKey(strings[0]);
            waterBeans.add(waterBean);
        }
    }

    /**
     * Splits the comma-separated code list and appends each piece as a string. For example,
     * "3,7,12" adds "3", "7" and "12", which addEquipmentItems later matches against
     * String.valueOf(iCodeID).
     */
    private void parseEquipmentIds( String equipmentStr) {
        for (String item : equipmentStr.split(",")) {
            equipmentIds.add(item);
        }
    }


    /**
     * 填充房源信息
     */
    void fillHouseData(){
        // For edited houses the equipment grid is built here, after equipmentIds has been filled,
        // so the toggles start in their saved state.
        addEquipmentItems(3);

        buildingEdit.setText(editEntity.getsLouhao());
        unitEdit.setText(editEntity.getsDanyuan());

        roomNoEdit.setText(editEntity.getsRoomNo());
        floorEdit.setText(String.valueOf(editEntity.getiHousingFloor()));

        totalFloorEdit.setText(String.valueOf(editEntity.getiTotalFloor()));
        //房屋朝向

        for(GeneralItem i : rentingDict.getRenting_toward()) {
            // Each picker label is found by matching the stored code against the dictionary's
            // iCodeID values. If no entry matches, the label keeps its layout text.
            if (toward == i.getiCodeID()) {
                towardText.setText(i.getsName());
                break;
            }
        }

        // Shown with digits, e.g. counts 3, 2 and 1 give "3室2厅1卫", unlike the Chinese-numeral
        // labels used in the room picker.
        roomCountText.setText(roomData.get(0) + "室" + roomData.get(1) + "厅"
                + roomData.get(2) + "卫");

        areaEdit.setText(String.valueOf(editEntity.getiSpace()));
//出租方式
        for(GeneralItem item : rentingDict.getRenting_type()) {
            if(rentType == item.getiCodeID()) {
                rentTypeText.setText(item.getsName());
                break;
            }
        }
        //装修情况
        for(GeneralItem item : rentingDict.getRenting_decoration()){
            if(decoration == item.getiCodeID()){
                decorationText.setText(item.getsName());
                break;
            }

        }
        //租金
        priceEdit.setText(String.valueOf(editEntity.getiPrice()));

        //支付方式
        for(GeneralItem item : rentingDict.getRenting_pay_type()){
            if(payType == item.getiCodeID()){
                payTypeText.setText(item.getsName());
                break;
            }
        }

        //入住时间
        String strTime = DateUtil.getDateString(editEntity.getiRzTime() * 1000L,
                "yyyy-MM-dd");
        // iRzTime is treated as seconds and multiplied by 1000L to give milliseconds. The long
        // literal keeps the product in long arithmetic, so a value such as 1,500,000,000 does not
        // overflow int.
        rzTimeText.setText(strTime);

        //视频
        if (!TextUtils.isEmpty(videoBean.getsVideoThumbUrl()) && !TextUtils.isEmpty(videoBean.getsVideoUrl()))
            addVideoView(videoBean.getsVideoThumbUrl(), videoBean.getsVideoUrl());

        // A saved property certificate replaces its placeholder at index 0 of photoContainer and
        // gets RemoveCoverImageListener. The water photo below is appended at the end and gets
        // ClearSubImageClickListener.
        if( propertyBean.getsOriginImageUrl() != null) {
            View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
            applyThumbLayout(view);

            ImageView pubHouseOnePhoto = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);

            imageLoader.loadImage(this, pubHouseOnePhoto, propertyBean.getsOriginImageUrl(),R.drawable.default_camare);

            ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
            preview.setOnClickListener(new RemoveCoverImageListener(this, view));

            photoContainer.removeView(propertyPhotoSlot);
            photoContainer.addView(view, 0);

        }
        if(waterBean.getsOriginImageUrl() != null) {

            View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
            applyThumbLayout(view);

            ImageView pubHouseOnePhoto = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);

            imageLoader.loadImage(this,pubHouseOnePhoto,waterBean.getsOriginImageUrl(),R.drawable.default_camare);

            ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
            preview.setOnClickListener(new ClearSubImageClickListener(this, view));

            photoContainer.removeView(waterPhotoSlot);
            photoContainer.addView(view);

        }

        // Each saved indoor image gets a "photo"-tagged thumbnail at the front of photoViews and a
        // bean with its URL plus the key and extension split from "key,ext", so it is not
        // re-uploaded. photoCount then rises and the grid is rebuilt.
        for(ImageItem item : editEntity.getaImgs()){

            View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
            view.setTag("photo");
            applyThumbLayout(view);


            photoViews.add(0, view);

            ImageView imageView = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
            imageLoader.loadImage(this, imageView, item.getsUrl());
            ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
            preview.setOnClickListener(new ImageRemoveListener(this, view, item));

            PubImageBean pubImageBean = new PubImageBean();
            pubImageBean.setsOriginImageUrl(item.getsUrl());
            String originKey = item.getsKey();
            String []strings = originKey.split(",");
            pubImageBean.setsImageExt(strings[1]);
            pubImageBean.setsImageKey(strings[0]);

            indoorBeans.add(pubImageBean);
            DevUtil.v("tester", "pubImagebeans" + indoorBeans);
            photoCount ++;
            refreshPhotoGrid();
        }
    }



    /**
     * Icons and widths are applied first, because adjustPhotoWidths also seeds buttonViews with
     * the video and photo buttons that refreshPhotoGrid later arranges. A house-licence flag of 0
     * hides the certificate section. An uncertified user gets the next-step label, a visible menu
     * and SaveDraftDialogListener on the navigation icon; a certified user gets the publish label,
     * a hidden menu and ExitDialogListener.
     */
    private void configureCertificationUi() {
        showRoomPickerIcons();
        adjustPhotoWidths();
        submitButton.setEnabled(true);

        if(app.getUserInfo().getiHouseLicense() == 0) {
            certificationLayout.setVisibility(View.GONE);
        } else {
            certificationLayout.setVisibility(View.VISIBLE);
        }
        if(!app.getUserInfo().isCertificated()) {
            findViewById(R.id.landlord_pub_certificate_text_container).setVisibility(View.VISIBLE);
            submitButton.setText("下一步");
            showNextStep = true;
            invalidateOptionsMenu();


            toolbar.setNavigationOnClickListener(new SaveDraftDialogListener(this));



        } else {
            findViewById(R.id.landlord_pub_certificate_text_container).setVisibility(View.GONE);
            submitButton.setText("发布房源");
            showNextStep = false;
            invalidateOptionsMenu();

            toolbar.setNavigationOnClickListener(new ExitDialogListener(this));
        }

    }

    /**
     * 加载发房字典数据
     */
    void loadRentingDict(){
        // The rest of the screen needs rentingDict, so a null dictionary stops here with a failure
        // dialog. With houseId 0, a three-column equipment grid is built with nothing selected and
        // defaults are applied. A loupan extra is then reloaded by id, which hides loading;
        // without one, loading is hidden directly. A non-zero houseId goes to isSpecialTop.
        dismissDialog(this);
        rentingDict = AnanzuApi.getInstance().getRentingHouseDict(cityId);
        if(rentingDict != null){
            if (houseId == 0){
                addEquipmentItems(3);
                applyDefaultValues();
                if(loupan != null ){
                    loadLoupanById(loupan.getiLoupanID());
                }else{
                    hideLoading();
                }

            }else{
                //如果服务返回的当前城市字典正常，那么从服务器上取数据。
                isSpecialTop();
            }
        }else{
            showDialog(this, "获取发房字典数据失败！");
            hideLoading();
        }

    }

    /**
     * The labels are set from fixed text, while the codes are looked up by name in the dictionary.
     * If no entry carries that name, the code stays -1 and validateForm still asks for it.
     * roomData is reset to 2, 1, 1 to match the label.
     */
    void applyDefaultValues() {
        decorationText.setText("精装修");
        for(GeneralItem item : rentingDict.getRenting_decoration()) {
            if(item.getsName().equals("精装修")) {
                decoration = item.getiCodeID();
                break;
            }
        }

        payTypeText.setText("付一押一");
        for(GeneralItem item : rentingDict.getRenting_pay_type()) {
            if("付一押一".equals(item.getsName())) {
                payType = item.getiCodeID();
                break;
            }
        }

        roomCountText.setText("两室一厅一卫");
        roomData.clear();
        roomData.add("2");
        roomData.add("1");
        roomData.add("1");
    }

    /**
     * Lays the dictionary's equipment toggles into rows of leastColumns equal-weight cells. A new
     * horizontal row starts whenever an item's index is a multiple of leastColumns, so 3 columns
     * and 7 items give rows of 3, 3 and 1. The layout created before the loop is replaced at index
     * 0.
     */
    void addEquipmentItems(int leastColumns ) {
        ArrayList<RentingEquipmentItem> items = rentingDict.getRenting_equipment();
        LinearLayout buttonLayout = new LinearLayout(this);
        for( RentingEquipmentItem item : items ) {
            if (items.indexOf(item) % leastColumns == 0 ) {
                buttonLayout = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, // width
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, 0, 0, UIUtil.dip2px(this, 10));
                buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
                buttonLayout.setLayoutParams(layoutParams);
                buttonLayout.setWeightSum(leastColumns);
                equipmentContainer.addView(buttonLayout);
            }

            View layout = View.inflate(this, R.layout.details_device_layout, null);
            IconTextView textView = (IconTextView) layout.findViewById(R.id.pub_house_device_text);

            View mask = layout.findViewById(R.id.activity_vice_main_house_more_cutoff_view);

            textView.setText(item.getsName());
            textView.setIcons(new RentingEquipmentIcon(this, item));
            // The view tag records selection as "true" or "false", starting from equipmentIds.
            // Unselected items show the mask with grey text and icon; selected items hide the mask
            // and use the highlight colour. HouseEquipmentToggleListener receives the views and
            // the item.
            if (equipmentIds.contains(String.valueOf(item.getiCodeID()))) {
                layout.setTag("true");
            } else {
                layout.setTag("false");
            }

            if (layout.getTag() == "false") {
                mask.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.color_ff636363));
                textView.setIconColor(getResources().getColor(R.color.color_ff636363));
            } else {
                mask.setVisibility(View.GONE);
                textView.setTextColor(getResources().getColor(R.color.color_ffff9720));
                textView.setIconColor(getResources().getColor(R.color.color_ffff9720));
            }
            layout.setOnClickListener(new HouseEquipmentToggleListener(this, layout, mask, textView, item));
            buttonLayout.addView(layout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Fits three thumbnails into the window width after 40dp is taken off. For example, a
     * 1080-pixel window at 3x density gives (1080 - 120) / 3 = 320 pixels. buttonViews starts with
     * the video button and then the photo button, the order refreshPhotoGrid keeps.
     */
    private void adjustPhotoWidths() {
        photoWidth = (UIUtil.getWindowWidth(this) - UIUtil.dip2px(this, 40)) / 3;
        ViewGroup.LayoutParams addPhotoButtonParams = addPhotoButton.getLayoutParams();
        addPhotoButtonParams.width = photoWidth;
        addPhotoButton.setLayoutParams(addPhotoButtonParams);

        ViewGroup.LayoutParams addVideoButtonParams = addVideoButton.getLayoutParams();
        addVideoButtonParams.width = photoWidth;
        addVideoButton.setLayoutParams(addVideoButtonParams);
        buttonViews.add(addVideoButton);
        buttonViews.add(addPhotoButton);

        ViewGroup.LayoutParams layoutParams = propertyPhotoSlot.getLayoutParams();
        layoutParams.width = photoWidth;
        propertyPhotoSlot.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = waterPhotoSlot.getLayoutParams();
        layoutParams1.width = photoWidth;
        waterPhotoSlot.setLayoutParams(layoutParams);
    }

    private void showRoomPickerIcons() {
        IconfontUtil.addIcon(this, topCloseIcon, 28, new Icon[]{AppIcon.REGULAR_CROSS});
        IconfontUtil.addIcon(this, videoIcon, 28, new Icon[]{AppIcon.RECORD_VIDEO});
        IconfontUtil.addIcon(this, propertyCloseIcon, 28, new Icon[]{AppIcon.REGULAR_CROSS});
        IconfontUtil.addIcon(this, waterCloseIcon, 28, new Icon[]{AppIcon.REGULAR_CROSS});

    }

    /**
     * The gallery may return up to 5 - photoCount indoor images, so three existing photos allow
     * two more.
     */
    @Click(R.id.landlord_pub_add_photo)
    void showIndoorPhotoPicker() {
        showPhotoPicker(REQUEST_TAKE_PHOTO_FRAGMENT, REQUEST_PICKER_FRAGMENT, 5 - photoCount);
    }

    /**
     * Each certificate slot requests exactly one image, with its own camera and picker request
     * codes that onActivityResult routes separately.
     */
    @Click(R.id.landlord_pub_property_slot)
    void showPropertyPicker(){
        showPhotoPicker(REQUEST_TAKE_PHOTO_PROPERTY_FRAGMENT, REQUEST_PICKER_PROPERTY_FRAGMENT, 1);
    }

    @Click(R.id.landlord_pub_water_slot)
    void showWaterPicker(){
        showPhotoPicker(REQUEST_TAKE_PHOTO_WATER_FRAGMENT, REQUEST_PICKER_WATER_FRAGMENT, 1);
    }

    @Click(R.id.landlord_pub_video_button)
    void showVideoPicker(){
        showVideoOrAlbumPicker(REQUEST_TAKE_FRAGMENT_VIDEO, REQUEST_PICKER_FRAGMENT_VIDEO, 1);
    }

    // 弹出视频选择界面
    private void showVideoOrAlbumPicker(int takeCode, int pickCode, int num){
        // Reuses dialog_choose. The view with the album id is relabelled to record video and
        // launches takeCode, and the view with the camera id picks a video from the gallery with
        // pickCode.
        View view = View.inflate(getApplicationContext(), R.layout.dialog_choose, null);

        TextView btnVideo = (TextView) view.findViewById(R.id.dialog_choose_photo_album);
        TextView btnAlbum = (TextView) view.findViewById(R.id.dialog_choose_photo_camera);
        TextView btnCancel = (TextView) view.findViewById(R.id.dialog_cancle);

        btnVideo.setText("拍视频");
        btnAlbum.setText("从手机相册中选择");

        btnVideo.setOnClickListener(new DismissAndLaunchListener(this, takeCode));
        btnAlbum.setOnClickListener(new VideoPickListener(this, pickCode));
        btnCancel.setOnClickListener(new DismissDialogClickListener(this));

        if (videoMaskPopup == null) {
            videoMaskPopup = new LayerMaskPopupWindow(this);
            videoMaskPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            videoMaskPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            videoMaskPopup.setFocusable(true);
            videoMaskPopup.setOutsideTouchable(true);
        }
        videoMaskPopup.setContentView(view);
        videoMaskPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



    /**
     * Here too the album-id view launches the camera request, and the camera-id view opens the
     * gallery picker with the limit num.
     */
    private void showPhotoPicker(int takeCode, int pickCode, final int num) {
        View view = View.inflate(getApplicationContext(), R.layout.dialog_choose, null);
        TextView btnCamera = (TextView) view.findViewById(R.id.dialog_choose_photo_album);
        TextView btnAlbum = (TextView) view.findViewById(R.id.dialog_choose_photo_camera);
        TextView btnCancel = (TextView) view.findViewById(R.id.dialog_cancle);

        btnCamera.setOnClickListener(new CameraOptionClickListener(this, takeCode));
        btnAlbum.setOnClickListener(new AlbumOptionClickListener(this, num, pickCode));
        btnCancel.setOnClickListener(new DismissDialogClickListener2(this));
        if (photoMaskPopup == null) {
            photoMaskPopup = new LayerMaskPopupWindow(this);
            photoMaskPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            photoMaskPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            photoMaskPopup.setFocusable(true);
            photoMaskPopup.setOutsideTouchable(true);
        }
        photoMaskPopup.setContentView(view);
        photoMaskPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each source (indoor, property, water and video) has its own take code and pick code, and
     * onActivityResult dispatches on them. REQUEST_LOUPAN carries the loupan search result, and
     * REQUEST_PUBLISH calls publishHouse2 directly.
     */
    final static int REQUEST_TAKE_PHOTO_FRAGMENT = 201;
    final static int REQUEST_TAKE_PHOTO_PROPERTY_FRAGMENT = 205;
    final static int REQUEST_TAKE_PHOTO_WATER_FRAGMENT = 207;

    final static int REQUEST_TAKE_FRAGMENT_VIDEO = 203;

    final static int REQUEST_PICKER_FRAGMENT = 200;
    final static int REQUEST_PICKER_PROPERTY_FRAGMENT = 204;
    final static int REQUEST_PICKER_WATER_FRAGMENT = 206;

    final static int REQUEST_PICKER_FRAGMENT_VIDEO = 202;

    final static int REQUEST_LOUPAN = 100;
    final static int REQUEST_PUBLISH = 22;

    /**
     * Camera target for a certificate shot. compressAndAddPhoto reads it once and then sets it to
     * null.
     */
    File propertyDocFile;
    /**
     * Camera target for an indoor shot. compressCameraPhoto consumes it and then sets it to null.
     */
    File cameraPhotoFile;

    /**
     * 获取系统相册路径
     * propertyDocFile:房产证或水电照片 cameraPhotoFile：发布照片
     * @return
     */
    final String getDcimPath(){
        // Returns the public DCIM folder path. If the lookup throws, it shows a failure dialog and
        // returns null, so callers must handle null.
        String dcimFolder = null;
        try {
            dcimFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        } catch (Exception e) {
            showDialog(this, "当前系统相册路径不可用,添加失败");
        }
        return dcimFolder;


    }

    /**
     * 相机拍照或从相册选择后，返回的结果处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are processed. For a cancelled result, only request 257 shows a
        // playback-failure dialog. The camera cases ignore data and read the file held in
        // propertyDocFile or cameraPhotoFile.
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // 小区选择页面返回
                case REQUEST_LOUPAN:
                    handleLoupanResult(data);
                    break;

                case REQUEST_PICKER_FRAGMENT:
                    handlePhotoResult(data);
                    break;

                case REQUEST_TAKE_PHOTO_FRAGMENT:
                    handleCameraResult();
                    break;

                case REQUEST_PICKER_FRAGMENT_VIDEO:
                    handleVideoResult(data);
                    break;

                case REQUEST_TAKE_FRAGMENT_VIDEO:
                    handleVideoIntent(data);
                    break;

                case REQUEST_PICKER_PROPERTY_FRAGMENT:
                    // Certificate picks use only the first returned path. The bean gets the local
                    // path as its URL and no key, so the next submit uploads it.
                    ArrayList<String> imgurls = (ArrayList)data.getStringArrayListExtra(KEY_FILE_PATH);
                    if (imgurls != null && imgurls.size() > 0) {
                        View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
                        applyThumbLayout(view);
                        propertyBean.setsOriginImageUrl(imgurls.get(0));
                        propertyBeans.add(propertyBean);
                        ImageView pubHouseOnePhoto = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
                        imageLoader.loadImage(this, pubHouseOnePhoto, imgurls.get(0),R.drawable.default_camare);
                        ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
                        preview.setOnClickListener(new RemovePrimaryImageListener(this, view));
                        photoContainer.removeView(propertyPhotoSlot);
                        photoContainer.addView(view, 0);
                    }
                    break;
                case REQUEST_TAKE_PHOTO_PROPERTY_FRAGMENT:
                    compressAndAddPhoto(REQUEST_TAKE_PHOTO_PROPERTY_FRAGMENT);
                    break;

                case REQUEST_PICKER_WATER_FRAGMENT:
                    ArrayList<String> path = (ArrayList)data.getStringArrayListExtra(KEY_FILE_PATH);
                    if (path != null && path.size() > 0) {
                        View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
                        applyThumbLayout(view);
                        waterBean.setsOriginImageUrl(path.get(0));
                        waterBeans.add(waterBean);
                        ImageView pubHouseOnePhoto = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
                        imageLoader.loadImage(this, pubHouseOnePhoto, path.get(0),R.drawable.default_camare);
                        ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
                        preview.setOnClickListener(new RemoveSecondaryImageListener(this, view));
                        photoContainer.removeView(waterPhotoSlot);
                        photoContainer.addView(view);
                    }
                    break;

                case REQUEST_TAKE_PHOTO_WATER_FRAGMENT:
                    compressAndAddPhoto(REQUEST_TAKE_PHOTO_WATER_FRAGMENT);
                    break;
                // Closes any dialog and calls publishHouse2 again, which still requires canPublish
                // to pass.
                case REQUEST_PUBLISH:
                    dismissDialog(this);
                    publishHouse2();
                    break;



            }
        }else if(resultCode == Activity.RESULT_CANCELED){
            switch (requestCode){
                case 257:
                    showDialog(this, "播放视频失败");
                    break;

            }

        }
    }

    /**
     * 上架
     */
    void listHouseOnline(){
        // Uses the id from the last successful publish. dealHouse is called with code 2, and the
        // success toast appears only on a non-null reply, but the screen finishes either way.
        if(publishedEntity == null) {
            showDialog(this, "房源信息获取失败");
        }else{
            int houseId = publishedEntity.getiHouseID();
            if (AnanzuApi.getInstance().dealHouse(
                    app.getUserInfo().getsToken(), houseId, 2) != null) {
                showColoredToast(this, "房源上架成功！");
            }

            finish();
        }

    }
    /**
     * Resolves the picked URI to a file path and accepts it only if the file exists and is under
     * 30 MB (31,457,280 bytes). A 25 MB file passes and one of exactly 30 MB is rejected. The
     * logged size uses integer division, so it is whole megabytes.
     */
    private void handleVideoResult(Intent data) {
        if (data != null) {

            Uri uri = data.getData();
            String path = FileUtil.getVideoPath(this, uri);
            DevUtil.v("tester", "视频地址是" + path);
            if(path != null) {
                File file = new File(path);

            if (file.exists() && file.length() < 30 * 1024 * 1024 ) {
                    long length = file.length()/1024/1024;
                DevUtil.v("tester", "视频大小是" + length);
                videoBean.setsVideoPath(path);
                addLocalVideoView(videoBean.getsVideoPath());
            }else{
                showDialog(this, "请选择30M以内的视频文件！");
            }
            }else{
                showDialog(this, "请选择正确的视频文件！");
            }
        }
    }
    /**
     * Used for a saved remote video. The thumbnail URL loads through ImageLoader, and both the
     * thumbnail and the play icon get listeners with the video URL. The view goes to the front of
     * photoViews, then videoCount rises and the grid is rebuilt.
     */
    private void addVideoView(String thumbnail, String uploadUrl) {
        View view = View.inflate(this, R.layout.details_landlord_publish_house_one_video, null);
        view.setTag("video");
        applyThumbLayout(view);

        photoViews.add(0, view);
        ImageView imageView = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
        ImageView playButton = (ImageView) view.findViewById(R.id.landlord_pub_one_video_icon);
        playButton.setOnClickListener(new PlayVideoClickListener(this, uploadUrl));
        imageView.setOnClickListener(new PlayVideoPreviewListener(this, uploadUrl));

        ImageLoader.getInstance(this).loadImage(this, imageView, thumbnail,R.drawable.default_camare);

        ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
        preview.setOnClickListener(new ClearVideoClickListener(this, view));

        videoCount++;
        refreshPhotoGrid();
    }
    /**
     * For a local file, the thumbnail is generated with ThumbnailUtils at MINI_KIND size;
     * everything else mirrors addVideoView, with the local path.
     */
    private void addLocalVideoView(String path) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);

        View view = View.inflate(this, R.layout.details_landlord_publish_house_one_video, null);
        view.setTag("video");
        applyThumbLayout(view);
        photoViews.add(0, view);
        ImageView camerSite = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
        ImageView playSite = (ImageView) view.findViewById(R.id.landlord_pub_one_video_icon);
        playSite.setOnClickListener(new ImagePreviewClickListener(this, path));
        camerSite.setOnClickListener(new OpenVideoClickListener(this, path));
        camerSite.setImageBitmap(bitmap);

        ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
        preview.setOnClickListener(new RemoveVideoClickListener(this, view));

        videoCount ++;

        refreshPhotoGrid();
    }

    /**
     * The recorder returns its output path as a string extra under
     * VideoRecordActivity.videoPathExtra. It is stored as sVideoPath so that uploadVideo will send
     * it.
     */
    private void handleVideoIntent(Intent data) {
        if (data != null) {
            String uri = data.getStringExtra(VideoRecordActivity.videoPathExtra);
            videoBean.setsVideoPath(uri);
            addLocalVideoView(uri);
        }
    }

    /**
     * The search result carries a LoupanBean under "key_loupan_info". It is stored and then
     * reloaded by id, so the name and address come from the server.
     */
    private void handleLoupanResult(Intent data) {
        if (data != null) {
            loupan = data.getParcelableExtra("key_loupan_info");
            loadLoupanById(loupan.getiLoupanID());
        }
    }

    /**
     * 根据楼盘id加载楼盘详情
     * @param loupanId
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    void loadLoupanById(int loupanId){
        // REUSE runs the body inline when already on the UI thread and posts it there otherwise.
        // On success the reply replaces loupan and its name and address are shown. Both branches
        // hide the loading view, which loadRentingDict relies on.
        LoupanBean louPan = AnanzuApi.getInstance().getLouPan(loupanId, null);
        if(louPan != null){
            loupan = louPan;
            showLoupanInfo();
            hideLoading();
        }else{
            showDialog(this,"获取楼盘信息失败");
            hideLoading();
        }
    }
    void showLoupanInfo() {
        loupanNameText.setText(loupan.getsLoupanName());
        loupanAddressText.setText(loupan.getsLoupanAddress());
    }

    /**
     * Each returned path becomes a "photo"-tagged thumbnail at the front of photoViews and a
     * key-less bean in indoorBeans, so collectPendingImages will upload it. The grid is rebuilt
     * after every item.
     */
    private void handlePhotoResult(Intent data) {
        if (data != null) {
            ArrayList<String> strings = data.getStringArrayListExtra(KEY_FILE_PATH);
            if (strings != null && strings.size() > 0) {
                DevUtil.v("tester", "图片地址为：" + strings);
                for (String item : strings) {
                    View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
                    view.setTag("photo");
                    applyThumbLayout(view);
                    photoViews.add(0, view);
                    ImageView imageView = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
                    imageLoader.loadImage(this, imageView, item);


                    ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
                    preview.setOnClickListener(new RemovePubImageClickListener(this, view, item));
                    PubImageBean pubImageBean = new PubImageBean();
                    pubImageBean.setsOriginImageUrl(item);
                    indoorBeans.add(pubImageBean);
                    DevUtil.v("tester", "pubImagebeans" + indoorBeans);
                    photoCount++;
                    refreshPhotoGrid();
                }

            }
        }

    }

    /**
     * 比较本地图片地址,取出PubImagebean对象
     * @param originImageUrl
     */
    PubImageBean findBeanByUrl(String originImageUrl) {
        // Scans indoorBeans and returns the first bean whose URL matches, or null when none does.
        PubImageBean bean = null;
        for (PubImageBean candidate : indoorBeans) {
            if (candidate.getsOriginImageUrl() == originImageUrl) {
                bean = candidate;
                break;
            }
        }
        return bean;
    }

    private void handleCameraResult() {
        compressCameraPhoto();
    }

    /**
     * 压缩从相机拍摄的照片并添加照片墙
     */
    void compressCameraPhoto() {
        // The outer catch covers the path lookup and the inner one covers compression and view
        // creation, each with its own dialog. A missing file is skipped without a message.
        // cameraPhotoFile is cleared whenever it was set, so a later camera result with no new
        // file does nothing.
        File docFile = cameraPhotoFile;
        if (docFile != null) {
            try {
                String docPath = cameraPhotoFile.getAbsolutePath();
                if (docFile.exists()) {
                    ImageHelper imageHelper = ImageHelper.getInstance(this);
                    try {
                        String compressPath = compressImage(docPath, imageHelper);
                        addPhotoView(compressPath);
                    } catch (Exception e) {
                        showDialog(PublishHouseActivity.this, "压缩图片失败！");
                    }

                }
            } catch (Exception e) {
                showDialog(PublishHouseActivity.this, "当前系统相册路径不可用,添加失败");
            }
            cameraPhotoFile = null;
        }
    }

    /**
     * 图片加入布局，并加入图片bean对象
     * @param compressPath
     */

    void addPhotoView(final String compressPath) {
        // Does the same bookkeeping as a gallery pick: a thumbnail at the front of photoViews,
        // photoCount raised, a key-less bean queued for upload, and a grid rebuild.
        View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
        view.setTag("photo");
        applyThumbLayout(view);
        photoViews.add(0, view);

        ImageView imageView = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
        imageLoader.loadImage(this, imageView, compressPath);

        ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
        preview.setOnClickListener(new RemoveImageUrlClickListener(this, view, compressPath));
        photoCount ++;

        PubImageBean pubImageBean = new PubImageBean();
        pubImageBean.setsOriginImageUrl(compressPath);
        indoorBeans.add(pubImageBean);
        DevUtil.v("tester", "pubImagebeans" + indoorBeans);

        refreshPhotoGrid();

    }

    /**
     * 重新刷新图片区域布局内容
     */
    final void refreshPhotoGrid() {
        // The add buttons follow the thumbnails. Add-photo disappears at exactly 5 photos and
        // add-video at 1 video, and each reappears when its count drops, with the video button
        // going to the front. Both rows are then emptied and row two detached. For example, 4
        // photos and no video give 4 + 2 buttons = 6 views, three per row.
        if(photoCount == 5)
            buttonViews.remove(addPhotoButton);
        else if (!buttonViews.contains(addPhotoButton))
            buttonViews.add(addPhotoButton);
        if (videoCount == 1) {
            buttonViews.remove(addVideoButton);
        }else if (!buttonViews.contains(addVideoButton)){
            buttonViews.add(0, addVideoButton);
        }
        photoRowOne.removeAllViews();
        photoRowTwo.removeAllViews();
        photoGridContainer.removeView(photoRowTwo);

        allViews.clear();
        allViews.addAll(photoViews);
        allViews.addAll(buttonViews);
        for (View item : allViews) {

            if (photoRowOne.getChildCount() < 3) {
                photoRowOne.addView(item);
            } else {
                // Row two is re-attached only while the container has a single child, which after
                // the removal above happens at most once per rebuild.
                if(photoGridContainer.getChildCount() == 1) {
                    photoGridContainer.addView(photoRowTwo);
                    photoRowTwo.setVisibility(View.VISIBLE);
                }
                photoRowTwo.addView(item);
            }
        }
    }

    /**
     * Gives a view photoWidth as its width, the row's full height and a 10dp right margin.
     */
    private void applyThumbLayout(View view) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(photoWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, UIUtil.dip2px(this, 10), 0);
        view.setLayoutParams(layoutParams);
    }

    @UiThread(propagation = UiThread.Propagation.REUSE)
    void compressAndAddPhoto(int reqCode) {
        // Handles both certificate camera results; reqCode tells addPropertyPhoto which slot to
        // fill. propertyDocFile is cleared whenever it was set, and loading is hidden on every
        // path.
        dismissDialog(this);
        File docFile = propertyDocFile;
        if (docFile != null) {
            try {
                String docPath = propertyDocFile.getAbsolutePath();
                if (docFile.exists()) {
                    ImageHelper imageHelper = ImageHelper.getInstance(this);
                    try {
                        String compressPath = compressImage(docPath, imageHelper);
                        addPropertyPhoto(reqCode, compressPath);
                    } catch (Exception e) {
                        showDialog(PublishHouseActivity.this, "压缩图片失败！");
                    }

                }
            } catch (Exception e) {
                showDialog(PublishHouseActivity.this, "当前系统相册路径不可用,添加失败");
            }
            propertyDocFile = null;
        }
        hideLoading();
    }

    /**
     * 压缩图片并按拍摄角度旋转,写入新的jpg文件
     * @param docPath
     * @param imageHelper
     * @return
     * @throws IOException
     */
    private String compressImage(String docPath, ImageHelper imageHelper) throws IOException {
        // Reads the EXIF rotation and loads the file through ImageHelper within 480x800 bounds. A
        // non-zero angle rotates the bitmap; a 90-degree turn swaps width and height. The result
        // is written as a quality-80 JPEG named by System.nanoTime in PictureCaptureActivity's
        // image directory, after creating the parent folders and the file. The bitmap is recycled
        // and the new path returned; an IOException propagates to the caller's catch.
        int degree = BitmapUtils.getBitmapDegree(docPath);
        Bitmap image = imageHelper.loadImage(docPath,480,
                800);
        if ( degree != 0 ) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        }


        String jpeg = PictureCaptureActivity.getImageDirectory( this) + System.nanoTime()
                + ".jpg";
        File file = new File(jpeg);
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        imageHelper.writeToFile(image,
                Bitmap.CompressFormat.JPEG, 80, file);
        if (image != null) {
            image.recycle();
        }
        return jpeg;
    }

    /**
     * Property shots go to index 0 of photoContainer in place of their slot, and water shots go to
     * the end. Any other reqCode does nothing.
     */
    void addPropertyPhoto(int reqCode, final String compressPath) {
        if(reqCode == REQUEST_TAKE_PHOTO_PROPERTY_FRAGMENT){
            View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
            applyThumbLayout(view);
            propertyBean.setsOriginImageUrl(compressPath);
            propertyBeans.add(propertyBean);
            ImageView pubHouseOnePhoto = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
            imageLoader.loadImage(this, pubHouseOnePhoto, compressPath, R.drawable.default_camare);

            ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
            preview.setOnClickListener(new ClearCoverClickListener(this, view));
            photoContainer.removeView(propertyPhotoSlot);
            photoContainer.addView(view, 0);
        }else if(reqCode == REQUEST_TAKE_PHOTO_WATER_FRAGMENT){
            View view = View.inflate(this, R.layout.details_landlord_publish_house_one_photo, null);
            applyThumbLayout(view);
            waterBean.setsOriginImageUrl(compressPath);
            waterBeans.add(waterBean);
            ImageView pubHouseOnePhoto = (ImageView) view.findViewById(R.id.landlord_pub_one_photo);
            imageLoader.loadImage(this, pubHouseOnePhoto, compressPath, R.drawable.default_camare);

            ImageView preview = (ImageView) view.findViewById(R.id.landlord_pub_one_photo_preview);
            preview.setOnClickListener(new ClearMainImageClickListener(this, view));
            photoContainer.removeView(waterPhotoSlot);
            photoContainer.addView(view);
        }
    }

    /**
     * The popup is created once with the current payType as its initial selection, and later opens
     * re-sync it with initIndex. Without a dictionary, only a network message is shown.
     */
    void showPayTypePicker() {
        if (rentingDict != null) {
            if (payTypePopup == null) {
                payTypePopup = new SingleWheelViewPopup(this,
                        toWheelItems(rentingDict.getRenting_pay_type()), String.valueOf(payType));
                payTypePopup.setmOnWheelSelectedListener(new FirstWheelSelectListener(this));
            } else {
                payTypePopup.initIndex(String.valueOf(payType));
            }

            payTypePopup.show();
        } else {
            showDialog(this,"当前网络状况不佳，获取租房字典数据失败");
        }
    }

    /**
     * The popup is first built with a null initial selection. Reopening it calls initIndex with
     * the current toward code.
     */
    void showTowardPicker(){
        if(rentingDict != null){
            if(towardPopup == null){
                towardPopup = new SingleWheelViewPopup(this, toWheelItems(rentingDict.getRenting_toward()),
                        null);
                towardPopup.setmOnWheelSelectedListener(new SecondWheelSelectListener(this));
            }else{
                towardPopup.initIndex(String.valueOf(toward));
            }
            towardPopup.show();
        }else{
            showDialog(this,"当前网络状况不佳，获取租房字典数据失败");
        }
    }

    void showDecorationPicker(){
        if(rentingDict != null){
            if(decorationPopup == null){
                decorationPopup = new SingleWheelViewPopup(this,
                        toWheelItems(rentingDict.getRenting_decoration()),
                        String.valueOf(decoration));
                decorationPopup.setmOnWheelSelectedListener(new ThirdWheelSelectListener(this));
            }else{
                decorationPopup.initIndex(String.valueOf(decoration));
            }
            decorationPopup.show();
        }else{
            showDialog(this,"当前网络状况不佳，获取租房字典数据失败");
        }
    }

    /**
     * As with toward, the first build passes a null selection and later opens select the current
     * rentType.
     */
    void showRentTypePicker() {
        if(rentingDict != null){
            if(rentTypePopup == null){
                rentTypePopup = new SingleWheelViewPopup(this,
                        toWheelItems(rentingDict.getRenting_type()),
                        null);
                rentTypePopup.setmOnWheelSelectedListener(new FourthWheelSelectListener(this));
            }else{
                rentTypePopup.initIndex(String.valueOf(rentType));
            }
            rentTypePopup.show();
        }else{
            showDialog(this,"当前网络状况不佳，获取租房字典数据失败");
        }
    }

    /**
     * 把字典列表转换成选择框所需的列表
     * @param generalItems
     * @return
     */
    private ArrayList<WheelItem> toWheelItems(ArrayList<GeneralItem> generalItems) {
        // Wraps each dictionary entry in a GeneralWheelItem2 for the wheel popups, keeping the
        // dictionary's order.
        ArrayList<WheelItem> wheelItems = new ArrayList<>();
        for (GeneralItem item : generalItems) {
            wheelItems.add(new GeneralWheelItem2(this, item));
        }
        return wheelItems;
    }

    /**
     * 单独打开日期选择框
     */
    void showDatePicker() {
        // The AlertDialog is shown before its window content is replaced with the DatePicker,
        // because AlertDialog installs its own layout when first shown. Calendar.MONTH is
        // zero-based, so one is added to open the picker on the current month. DatePickedListener
        // receives the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        DatePicker picker = new DatePicker(this);
        Calendar calendar = DateUtil.getDate2Calendar(System.currentTimeMillis());
        picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setMode(DPMode.SINGLE);
        picker.setOnDatePickedListener(new DatePickedListener(this, dialog));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setContentView(picker, layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);

    }

    /**
     * 单独打开户型的选择框
     */
    void showRoomPicker() {
        // The three-column popup is built once from buildRoomData with roomData as its initial
        // selection. Later opens reset it to roomData.
        if(rentingDict != null){
            if (roomPopup == null) {
                roomPopup = new TrilWheelViewPopupWindow(this, buildRoomData(), roomData);
                roomPopup.setmOnWheelSelectedListener(new WheelSelectListener(this));
            }else {
                roomPopup.initIndex(roomData);
            }
            roomPopup.show();
        }else{
            showDialog(this,"当前网络状况不佳，获取租房字典数据失败");
        }

    }



    /**
     * The columns are rooms 1–9, halls 0–9 and toilets 0–9, each a GeneralItem of count and label.
     * Every hall item shares one toilet list and every room item shares one hall list. The outer
     * list is ordered room, hall, toilet to match roomData.
     */
    private ArrayList<ArrayList<WheelItem>> buildRoomData() {
        List<GeneralItem> roomNums = new ArrayList<GeneralItem>();
        roomNums.add(new GeneralItem(1, "一室"));
        roomNums.add(new GeneralItem(2, "二室"));
        roomNums.add(new GeneralItem(3, "三室"));
        roomNums.add(new GeneralItem(4, "四室"));
        roomNums.add(new GeneralItem(5, "五室"));
        roomNums.add(new GeneralItem(6, "六室"));
        roomNums.add(new GeneralItem(7, "七室"));
        roomNums.add(new GeneralItem(8, "八室"));
        roomNums.add(new GeneralItem(9, "九室"));


        List<GeneralItem> hallNums = new ArrayList<GeneralItem>();
        hallNums.add(new GeneralItem(0, "0厅"));
        hallNums.add(new GeneralItem(1, "一厅"));
        hallNums.add(new GeneralItem(2, "二厅"));
        hallNums.add(new GeneralItem(3, "三厅"));
        hallNums.add(new GeneralItem(4, "四厅"));
        hallNums.add(new GeneralItem(5, "五厅"));
        hallNums.add(new GeneralItem(6, "六厅"));
        hallNums.add(new GeneralItem(7, "七厅"));
        hallNums.add(new GeneralItem(8, "八厅"));
        hallNums.add(new GeneralItem(9, "九厅"));

        List<GeneralItem> toiletNums = new ArrayList<GeneralItem>();
        toiletNums.add(new GeneralItem(0, "0卫"));
        toiletNums.add(new GeneralItem(1, "一卫"));
        toiletNums.add(new GeneralItem(2, "二卫"));
        toiletNums.add(new GeneralItem(3, "三卫"));
        toiletNums.add(new GeneralItem(4, "四卫"));
        toiletNums.add(new GeneralItem(5, "五卫"));
        toiletNums.add(new GeneralItem(6, "六卫"));
        toiletNums.add(new GeneralItem(7, "七卫"));
        toiletNums.add(new GeneralItem(8, "八卫"));
        toiletNums.add(new GeneralItem(9, "九卫"));

        ArrayList<ArrayList<WheelItem>> data = new ArrayList<>();

        ArrayList<WheelItem> hallList = new ArrayList<>();
        ArrayList<WheelItem> roomList = new ArrayList<>();
        ArrayList<WheelItem> toiletList = new ArrayList<>();
        for (GeneralItem item : toiletNums) {
            toiletList.add(new GeneralWheelItem(this, item));
        }

        for (GeneralItem item : hallNums) {
            hallList.add(new GeneralWheelParentItem(this, item, toiletList));
        }
        for (GeneralItem item : roomNums) {
            roomList.add(new GeneralWheelGroupItem(this, item, hallList));
        }
        data.add(roomList);
        data.add(hallList);
        data.add(toiletList);
        return data;
    }



    /**
     * Submits with publishRequested cleared, so an uncertified user is sent to real-name
     * authentication after a successful publish.
     */
    void submitDirect() {
        publishRequested = false;
        submit();
    }

    /**
     * Only a local video without an object key still needs uploading, so only that case asks for
     * confirmation off Wi-Fi, with BackClickListener on its first button. Every other case goes
     * straight to doSubmit.
     */
    final void submit() {
        if (!TextUtils.isEmpty(videoBean.getsVideoPath())
                && TextUtils.isEmpty(videoBean.getsVideoObjectKey())) {
            if(NetworkUtil.isWifi(this)) {
                doSubmit();
            } else {
                showFullDialog(this,"提示","当前为非wifi环境，确定要上传视频并发布房源吗？","确定","取消",new BackClickListener(this),null);
            }
        } else {
            doSubmit();
        }
    }

    /**
     * 点击"下一步"按钮后,房源信息校验通过后执行
     */
    final synchronized void doSubmit() {

        // On a valid form the button is disabled and labelled as publishing. The video step runs
        // before the image batch, so videoUploaded is already true for an uploaded or remote video
        // when an empty batch calls publishHouse2 at once. synchronized serialises calls from
        // different threads.
        if(validateForm()){
            setSubmitEnabled(false);
            uploadVideo();
            uploadPendingImages();
            }
    }

    /**
     * 照片和视频总数是否至少为三个
     * @return
     */
    private boolean hasEnoughMedia() {
        // Counts indoor photos plus one for a local or remote video. Two photos and a video make 3
        // and pass, three photos alone pass, and two photos alone fail. Certificate photos do not
        // count.
        return indoorBeans.size() + (TextUtils.isEmpty(videoBean.getsVideoPath()) && TextUtils
                .isEmpty(videoBean.getsVideoUrl()) ? 0 : 1) >= 3;
    }

    /**
     * 表单校验
     * @return
     */
    private boolean validateForm() {
        // Checks run in order and only the first failure shows its message, so fixing one field
        // can reveal the next. The numeric checks use Integer.parseInt, which throws
        // NumberFormatException on text that is not an integer. Floor must not exceed total floor,
        // area must be 1–499 and rent 1–99999. With house-licence flag 1, at least one property or
        // water photo is required.
        boolean checkValidated = false;
        if(!hasEnoughMedia()){
            showDialog(this, "请至少上传三张照片或视频");
        }else if (loupan == null) {
            showDialog(this, "请填写小区名称");
        } else if (loupan == null) {
            showDialog(this, "请选择小区地址");
        } else if (TextUtils.isEmpty(buildingEdit.getText()) && TextUtils
                .isEmpty(unitEdit.getText())) {
            showDialog(this, "请填写楼号或单元号");
        } else if (TextUtils.isEmpty(roomNoEdit.getText())) {
            showDialog(this, "请填写室号");
        } else if (TextUtils.isEmpty(floorEdit.getText())) {
            showDialog(this, "请填写楼层数");
        } else if (TextUtils.isEmpty(totalFloorEdit.getText())) {
            showDialog(this, "请填写总楼层数");
        } else if (Integer.parseInt(floorEdit.getText().toString()) > Integer.parseInt(totalFloorEdit.getText().toString())) {
            showDialog(this, "楼层数大于总楼层数，请重新填写！");
        }else if(-1 == toward){
            showDialog(this, "请填写房屋朝向");
        } else if (roomData.isEmpty()) {
            showDialog(this, "请选择户型");
        } else if (TextUtils.isEmpty(areaEdit.getText())) {
            showDialog(this, "请填写房源面积");
        } else if (Integer.parseInt(areaEdit.getText().toString()) > 499||Integer.parseInt(areaEdit.getText().toString()) < 1) {
            showDialog(this, "房源面积应在1~499平米之间");
        } else if (-1 == rentType) {
            showDialog(this, "请选择出租方式");
        } else if (-1 == decoration) {
            showDialog(this, "请选择装修情况");
        } else if (TextUtils.isEmpty(priceEdit.getText())) {
            showDialog(this, "请输入租金");
        } else if (Integer.parseInt(priceEdit.getText().toString()) > 99999 || Integer.parseInt(priceEdit.getText().toString()) < 1) {
            showDialog(this, "租金范围应在1~99999元之间");
        } else if (-1 == payType) {
            showDialog(this, "请选择支付方式");
        } else if (!(photoCount + videoCount >= 1)) {
            showDialog(this, "至少要上传一张图片或一段视频");
        } else if (app.getUserInfo().getiHouseLicense() == 1) {
            if(propertyBeans != null && !propertyBeans.isEmpty() || waterBeans != null && !waterBeans.isEmpty()) {
                checkValidated = true;
            }else {
                showDialog(this, "请上传您的房产证信息");
            }
        }else {
            checkValidated = true;
        }
        return checkValidated;

    }

    /**
     * 上传图片管理
     */

    final void uploadPendingImages() {
        // Resets the failure count, gathers the beans still lacking a key or extension, and hands
        // them to uploadImages. On a retry only the failed images remain, because successful
        // uploads already carry a key.
        failedUploads = 0;
        ArrayList<PubImageBean> beans = collectPendingImages();
        uploadImages(beans);
    }

    /**
     * Scans the indoor, property and water beans in that order. A bean is pending when its
     * extension or its key is empty, so server-loaded images, which have both, are skipped.
     */
    private ArrayList<PubImageBean> collectPendingImages() {
        ArrayList<PubImageBean> pendingBeans = new ArrayList<>();
        for (PubImageBean bean : indoorBeans) {
            if(TextUtils.isEmpty(bean.getsImageExt()) || TextUtils.isEmpty(bean.getsImageKey()))
                pendingBeans.add(bean);
        }

        for (PubImageBean bean : propertyBeans) {
            if(TextUtils.isEmpty(bean.getsImageExt()) || TextUtils.isEmpty(bean.getsImageKey()))
                pendingBeans.add(bean);
        }

        for (PubImageBean bean : waterBeans) {
            if(TextUtils.isEmpty(bean.getsImageExt()) || TextUtils.isEmpty(bean.getsImageKey()))
                pendingBeans.add(bean);
        }
        return pendingBeans;
    }

    /**
     * An empty batch sets noPendingUploads and goes straight to publishHouse2. Otherwise each bean
     * is queued to uploadImage with its position, which names the upload field, e.g. index 2 sends
     * "uploadfile2".
     */
    private void uploadImages(final ArrayList<PubImageBean> pendingBeans) {
        pendingUploads = pendingBeans.size();
        dismissDialog(this);
        if(pendingUploads == 0) {
            noPendingUploads = true;
            publishHouse2();
        }else if(pendingUploads > 0) {
            noPendingUploads = false;
            for (final PubImageBean bean : pendingBeans) {
                int index = pendingBeans.indexOf(bean);
                uploadImage(bean, index);
            }
        }
    }

    /**
     * The serial id puts every call on one background queue, so images upload one after another. A
     * missing file, a null reply and a non-ok reply all count as failures. A success stores the
     * server's extension and key on the bean.
     */
    @Background(serial = "bg_uploadPhotoToserver")
    void uploadImage(final PubImageBean bean, int index){
        CommonApi commonApi = CommonApi.getInstance();
        File file = new File(bean.getsOriginImageUrl());
        if (file.exists()) {
            UploadResult result = commonApi.uploadHouseImage(0, "uploadfile" + index, file, null);
            if (result != null) {
                if (result.isOk()) {
                    decrementPending();
                    bean.setsImageExt(result.getsExt());
                    bean.setsImageKey(result.getsKey());
                } else {
                    markUploadFailed();
                }
            } else {
                markUploadFailed();
            }
        } else{
            markUploadFailed();
        }
        // Each upload lowers pendingUploads before this check. Uploads run one at a time (serial),
        // so only the last one sees it reach 0; it chooses between the retry prompt, which shows
        // the failure count, and the publish request.
        if(pendingUploads == 0) {
            // After failures, noPendingUploads stays false so canPublish blocks, and the dialog
            // shows the count. With no failures the batch is complete and publishHouse2 is posted
            // to the UI thread.
            if (failedUploads != 0) {
                hideLoading();
                showRetryDialog(failedUploads);
                noPendingUploads = false;
            }else if(failedUploads == 0) {
                noPendingUploads = true;
                publishHouse2();
            }
        }
    }

    /**
     * Runs on the UI thread because it is called from the upload queue. SubmitClickListener is
     * attached as its first listener.
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    void showRetryDialog(int failedUploads) {
        showTwoButtonDialog(this, "提示", "您还有" + failedUploads + "张上传失败,是否需要重新上传发布？", new SubmitClickListener(this), null);
    }

    /**
     * synchronized so that this counter update cannot interleave with another caller's update.
     */
    synchronized void decrementPending() {
        pendingUploads--;
    }

    /**
     * A failure still counts toward completion, so a batch of 3 with 1 failure ends with
     * pendingUploads at 0 and failedUploads at 1.
     */
    private void markUploadFailed() {
        decrementPending();
        failedUploads++;
    }

    /**
     * Publishing is allowed when there is no video and the images are done, when there are no
     * indoor photos and the video is uploaded, or when both are done. Otherwise the submit button
     * is re-enabled and false is returned. For example, a counted video that is not yet uploaded
     * blocks publishing even when all images are done.
     */
    private boolean canPublish() {
        //再判断是否有发布失败的图片和视频
        if (!(videoCount == 0 && noPendingUploads)
                && !(photoCount == 0 && videoUploaded)
                && !(videoUploaded && noPendingUploads)) {
            setSubmitEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * 正式发布请求
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    void publishHouse2(){
        // Copies the form fields, codes, bean lists, video and joined equipment codes into
        // publishBean and sends them with the user's token. The parseInt calls rely on
        // validateForm having passed. On success the entity is kept for listHouseOnline. A
        // certified user then sees a toast and the screen closes; an uncertified user either
        // closes (after a menu submit) or goes to real-name authentication with type 2. A null
        // reply re-enables submit.
        if (!canPublish())
            return;
        // the published id house
        publishBean.setiHouseID(houseId);
        publishBean.setsLoupanName(loupan.getsLoupanName());
        publishBean.setsLoupanAddress(loupan.getsLoupanAddress());
        publishBean.setiLoupanID(loupan.getiLoupanID());
        publishBean.setaIndoorPics(indoorBeans);
        publishBean.setaPropertyOC(propertyBeans);
        publishBean.setaWaterEle(waterBeans);
        publishBean.setPubVideoBean(videoBean);
        publishBean.setsLouhao(buildingEdit.getText().toString());
        publishBean.setsDanyuan(unitEdit.getText().toString());
        publishBean.setsRoomNo(roomNoEdit.getText().toString());
        publishBean.setiHousingFloor(Integer.parseInt(floorEdit.getText()
                .toString()));
        publishBean.setiTotalFloor(Integer.parseInt(totalFloorEdit.getText()
                .toString()));
        publishBean.setiToward(toward);
        publishBean.setiRoomNum(Integer.parseInt(roomData.get(0)));
        publishBean.setiHallNum(Integer.parseInt(roomData.get(1)));
        publishBean.setiToiletNum(Integer.parseInt(roomData.get(2)));
        publishBean.setiSpace(areaEdit
                .getText().toString());
        publishBean.setiDecoration(decoration);

        publishBean.setsEquipment(joinWithComma(equipmentIds));
        publishBean.setiPrice(Integer.parseInt(priceEdit.getText()
                .toString()));
        publishBean.setiPayType(payType);
        publishBean.setiRentalType(rentType);
        publishBean.setiRzTime(rzTime);

        PubHouseEntity entity = null;

        DevUtil.v("tester", "requestPublish!!!!!!!!!!!!");

        entity = AnanzuApi.getInstance().publishHouse(app
                        .getUserInfo().getsToken(), publishBean);
        if (entity != null) {
            publishedEntity = entity;
            hideLoading();
            if (app.getUserInfo().isCertificated()) {
                showColoredToast(PublishHouseActivity.this, "房源发布成功！");
                finish();
            } else {
                if (!publishRequested) {
                    RealNameAuthActivity.startRealNameAuthWithType(PublishHouseActivity.this, 2);
                } else {
                    finish();
                }
            }

        } else {
            setSubmitEnabled(true);
            hideLoading();
        }
    }

    /**
     * Joins the codes with commas and no trailing comma, so ["3","7","12"] gives "3,7,12".
     */
    private String joinWithComma(ArrayList<String> equipmentIds) {
        StringBuffer equipments = new StringBuffer();
        for (String item : equipmentIds) {
            equipments.append(item);
            if (equipmentIds.indexOf(item) != equipmentIds.size() - 1) {
                equipments.append(",");
            }
        }
        return equipments.toString();
    }

    /**
     * A local video without an object key is handed to MediaManager with uploadListener. A local
     * video with a key, or a remote URL, marks videoUploaded. With neither, videoCount is reset to
     * 0 so canPublish treats the listing as having no video.
     */
    void uploadVideo() {
        if (!TextUtils.isEmpty(videoBean.getsVideoPath())) {
            if (TextUtils.isEmpty(videoBean.getsVideoObjectKey())) {
                MediaManager.getInstance().uploadMedia(videoBean.getsVideoPath(), uploadListener);
            } else {
                // 视频已上传
                videoUploaded = true;
            }
        } else {
            if (!TextUtils.isEmpty(videoBean.getsVideoUrl())) {
                videoUploaded = true;
            } else {
                videoCount = 0;
            }

        }
    }




    /**
     * 控制最后的确定按钮（如果在上传房源或视频中，不能提交）
     * @param enabled
     */
    void setSubmitEnabled(boolean enabled) {
        // The enabled text is always the next-step label, whatever label configureCertificationUi
        // set earlier.
        submitButton.setEnabled(enabled);
        if(enabled){
            submitButton.setText("下一步");
        }else{
            submitButton.setText("发布中");
        }
    }

    /**
     * Two-button prompt for a failed video upload, with ClickListener and NoOpClickListener
     * attached to its buttons.
     */
    void showVideoRetryDialog(){
        showTwoButtonDialog(this, "上传失败", "视频上传失败，是否重新上传？",
                new ClickListener(this),new NoOpClickListener(this));
    }




    /**
     * 跳到小区搜索界面
     */
    void launchCertification(){
        // Opens the loupan search under REQUEST_LOUPAN. The chosen loupan comes back through
        // handleLoupanResult.
        SearchActivity.launchSearch(this, REQUEST_LOUPAN);
    }

    /**
     * 返回键：未认证时提示保存草稿，已认证时提示退出并取消发布
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and answered with a dialog: a draft prompt for an
        // uncertified user and an exit-and-cancel prompt for a certified one. It therefore never
        // closes the screen by itself. Other keys go to the superclass.
        boolean flag = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if(!app.getUserInfo().isCertificated()) {
                showFullDialog(this, "提示", "当前房源未编辑完毕，是否保存草稿？", "是", "否", new DraftSaveClickListener(this), new FinishClickListener(this));
            } else {
                showFullDialog(this, "提示", "当前房源尚未编辑完毕，是否退出并取消发布？", "确认", "取消", new CancelClickListener(this), null);
            }
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to this activity's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers EventActionBean posts here through the onEvent method name. Only the
     * real-name completion action is handled: intValule 1 lists the last published house online, 0
     * closes the screen, and other values are ignored.
     */
    public void onEvent(EventActionBean event) {
        if (event == null) return;
        if ("ACTINO_REALNAMEOK".equals(event.getAction())) {//认证结束回调
            if (event.intValule == 1) {
                listHouseOnline();
            } else if (event.intValule == 0) {
                finish();
            }
        }
    }
}
