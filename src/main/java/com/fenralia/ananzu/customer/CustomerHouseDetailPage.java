/*
 * Shows a rental house's details to a tenant and gates the tenant's actions on it behind login.
 * Callers open it with start or startInNewTask, which put the house ID in the intent; setIconfonts
 * then sets up the toolbar and header and calls loadHouseDetail. loadHouseDetail fetches the
 * detail on the calling thread and, when the result is non-null, bindAll fills the page section by
 * section. The fetched houseDetail is shared state that the action methods (call, chat, report,
 * share, map) read, each after a null check. Actions that need a session send a guest to
 * LoginActivity with its own request code, but onActivityResult only resumes the signing flow.
 */
package com.fenralia.ananzu.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ChatActivity;
import com.fenralia.ananzu.activity.HouseListActivity;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.activity.WeChatMainActivityBase;
import com.fenralia.ananzu.adapter.HouseListAdapter;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.fenralia.ananzu.customer.sign.SponsorSignBaseActivity;
import com.fenralia.ananzu.entity.ActiveEntity;
import com.fenralia.ananzu.entity.ActiveReserveEntity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.HouseDetailBean;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.entity.RecommendHouseEntity;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.palibrary.contentshare.DefaultShareStyle;
import com.fenralia.palibrary.contentshare.IShare;
import com.fenralia.palibrary.contentshare.ShareBean;
import com.fenralia.palibrary.contentshare.ShareContentUtil;
import com.fenralia.palibrary.statis.StatisProxy;
import com.fenralia.sns.SnsManager;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.util.icon.Icon;
import de.hdodenhof.circleimageview.CircleImageView;
import com.melbetor.android.library.widget.LayerMaskPopupWindow;
import com.melbetor.android.library.widget.SubwayView;
import com.melbetor.android.library.widget.horizonlistview.HListView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * 租客 看房 Activity
 *
 */
public class CustomerHouseDetailPage extends CustomerHouseBaseActivity {

    // Toolbar
    Toolbar toolbar3;
    TextView msgIcon;
    TextView unreadBadge;
    TextView locationIcon;
    TextView phoneIcon;
    TextView chatIcon;

    // Rent Header
    TextView loupanNameView;
    TextView priceText, priceUnitText, rentTypeText, rzTimeText;
    LinearLayout contentLayout;
    TextView chatButton;
    CircleImageView landlordAvatar;
    TextView landlordName;
    TextView regionText;
    ImageView didiActivityIcon;
    TextView unusedIcon;

    // OTHER
    TextView houseTypeText, spaceText, floorText, completeTimeText, directionText;
    LinearLayout subwayContainer;
    LinearLayout subwayRow;
    TextView decorationText;
    LinearLayout phoneLayout;
    LinearLayout chatLayout;
    GridView rentConfigGrid;
    LinearLayout sameHouseLayout;
    HListView sameHouseList;

    // Map Component
    TextView loupanText;
    TextView addressText;

    /**
     * House being shown; loadHouseDetail, reserveActive, collectHouse and startSign send it to the
     * server.
     */
    int houseId;
    /**
     * Set only by loadHouseDetail on a non-null fetch; the bind methods read it without null
     * checks, so they must run after that assignment.
     */
    HouseDetailBean houseDetail;
    private HouseInfoBean houseInfo;
    ArrayList<HouseInfoBean> sameHouses;
    private HouseListAdapter sameHouseAdapter;
    /**
     * Stays 0 until loadActiveData finds an activity, and reserveActive sends whatever value it
     * holds.
     */
    private int activityId;
    /**
     * Created on the first showPopup call and reused after that, together with popupView.
     */
    LayerMaskPopupWindow popupWindow;
    private View popupView;
    /**
     * Filled from a reservation response and opened by openDidiUrl.
     */
    private String didiUrl;

    /**
     * SINGLE_TOP makes an instance already on top receive onNewIntent, which reloads the page,
     * instead of stacking a second copy.
     */
    public static void start(BaseActivity activity, int houseId) {
        Intent intent = new Intent(activity, CustomerHouseDetailActivity_.class);
        intent.putExtra("houseId", houseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startIntent(activity, intent);
    }

    /**
     * NEW_TASK lets this page be started from a context outside the current task.
     */
    public static void startInNewTask(BaseActivity activity, int houseId) {
        Intent intent = new Intent(activity, CustomerHouseDetailActivity_.class);
        intent.putExtra("houseId", houseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startIntent(activity, intent);
    }


    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Views are prepared before loadHouseDetail runs, so the bind methods find their widgets;
     * onNewIntent repeats the whole sequence.
     */
    void setIconfonts() {
        setupToolbar();
        initHeaderViews();
        loadHouseDetail();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIconfonts();
    }

    /**
     * Replaced in bindHouseSpec by the detail's subway list, which may be null.
     */
    private ArrayList<SubwayBean> subwayList = new ArrayList<SubwayBean>();
    /**
     * 获取房间信息:房间详情
     */
    void loadHouseDetail() {
        // Any open dialog is dismissed before the blocking request, and hideLoading runs
        // afterwards whether or not data came back.
        dismissDialog(CustomerHouseDetailPage.this);
        // Errors reach the ToastErrorCallback; a null result leaves the previous houseDetail and
        // the views as they were.
        HouseDetailBean houseDetailBean = AnanzuApi.getInstance().getHouseDetailData(houseId, new ToastErrorCallback(CustomerHouseDetailPage.this));
        if(null!= houseDetailBean){
            houseDetail = houseDetailBean;
            bindAll();
        }
        hideLoading();
    }

    /**
     * bindHouseInfo may start the same-community and collect-state requests, and loadActiveData
     * runs last, after all detail sections are bound.
     */
    void bindAll() {
        bindHouseInfo();
        bindHouseSpec();
        bindRentConfig();
        bindAddress();
        loadActiveData();
    }

    private void bindHouseInfo() {
        loupanNameView.setText(houseDetail.getsLoupanName());
        priceText.setText(String.valueOf(houseDetail.getiPrice()));
        priceUnitText.setText(String.valueOf(houseDetail.getsPriceUnit()));
        rentTypeText.setText(houseDetail.getsRentType() + "    " + houseDetail.getsPayType());
        // Only a value longer than two characters is shown, with its first two characters cut off,
        // for example "xy12" becomes "12"; shorter values leave the old text.
        if (!TextUtils.isEmpty(houseDetail.getsRzTime()) && houseDetail.getsRzTime().length() > 2)
            rzTimeText.setText(houseDetail.getsRzTime().substring(2, houseDetail.getsRzTime().length()));

        //视频默认图为空时以"test"代替
        if ((null != houseDetail.getaImgs() && houseDetail.getaImgs().size() > 0) || houseDetail.getiVideoStep() != 1) {
            if (houseDetail.getiVideoStep() == 1){
                showShareDialog(houseDetail.getaImgs(), 0, "", "", houseDetail.getiVideoStep());
            }else{
                if (null == houseDetail.getsVideoDefaultImg()) {
                    houseDetail.setsVideoDefaultImg("test");
                }
                showShareDialog(houseDetail.getaImgs(), 0, houseDetail.getsVideoDefaultImg(), houseDetail.getsVideoUrl(), houseDetail.getiVideoStep());
            }
        }
        //查询同小区
        if (houseDetail.getiLoupanID() > 0) {
            loadSameHouses();
        }

        // The collect state is refreshed only for a user with a non-empty token whose current
        // status is 1.
        if (app.getUserInfo().getsToken() != null && !app.getUserInfo().getsToken().equals("")) {
            if (app.getCommInfo().getiCurrentStatus() == 1) {
                refreshCollectState(houseDetail.getiHouseID());
            }
        }

        // 判断是经纪人还是客户
        if (app.getCommInfo().getiCurrentStatus() == 1 && houseDetail.getiType() == 2) {
            if (app.getUserInfo().getsWeChatID() != null && !app.getUserInfo().getsWeChatID().equals("")) {
                if (app.getUserInfo().getsWeChatID().equals(houseDetail.getsLandlordChatID())) {
                    chatButton.setVisibility(View.GONE);
                    chatLayout.setVisibility(View.GONE);
                } else {
                    chatButton.setVisibility(View.VISIBLE);
                    chatLayout.setVisibility(View.VISIBLE);
                }
            } else {
                chatButton.setVisibility(View.VISIBLE);
                chatLayout.setVisibility(View.VISIBLE);
            }
        } else {
            chatButton.setVisibility(View.GONE);
            chatLayout.setVisibility(View.GONE);
        }

        // Without an avatar URL or nickname the avatar and name views keep their layout defaults.
        if(!TextUtils.isEmpty(houseDetail.getsLandlordHeaderUrl())) {
            ImageLoader.getInstance(context).loadImage(context, landlordAvatar, houseDetail.getsLandlordHeaderUrl(), R.drawable.customer_icon);
        }
        if(!TextUtils.isEmpty(houseDetail.getsLandlordNickName())) {
            landlordName.setText("房东:"+houseDetail.getsLandlordNickName());
        }

        regionText.setText(houseDetail.getsRegion() + "      " + houseDetail.getsPublishTime());
        setLoupanTitle(houseDetail.getsLoupanName());

        // The inherited share button stays visible only when iShare is 1 and iType is 2; this code
        // never makes it visible again.
        if (houseDetail.getiShare() != 1 || houseDetail.getiType() != 2) {
            shareButton.setVisibility(View.GONE);
        }

        // The phone row follows the same non-empty mobile test that callLandlord uses before it
        // dials.
        if (null != houseDetail && null != houseDetail.getsOwnMobile() && !houseDetail.getsOwnMobile().equals("")) {
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }

    }

    private void bindHouseSpec() {
        houseTypeText.setText(houseDetail.getsHouseType());
        spaceText.setText(houseDetail.getsSpace());
        floorText.setText(houseDetail.getsFloor());
        completeTimeText.setText(houseDetail.getsCompleteTime());
        directionText.setText(houseDetail.getsDirection());
        decorationText.setText(houseDetail.getsDecoration());

        subwayList = houseDetail.getaSubway();
        if (null != subwayList && subwayList.size() > 0) {
            int perLine = 5, subwayLineCount = subwayList.size();
            // Ceiling division gives the number of rows, for example 7 lines give 7/5 + 1 = 2
            // rows.
            int tempCount = subwayLineCount / perLine + (subwayLineCount % perLine > 0 ? 1 : 0);
            LinearLayout.LayoutParams rowlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sizes scale against a 720-pixel-wide layout, so a 1080-pixel screen gets a 60-pixel
            // top margin per row.
            rowlayoutparams.setMargins(0, 40 * windowWidth / 720, 0, 0);
            SubwayView view;
            for (int i = 0; i < tempCount; i++) {
                if (i == 0) {
                    // The container is cleared only when the first row is built, so a null or
                    // empty subway list leaves earlier rows in place.
                    subwayContainer.removeAllViews();
                }
                subwayRow = new LinearLayout(this);
                subwayRow.setOrientation(LinearLayout.HORIZONTAL);
                subwayRow.setLayoutParams(rowlayoutparams);
                // The last row stops at the remainder: with 7 lines, row 0 takes indexes 0 to 4
                // and row 1 ends at 5 + 7%5 = 7, so it takes 5 and 6.
                for (int j = i * perLine; j < (i * perLine + perLine > subwayLineCount ? i * perLine + subwayLineCount % perLine : i * perLine + perLine); j++) {

                    // The text size is 28/720 of the window width, which is 42 pixels at 1080.
                    view = new SubwayView(this, subwayList.get(j).getsLineName(), subwayList.get(j).getsBgColor(), windowWidth * 28 / 720, windowWidth);
                    subwayRow.addView(view);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // The right gap is integer-scaled, so 15*1080/720 gives 22 pixels, not 22.5.
                    layoutParams.setMargins(0, 0, windowWidth * 15 / 720, 0);
                    view.setLayoutParams(layoutParams);
                }

                ViewGroup parent = (ViewGroup) subwayRow.getParent();
                if (null != parent) {
                    parent.removeAllViews();
                }
                subwayContainer.addView(subwayRow);
            }
        }
    }


    /**
     * 首先查询是否有活动
     */
    void loadActiveData() {
        // The request passes no user or house, and failures go to a toast callback; a null result
        // or a missing activity leaves the icon and activityId unchanged.
        ActiveEntity activeEntity = AnanzuApi.getInstance().getActiveData(new ToastMessageCallback(CustomerHouseDetailPage.this));
        if (activeEntity != null && activeEntity.getDidiActivity() != null) {
            updateDidiVisibility(activeEntity.getDidiActivity().getiActivityStatus());

            activityId = activeEntity.getDidiActivity().getiActivityID();
        }
    }

    /**
     * Status 1 shows the activity icon; any other value hides it.
     */
    void updateDidiVisibility(int aActivity) {
        if (aActivity == 1) {
            didiActivityIcon.setVisibility(View.VISIBLE);
        } else {
            didiActivityIcon.setVisibility(View.GONE);
        }
    }

    private void setLoupanTitle(String title)
    {
    }


    /**
     * 绑定租赁配置
     */
    private void bindRentConfig() {
        // The activity is passed twice, as context and as a second argument, along with the
        // detail's rent-config types for the grid.
        RentConfigTypeAdapter rentConfigTypeAdapter = new RentConfigTypeAdapter(CustomerHouseDetailPage.this,
                CustomerHouseDetailPage.this, houseDetail.getaRentConfigType());
        rentConfigGrid.setAdapter(rentConfigTypeAdapter);
    }

    /**
     * 绑定地址
     */
    private void bindAddress() {
        // The span from 0 to 3 colours the three-character label prefix orange, leaving the value
        // in the default colour.
        SpannableString loupanText = new SpannableString("小区：" + houseDetail.getsLoupanName());
        loupanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.standard_orange)), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        this.loupanText.setText(loupanText);

        // Region plate and address are joined with no separator.
        SpannableString addressText = new SpannableString("地址：" + houseDetail.getsRegionPlate() + houseDetail.getsLoupanAddress());
        addressText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.standard_orange)), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        this.addressText.setText(addressText);

        // The map image comes from the detail's geo value through the inherited loadMapImage.
        loadMapImage(houseDetail.getGeo());
    }


    void loadSameHouses() {
        // No error callback is passed here, so a failed request just leaves the section unchanged.
        RecommendHouseEntity houseEntity = AnanzuApi.getInstance().getSameHouseList(1, houseDetail.getiLoupanID());
        if (houseEntity != null) {
            sameHouses = houseEntity.getaList();
            bindSameHouses();
        }
    }

    void bindSameHouses() {
        // The section is shown only for more than one result; a single result hides it just like
        // an empty list.
        if (sameHouses != null && sameHouses.size() > 1) {
            sameHouseLayout.setVisibility(View.VISIBLE);
            sameHouseAdapter = new HouseListAdapter(CustomerHouseDetailPage.this, sameHouses, ImageLoader.getInstance(CustomerHouseDetailPage.this));
            sameHouseList.setAdapter(sameHouseAdapter);
            sameHouseList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            sameHouseList.setDividerWidth(UIUtil.dip2px(CustomerHouseDetailPage.this, 15));
            sameHouseList.setOnItemClickListener(new HouseListItemClickListener(CustomerHouseDetailPage.this));
        } else {
            sameHouseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Guests are sent to login with code 1115; a logged-in user gets a confirm dialog only when an
     * owner mobile exists, where confirming calls and cancelling goes to RefreshClickListener.
     */
    public void callLandlord() {
        if (TextUtils.isEmpty(app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(CustomerHouseDetailPage.this, 1115);
        } else {
            if (null != houseDetail && null != houseDetail.getsOwnMobile() && !houseDetail.getsOwnMobile().equals("")) {
                showFullDialog(this, "呼叫房东", "现在拨打房东电话" + houseDetail.getsOwnMobile() + "?", "拨打", "取消", new CallOwnerClickListener(CustomerHouseDetailPage.this), new RefreshClickListener(CustomerHouseDetailPage.this));
            }
        }
    }

    /**
     * Guests go to login with code 22; otherwise chat opens only when the landlord chat ID is
     * non-empty.
     */
    public void openLandlordChat() {
        if (TextUtils.isEmpty(app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(CustomerHouseDetailPage.this, 22);
        } else {
            if (null != houseDetail && null != houseDetail.getsLandlordChatID() && !houseDetail.getsLandlordChatID().equals("")) {
                ChatActivity.startChatWithUserId(CustomerHouseDetailPage.this, houseDetail.getsLandlordChatID(), 0);
            }
        }
    }

    /**
     * Status 2 is refused with a toast before any login check; a logged-in user gets a
     * HouseInfoBean snapshot of the detail passed to the report screen with the landlord chat ID.
     */
    void openChat() {
        if (app.getCommInfo().getiCurrentStatus() == 2) {
            showColoredToast(CustomerHouseDetailPage.this, getResources().getString(R.string.landlord_report_landlor));
            return;
        }
        if (app.getUserInfo().getsToken() != null && !app.getUserInfo().getsToken().equals("")) {
            if (null != houseDetail) {
                houseInfo = new HouseInfoBean();
                houseInfo.setiHouseId(houseDetail.getiHouseID());
                houseInfo.setsRegionPlate(houseDetail.getsRegionPlate());
                houseInfo.setsLoupanName(houseDetail.getsLoupanName());
                houseInfo.setsLoupanAddress(houseDetail.getsLoupanAddress());
                houseInfo.setiPrice(houseDetail.getiPrice());
                houseInfo.setsPriceUnit(houseDetail.getsPriceUnit());
                houseInfo.setsSpace(houseDetail.getsSpace());
                houseInfo.setsDecoration(houseDetail.getsDecoration());
                houseInfo.setsHouseType(houseDetail.getsHouseType());
                // The share image is used as the video default image, and getShare() is
                // dereferenced without a null check.
                houseInfo.setsVideoDefaultImg(houseDetail.getShare().getsShareImg());
                houseInfo.setiVideoStep(houseDetail.getiVideoStep());
                ReportLandlordBaseActivity.start(CustomerHouseDetailPage.this, houseDetail.getsLandlordChatID(),houseInfo);
            }
        } else {
            // Guests are sent to login with code 1110.
            LoginActivity.startLoginActivityForResult(CustomerHouseDetailPage.this, 1110);
        }
    }

    void openLoupan() {
        if (null != houseDetail) {
            HouseListActivity.start(CustomerHouseDetailPage.this, houseDetail.getiLoupanID());
        }
    }

    /**
     * The view and the window are built once and reused; each later call only resets the content
     * and shows it centred again.
     */
    void showPopup() {
        if (null == popupView) {
            popupView = View.inflate(getApplicationContext(),
                    R.layout.dialog_activity_notice, null);
            TextView close = (TextView) popupView.findViewById(R.id.dialog_activity_close);
            IconfontUtil.setIcon(this, close, new Icon[]{AppIcon.PAY_FAIL});
            close.setOnClickListener(new DismissDialogClickListener(CustomerHouseDetailPage.this));
            Button happy = (Button) popupView.findViewById(R.id.dialog_button_happy);
            happy.setOnClickListener(new DialogLoginClickListener(CustomerHouseDetailPage.this));
        }
        if (null == popupWindow) {
            popupWindow = new LayerMaskPopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setContentView(popupView);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Uses the activityId found by loadActiveData; a non-empty URL in the response is stored and
     * opened at once, and hideLoading runs in every case.
     */
    void reserveActive() {
        dismissDialog(this);
        ActiveReserveEntity activeReserveEntity = AnanzuApi.getInstance().reservationActive(app.getUserInfo().getsToken(), activityId,
                houseId, new ToastResultCallback(CustomerHouseDetailPage.this));
        if (null != activeReserveEntity && !TextUtils.isEmpty(activeReserveEntity.getsDidiUrl())) {
            didiUrl = activeReserveEntity.getsDidiUrl();
            openDidiUrl();
        }

        hideLoading();
    }

    /**
     * An empty or null URL does nothing.
     */
    void openDidiUrl() {
        if (!TextUtils.isEmpty(didiUrl)) {
            BaseBrowserActivity.launch(this, didiUrl, null, 0, false);
        }

    }

    /**
     * Status 2 is refused with a toast; a logged-in user toggles the collect state through the
     * base class, and a guest goes to login with code 1111.
     */
    public void collectHouse() {
        if (app.getCommInfo().getiCurrentStatus() == 2) {
            showColoredToast(CustomerHouseDetailPage.this, getResources().getString(R.string.landlord_collect_landlor_house));
            return;
        }
        if (app.getUserInfo().getsToken() != null && !app.getUserInfo().getsToken().equals("")) {
            super.toggleCollect(houseId);
        } else {
            LoginActivity.startLoginActivityForResult(CustomerHouseDetailPage.this, 1111);
        }
    }

    /**
     * Guests go to login with code 1112, which onActivityResult replays; an uncertified user gets
     * a two-button prompt instead of the signing screen.
     */
    public void startSign(){
        if (!TextUtils.isEmpty(app.getUserInfo().getsToken())){
            if(!app.getUserInfo().isCertificated()){
                showTwoButtonDialog(CustomerHouseDetailPage.this,"提示","未认证无法发起签约,是否现在去认证",new NavigateClickListener(CustomerHouseDetailPage.this),null);
            }
            else{
                SponsorSignBaseActivity.start(CustomerHouseDetailPage.this,houseId);
            }
        }
        else{
            LoginActivity.startLoginActivityForResult(CustomerHouseDetailPage.this, 1112);
        }
    }

    /**
     * Sharing needs the WeChat app to be installed; without it only a toast is shown.
     */
    public void shareHouse() {

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        boolean flag = api.isWXAppInstalled();

        if (!flag) {
            showColoredToast(CustomerHouseDetailPage.this, "您还没有安装微信");
        } else {
            if (null != houseDetail) {
                ShareBean shareBean = new ShareBean();
                // A null share image becomes an empty icon URL, and the launcher drawable is set
                // as the icon resource as well.
                if (null == houseDetail.getShare().getsShareImg()) {
                    shareBean.setShareIconUrl("");
                } else {
                    shareBean.setShareIconUrl(houseDetail.getShare().getsShareImg());
                }
                shareBean.setShareIconResId(R.drawable.ic_launcher);
                shareBean.setShareTitle(houseDetail.getShare().getsTitle());
                shareBean.setShareContent(houseDetail.getShare().getsDescription());
                shareBean.setShareWebUrl(houseDetail.getShare().getsLink());
                ShareContentUtil.share(CustomerHouseDetailPage.this, shareIcons, shareBean, IShare.ShareSourceType.TYPE_OTHER, new DefaultShareStyle().getAnanzuStyle());
            }
        }
    }

    /**
     * Wraps the key in an ActivityIconItem bound to this activity.
     */
    public Icon getIcon(int iconKey) {
        return new ActivityIconItem(this, iconKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login with request code 1112 is acted on here, by running startSign
        // again.
        if(Activity.RESULT_OK==resultCode){
            switch (requestCode){
                case 1112:
                    startSign();
                    break;
                default:
                    break;
            }
        }
        // Every result, successful or not, is also passed to SnsManager.
        SnsManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the map with the house ID, region plate and geo value, and does nothing before the
     * detail has loaded.
     */
    public void showLocation() {
        if (null != houseDetail) {
            openMap(houseDetail.getiHouseID(), houseDetail.getsRegionPlate(), houseDetail.getGeo());
        }
    }

    /**
     * Runs only when toolbar3 exists; the badge shows if either stored new-message flag is true,
     * and INVISIBLE keeps its space in the toolbar layout.
     */
    @Override
    protected void setupToolbar() {
        if (null != toolbar3) {
            setSupportActionBar(toolbar3);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar3.setNavigationIcon(R.drawable.toolbar_back);
            toolbar3.setNavigationOnClickListener(new BackButtonClickListener(CustomerHouseDetailPage.this));
            IconfontUtil.setIcon(this, msgIcon, new Icon[]{AppIcon.ICON_MSG});
            IconfontUtil.setIcon(this, unreadBadge, new Icon[]{AppIcon.IC_UNREAD_NUM});
            IconfontUtil.setIcon(this, locationIcon, new Icon[]{AppIcon.IC_HOUSE_DETAIL_LOCATION_ICON});
            IconfontUtil.setIcon(this, phoneIcon, new Icon[]{AppIcon.IC_Left_phone});
            IconfontUtil.setIcon(this, chatIcon, new Icon[]{AppIcon.ICON_MSG});
            if (SpUtil.getBoolean("isNewMsgComing", false) || SpUtil.getBoolean("pushMsgComing", false)) {
                unreadBadge.setVisibility(View.VISIBLE);
            } else {
                unreadBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Event value 17 shows the unread badge, 18 hides it, and any other value or a null event is
     * ignored.
     */
    public void onEvent(EventActionBean pBean) {
        if (null != pBean) {
            if (pBean.intValule == 17) {
                unreadBadge.setVisibility(View.VISIBLE);
            } else if (pBean.intValule == 18) {
                unreadBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Guests are sent to login with code 1; logged-in users open the main chat screen.
     */
    void openService() {
        if (TextUtils.isEmpty(app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(this, 1);
        } else {
            WeChatMainActivityBase.launch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The statistics proxy is told about each resume after the base class has handled it.
        StatisProxy.onResume(this);
    }

}
