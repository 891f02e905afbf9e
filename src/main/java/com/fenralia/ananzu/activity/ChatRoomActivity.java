/*
 * Runs a chat room screen that pairs an IM chat fragment with an optional live video stream.
 * isSpecialTop reads the room from the intent; when needed it first gets a chat ID through
 * loginChat. Then setupChat registers the IM delegate and adds the fragment, and loadRoomDetail
 * copies the room's credentials into IMChatRoomConfig and loads the current activity into
 * activeBean. Tapping the video area runs playVideo, which either opens a separate player for a
 * recording or chains fetchAccessToken, fetchVideoUrl and applyDataSource into the live player,
 * whose callbacks retry through the handler. While polling runs, a Timer refreshes the member
 * count every 10 seconds, and onDestroy unregisters the delegate, stops the player, clears the
 * token and stops polling.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.logging.core.util.ImLogger;
import com.mivedex.gotye.livelibrary.GotyeLivePlayerSDK;
import com.mivedex.gotye.livelibrary.GotyeLiveSurfaceView;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMChatRoomConfig;
import com.pingan.im.imlibrary.util.IMHttpRequest;
import com.pingan.im.imlibrary.util.MD5Util;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.ChatRoomFragment;
import com.fenralia.ananzu.entity.ActiveEntity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.IMChatIDBean;
import com.fenralia.ananzu.entity.IMChatRoomDetailBean;
import com.fenralia.ananzu.entity.JinxingActiveBean;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.api.ResultCallback;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomActivity extends BaseActivity {


    ChatRoomFragment chatFragment;

    LinearLayout videoContainer;

    ProgressBar bufferProgress;

    TextView videoPlayButton;

    LinearLayout rootContainer;

    RelativeLayout statusLayout;

    ImageView statusIcon;

    ProgressBar statusProgress;

    TextView statusText;

    RelativeLayout overlayLayout;

    TextView memberCountText;

    RelativeLayout activeBanner;

    TextView notifyIcon;

    TextView closeIcon;

    private GotyeLiveSurfaceView surfaceView;

    GotyeLivePlayerSDK livePlayer;

    GotyeRoom room;

    /**
     * Stream address filled by fetchVideoUrl; onResume and PlayerMessageHandler only reconnect
     * while it is non-null.
     */
    String rtmpUrl;

    /**
     * Token from fetchAccessToken; it starts empty, so fetchVideoUrl and clearAccessToken send an
     * empty string if no token was ever received.
     */
    String accessToken = "";

    IMChatRoomDetailBean roomDetail;

    /**
     * Current activity set by loadActiveData; playVideo returns at once while it is null.
     */
    JinxingActiveBean activeBean;

    Timer pollTimer;

    /**
     * Created in initHandler before the player is built, so it exists whenever LivePlayerListener
     * posts reconnect messages.
     */
    Handler handler;

    /**
     * Passed to ChatRoomFragment as its isChatRoomActive argument.
     */
    boolean chatRoomActive = true;
    /**
     * Set true by LivePlayerListener after a source loads and playback starts, cleared on stop or
     * interrupt, and checked by onResume.
     */
    boolean playing = false;

    /**
     * Registered with IMApi in setupChat and removed in onDestroy; its callbacks drive the status
     * bar and the capacity check.
     */
    GotyeDelegate delegate = new ChatRoomDelegate();

    /**
     * 点击视频区域：回放视频或开始直播
     */
    void playVideo() {
        if (activeBean == null) {
            return;
        }
        // Recording branch: the activity is not live and has a demand URL, so it opens
        // VideoPlayerActivity with request code 257, which onActivityResult matches to report
        // failure.
        if (activeBean.getiIsLive() != 1 && !TextUtils.isEmpty(activeBean.getSdemand())) {
            if (NetworkUtil.isWifi(this)) {
                VideoPlayerActivity.startPlayer(this, activeBean.getSdemand(), 257);
            } else {
                // On a non-wifi connection the user must confirm first; PlayConfirmListener then
                // opens the same recording.
                showFullDialog(this, "提示", "当前为非wifi环境，确定要播放视频吗？", "确定", "取消", new PlayConfirmListener(), null);
            }
        } else if (activeBean.getiActivityStatus() == 1){
            if (NetworkUtil.isWifi(this)) {
                bufferProgress.setVisibility(View.VISIBLE);
                // initHandler also builds the player, so it must run before fetchAccessToken,
                // whose chain ends in livePlayer.setDataSource.
                initHandler();
                fetchAccessToken();
                videoPlayButton.setVisibility(View.GONE);
                // Removing the click listener keeps further taps from building a second player.
                videoContainer.setOnClickListener(null);
            } else {
                // After confirmation, RetryPlayListener repeats the same steps as the wifi path.
                showFullDialog(this, "提示", "当前为非wifi环境，确定要播放视频吗？", "确定", "取消", new RetryPlayListener(), null);
            }
        }
    }

    class PlayConfirmListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            VideoPlayerActivity.startPlayer(ChatRoomActivity.this, activeBean.getSdemand(), 257);
        }
    }

    class RetryPlayListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            bufferProgress.setVisibility(View.VISIBLE);
            initHandler();
            fetchAccessToken();
            videoPlayButton.setVisibility(View.GONE);
            videoContainer.setOnClickListener(null);
        }
    }

    class ActiveDataCallback implements ResultCallback {

        @Override
        public void onResult(int code, String msg) {
            showDialog(ChatRoomActivity.this, msg);
        }
    }

    /**
     * 轮询定时器，定时刷新在线人数
     * */
    RoomPollTask pollTask;

    /**
     * 读取房间参数：已登录则初始化聊天室，否则先获取聊天ID
     */
    void isSpecialTop() {

        // Reads the "room" extra stored by launchRoom; loadRoomDetail needs this to be non-null.
        room = (GotyeRoom) getIntent().getSerializableExtra("room");

        // Logged in means a non-empty WeChat ID. Otherwise, when user info exists, loginChat
        // fetches one and then does the same setup.
        if (isLoggedIn()) {
            setupChat();
            loadRoomDetail();
        } else if (app.getUserInfo() != null) {
            loginChat(app.getUserInfo().getiUserID(), app.getUserInfo().getsToken());
        }
        // The overlay is shown on every path, even when no user info exists and nothing else is
        // set up.
        overlayLayout.setVisibility(View.VISIBLE);
    }

    void initHandler() {
        handler = new PlayerMessageHandler(this);
        initPlayer();
    }

    void startPolling() {
        pollTask = new RoomPollTask(this);
        pollTimer = new Timer();
        // First run is immediate, then one every 10000 ms, and each run calls refreshDetail.
        pollTimer.schedule(pollTask, 0, 10000);
    }

    void initPlayer() {
        livePlayer = new GotyeLivePlayerSDK(this);
        livePlayer.GotyeLiveInit();
        livePlayer.setListener(new LivePlayerListener(this));
        surfaceView = new GotyeLiveSurfaceView(this);

        livePlayer.setSurfaceView(surfaceView);

        Resources r = getResources();
        int screenWidth = r.getDisplayMetrics().widthPixels;
        int screenHeight = r.getDisplayMetrics().heightPixels;

        ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
        // The video area gets 9/25 of the screen height, multiplying before dividing so integer
        // truncation happens once: a 1920 px screen gives 17280 / 25 = 691 px.
        layoutParams.height = screenHeight * 9 / 25;
        videoContainer.setLayoutParams(layoutParams);
        videoContainer.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Keeps the video surface in front of the container's other views.
        surfaceView.setZOrderMediaOverlay(true);
        surfaceView.bringToFront();
    }

    /**
     * 登录IM、注册监听并创建聊天Fragment
     */
    void setupChat() {
        // IM login happens only when a chat ID is present; loginChat stores one before calling
        // here.
        if(app.getUserInfo().getsWeChatID() != null){
            IMApi.getInstance().login(app.getUserInfo().getsWeChatID(),null);
        }

        IconfontUtil.setIcon(this, videoPlayButton, AppIcon.VIDEO_PLAYER);

        IMApi.getInstance().addListener(delegate);
        // A fragment restored into the container after recreation is reused, not added again.
        chatFragment = (ChatRoomFragment) getSupportFragmentManager().findFragmentById(R.id.chat_container);
        if (chatFragment == null) {
            chatFragment = new ChatRoomFragment();
            Bundle args = new Bundle();
            args.putSerializable("room", room);
            args.putBoolean("isChatRoomActive", chatRoomActive);
            chatFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commit();
        }
        // Any isOnline value other than 1 maps to 0, so the bar starts either hidden or as not
        // connected, never as connecting.
        int status = IMApi.getInstance().isOnline() == 1 ? 1 : 0;
        updateStatus( status);

        IconfontUtil.setIcon(this, notifyIcon, AppIcon.IC_NOTIFICATION);
        IconfontUtil.setIcon(this, closeIcon, AppIcon.IC_CLOSE);

        // Lets KeyboardLayoutListener toggle the toolbar on every layout pass of the root
        // container.
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener());
    }

    public static void launchRoom(BaseActivity context, GotyeRoom room) {
        // Starts LivePlayChatRoomActivity_ rather than this class and passes the room as the
        // "room" extra that isSpecialTop reads.
        Intent intent = new Intent(context, LivePlayChatRoomActivity_.class);
        intent.putExtra("room", room);
        context.startIntent(context, intent);
    }

    public static void launchRoomById(BaseActivity context, String roomId) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id before any activity
        // starts.
        launchRoom(context, new GotyeRoom(Integer.parseInt(roomId)));
    }

    /**
     * 更新标题
     * @param title 标题
     */
    void showTitle(String title){
        setTitleText(title);
    }

    /**
     * 更新底部状态条
     * @param status 聊天室状态：1在线，-1连接中，其他为未连接
     */
    private void updateStatus( int status){
        if (1 ==  status){
            statusLayout.setVisibility(View.GONE);
        } else{
            statusLayout.setVisibility(View.VISIBLE);
            // -1 comes from onReconnecting; 0 comes from onLogout and from an initial offline
            // state.
            if ( -1 ==  status){
                statusProgress.setVisibility(View.VISIBLE);
                statusText.setText("连接中...");
                statusIcon.setVisibility(View.GONE);
            } else {
                statusProgress.setVisibility(View.GONE);
                statusText.setText("未连接");
                statusIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops IM callbacks from reaching this closing activity.
        IMApi.getInstance().removeListener(delegate);
        if(livePlayer != null){
            livePlayer.cleanListener();
            livePlayer.stop();
        }

        // Sends whatever accessToken holds, including the empty default.
        clearAccessToken();
        stopPolling();
        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return "聊天室";
    }

    void fetchAccessToken() {
        // The signature is the MD5 of room id, password and secret concatenated, values that
        // loadRoomDetail copies into IMChatRoomConfig, so the room detail must load before
        // playback.
        String accessSecret = MD5Util.getMD5(IMChatRoomConfig.ROOM_ID + IMChatRoomConfig.ROOM_PASS_WORD + IMChatRoomConfig.ACCESS_SECRET);
        String ret = IMHttpRequest.sendTokenPost(IMChatRoomConfig.HTTP_LIVE_API_URL + "AccessToken",
                String.valueOf(IMChatRoomConfig.ROOM_ID),
                IMChatRoomConfig.ROOM_PASS_WORD,
                accessSecret, app.getUserInfo().getsName());
        ImLogger.log("AccessToken response received: " + (ret != null));
        // A null or empty reply ends the chain, and the player never receives a source.
        if (ret == null || ret.length() == 0) {
            return;
        }
        try {
            JSONObject retObj = new JSONObject(ret);
            int status = retObj.optInt("status");
            // The token is stored even when the status is not 200 (optString yields an empty
            // string if it is absent), but only a status of 200 continues to fetchVideoUrl.
            accessToken = retObj.optString("accessToken");
            if (status == 200) {
                fetchVideoUrl();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void fetchVideoUrl() {
        String ret = IMHttpRequest.sendUrlPost(IMChatRoomConfig.HTTP_LIVE_API_URL + "GetVideoUrls", null, accessToken);
        ImLogger.log("GetVideoUrls " + ret);
        if (ret == null || ret.length() == 0) {
            return;
        }
        try {
            JSONObject retObj = new JSONObject(ret);
            int status = retObj.optInt("status");
            // Without an entity object, rtmpUrl keeps its previous value.
            JSONObject entityObj = retObj.optJSONObject("entity");
            if (entityObj == null) {
                return;
            }
            rtmpUrl = entityObj.optString("rtmpUrl");
            // Only a status of 200 hands rtmpUrl to the player; LivePlayerListener then reacts to
            // the load result.
            if (status == 200) {
                applyDataSource();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void applyDataSource() {
        // livePlayer exists only after initPlayer, so before playback starts no source is set.
        if (livePlayer != null) {
            livePlayer.setDataSource(rtmpUrl);
        }
    }

    void clearAccessToken() {
        String ret = IMHttpRequest.clearTokenPost(IMChatRoomConfig.HTTP_LIVE_API_URL + "ClearToken", null, accessToken);
        ImLogger.log("ClearToken " + ret);
        if (ret == null || ret.length() == 0) {
            return;
        }
        try {
            JSONObject retObj = new JSONObject(ret);
            int status = retObj.optInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class ChatRoomDelegate extends GotyeDelegate {
        @Override
        public void onLogin(int code, GotyeUser user) {
            // A successful IM login hides the status bar.
            updateStatus(1);
        }

        @Override
        public void onLogout(int code) {
            updateStatus(0);
            // delegate is assigned when the object is built, so after showing not connected the
            // screen also closes.
            if (delegate != null) {
                finish();
            }
        }

        @Override
        public void onGetRoomList(int code, int roomType, List<GotyeRoom> list1, List<GotyeRoom> list2) {
            // Reply to reqRoomList from checkCapacityForEntry: a successful reply with a non-empty
            // second list runs the full-room check with fresh room data.
            if (code == 0 && list2.size() > 0) {
                checkCapacityForExit();
            }
        }

        @Override
        public void onReconnecting(int code, GotyeUser user) {
            // Shows the connecting state with a spinner.
            updateStatus(-1);
        }
    }

    void hideOverlay() {
        overlayLayout.setVisibility(View.GONE);
        // Hiding the overlay also stops member count polling.
        stopPolling();
    }

    void stopPolling() {
        // pollTask and pollTimer are set and cleared together, so a second call does nothing.
        if (pollTask != null) {
            pollTask.cancel();
            pollTimer.cancel();
            pollTask = null;
            pollTimer = null;
        }
    }

    /**
     * 加载Room详情，更新人数、活动状态等
     */
    void loadRoomDetail() {
        // Returns null on failure, and RoomDetailCallback shows the message as a toast.
        roomDetail = AnanzuApi.getInstance().getChatRoomDetail(app.getUserInfo().getsToken(), room.getRoomID(), new RoomDetailCallback());
        if (roomDetail == null) {
            return;
        }

        // fetchAccessToken reads these statics, so they must be set before any live playback
        // starts.
        IMChatRoomConfig.ROOM_ID = roomDetail.getiHouseID();
        IMChatRoomConfig.ROOM_PASS_WORD = roomDetail.getsPassword();
        IMChatRoomConfig.ACCESS_SECRET = roomDetail.getSecret();

        showTitle(roomDetail.getsRoomName());
        // loadActiveData reads roomDetail, which the check above guarantees is non-null.
        loadActiveData();
    }

    class RoomDetailCallback implements ResultCallback {
        @Override
        public void onResult(int code, String msg) {
            showColoredToast(ChatRoomActivity.this, msg);
        }
    }

    void refreshDetail() {
        // Polling path: the same request, but only the member count is refreshed, while config and
        // title keep their loaded values.
        roomDetail = AnanzuApi.getInstance().getChatRoomDetail(app.getUserInfo().getsToken(), room.getRoomID(), new RoomDetailRefreshCallback());
        if (roomDetail == null) {
            return;
        }

        updateMemberCount();
    }

    class RoomDetailRefreshCallback implements ResultCallback{
        @Override
        public void onResult(int code, String msg) {
            showColoredToast(ChatRoomActivity.this, msg);
        }
    }

    void checkCapacityForEntry() {
        GotyeRoom detail = IMApi.getInstance().getRoomDetail(room);
        // A capacity of 0 is treated as no room data yet: a room list is requested, and
        // onGetRoomList runs the full check later.
        if (detail.getCapacity() == 0){
            IMApi.getInstance().reqRoomList(0);
        } else if (roomDetail == null || detail.getCapacity() <= roomDetail.getiMemberCount()) {
            showActionDialog(this, getString(R.string.is_full), getString(R.string.sure), new CapacityExitListener());
        }
    }

    void checkCapacityForExit() {
        GotyeRoom detail = IMApi.getInstance().getRoomDetail(room);
        // Same rule as the entry check, without the capacity-zero case.
        if (roomDetail == null || detail.getCapacity() <= roomDetail.getiMemberCount()) {
            showActionDialog(this, getString(R.string.is_full), getString(R.string.sure), new ExitClickListener());
        }
    }

    void updateMemberCount() {
        if (roomDetail != null) {
            // Inserts the member count into the chat_room_online_count format string.
            memberCountText.setText(String.format(getResources().getString(R.string.chat_room_online_count), roomDetail.getiMemberCount()));
        }
    }

    void loadActiveData() {
        // Returns null on failure, and ActiveDataCallback shows the message in a dialog.
        ActiveEntity activeData = AnanzuApi.getInstance().getActiveData(new ActiveDataCallback());
        if (activeData == null || activeData.getJinxingActivity() == null) {
            return;
        }
        activeBean = activeData.getJinxingActivity();
        // An activity for another room hides the banner but still leaves activeBean set.
        if (activeBean.getiRoomID() != roomDetail.getiRoomID()) {
            hideBanner();
        } else {
            showBanner();
            // Status 1 means running and 2 means ended; any other value counts as not yet started.
            if (activeBean.getiActivityStatus() == 1) {
                onActiveStart();
            } else if (activeBean.getiActivityStatus() == 2) {
                onActiveEnd();
            } else {
                onNotActive();
            }
        }
    }

    void showBanner() {
        activeBanner.setVisibility(View.VISIBLE);
    }

    void hideBanner() {
        activeBanner.setVisibility(View.GONE);
    }

    void onActiveStart() {
        // Running activity: show the count, check capacity, then poll for updates.
        updateMemberCount();
        checkCapacityForEntry();
        startPolling();
    }

    void onActiveEnd() {
        memberCountText.setText(getString(R.string.chat_room_active_end));
        overlayLayout.setVisibility(View.VISIBLE);
        bufferProgress.setVisibility(View.GONE);
        // Posts a CHAT_ROOM_DEACTIVE event on the default EventBus so subscribers learn the room
        // is no longer active.
        EventActionBean eventActionBean = new EventActionBean("CHAT_ROOM_DEACTIVE");
        EventBus.getDefault().post(eventActionBean);
    }



    void onNotActive() {
        memberCountText.setText(getString(R.string.chat_room_not_active));
        overlayLayout.setVisibility(View.VISIBLE);
        // Polling continues so the member count keeps updating until the activity starts.
        startPolling();
    }

    class ExitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class CapacityExitListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // When returning during a live stream, a reconnect is scheduled after 200 ms; any pending
        // reconnect message is removed first so only one runs.
        if (playing && rtmpUrl != null) {
            handler.removeMessages(10);
            Message msg = new Message();
            msg.what = 10;
            handler.sendMessageDelayed(msg, 200);
        }
        super.onResume();
    }

    private boolean isLoggedIn(){
        // Being logged in needs user info plus a non-empty WeChat ID.
        return app.getUserInfo() != null && !TextUtils.isEmpty(app.getUserInfo().getsWeChatID());
    }



    class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Example: a 1920 px root and a 1100 px container differ by 820, above the 300 px
            // threshold, so the toolbar hides.
            int rootHeight = rootContainer.getRootView().getHeight();
            int selfHeight = rootContainer.getHeight();
            // 高度差较大时视为软键盘弹出，隐藏标题栏
            if (rootHeight - selfHeight > 300) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Its body is empty, so error results from getUserChatID are not shown.
     */
    class TokenCallback implements ResultCallback {
        @Override
        public void onResult(int code, String msg) {

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED; combined with request code 257 from either
        // recording path, it reports that playback failed.
        if (resultCode == 0 && requestCode == 257){
            showDialog(this, "播放视频失败");
        }
    }

    void loginChat(int userId, String token) {

        // The loading indicator is hidden afterward whether or not a chat ID arrived.
        showLoading(this);

        IMChatIDBean chatIDBean = AnanzuApi.getInstance().getUserChatID(token, userId, new TokenCallback());

        // With a chat ID, store it in the app's user info so isLoggedIn succeeds later, then run
        // the same setup as the logged-in path.
        if (chatIDBean != null) {
            AnanzuUserInfo userInfo = app.getUserInfo();
            userInfo.setsWeChatID(chatIDBean.getiChatID());
            app.setUserInfo(userInfo);
            setupChat();
            loadRoomDetail();
        }
        hideLoading();
    }
}
