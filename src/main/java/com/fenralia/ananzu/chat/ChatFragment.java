/*
 * Chat screen for a one-to-one chat with another user or a group room over the Gotye IM API.
 * setupPasswordInput either calls initChat directly or first resolves the partner's chat id
 * through loadChatId, which builds chatUser. initChat registers with EventBus and the IM delegate,
 * sets the static chatType, builds the views and loads the history. The input bar switches between
 * a text field, a hold-to-talk button, an emoji pager and a "more" panel, and the helper methods
 * keep those states consistent. Images come from the gallery or the camera through
 * onActivityResult and are sent by ImageSendTask; onDestroy undoes the registrations that initChat
 * made.
 */
package com.fenralia.ananzu.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.util.IMUtil;
import com.pingan.im.imlibrary.util.URIUtil;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.ChatMessageAdapter;
import com.fenralia.ananzu.adapter.EmojiGridAdapter;
import com.fenralia.ananzu.adapter.EmojiPagerAdapter;
import com.fenralia.ananzu.adapter.OnMessageClickListener;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.IMChatIDBean;
import com.fenralia.ananzu.entity.IMNickNameBean;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.ImUserHelper;
import com.fenralia.ananzu.util.ImageSendTask;
import com.fenralia.ananzu.util.VoicePlayer;
import com.fenralia.ananzu.util.emoji.EmojiHelper;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.widget.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment implements OnMessageClickListener {
    /** 聊天类型：0为单聊，1为群聊*/
    public static int chatType;
    IMChatIDBean chatIdBean;

    IMNickNameBean nickNameBean;

    int userId;

    SwipeRefreshLayout refreshLayout;

    ListView messageList;

    TextView voiceIcon;
    ImageView avatarImage;
    Button sendButton;
    EditText inputEdit;
    TextView moreIcon;
    TextView timeText;
    Button moreButton;
    LinearLayout morePanel;
    RelativeLayout rootLayout;
    RelativeLayout emojiPanel;
    ViewPager emojiPager;
    TextView emojiToggle;
    TextView keyboardToggle;
    CirclePageIndicator pageIndicator;
    LinearLayout endedBanner;

    private GotyeUser loginUser;
    GotyeUser chatUser;
    GotyeRoom room;

    private String nickName;

    public int initialIndex = -1;

    private EmojiHelper emojiManager;
    private List<String> emojiNames;
    Drawable[] emojiDrawables;
    private InputMethodManager inputMethodManager;

    boolean loaded;
    IMApi imApi = IMApi.getInstance();
    ChatMessageAdapter messageAdapter;

    private long lastUpdate;
    /**
     * Set by takePhoto and read back when the camera result with request code 2 arrives.
     */
    private File captureFile;
    boolean polling = true;
    private int pageCount = 0;
    int pendingCount;

    /**
     * Receives the talking-power values that pollTalkingPower posts, carried in Message.what.
     */
    private Handler uiHandler = new ImageUpdateHandler(this);

    /**
     * Bound to the looper of the thread that constructs the fragment; scrollToBottom uses it to
     * post delayed scroll tasks.
     */
    Handler handler = new Handler();

    /**
     * sendButton carries the VoiceTouchListener from initViews, so showing it switches to voice
     * input and hiding it brings back the text field. Afterwards the emoji and more panels are
     * closed and the plus button is swapped back to the more icon.
     */
    void toggleInputMode() {
        if (sendButton.getVisibility() == View.VISIBLE) {
            sendButton.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            IconfontUtil.setIcon(activity, voiceIcon, AppIcon.IC_SEND_VOICE);
        } else {
            sendButton.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.GONE);
            IconfontUtil.setIcon(activity, voiceIcon, AppIcon.IC_SEND_TEXT);
            emojiPanel.setVisibility(View.GONE);
            hideKeyboard();
        }
        if (emojiPanel.getVisibility() == View.VISIBLE ||
            keyboardToggle.getVisibility() == View.VISIBLE) {
            hideEmojiPanel();
        }
        if (morePanel.getVisibility() == View.VISIBLE) {
            hideMorePanel();
        }
        if (moreButton.getVisibility() == View.VISIBLE) {
            moreIcon.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
        }
    }

    void sendTextInput() {
        // An empty string is fine here: sendText ignores it, and the field is cleared either way.
        String text = inputEdit.getText().toString();
        sendText(text);
        inputEdit.setText("");
    }

    void onPickImageClick() {
        pickImage();
    }

    /**
     * The icon rotates forward when the panel opens and back when it closes; the keyboard is
     * hidden only when opening. The second visibility check still sees the old state, because
     * nothing between the two checks changes the panel.
     */
    void toggleMorePanel() {
        if (emojiPanel.getVisibility() == View.VISIBLE) {
            hideEmojiPanel();
        }
        Animation rotateAnimation;
        if (morePanel.getVisibility() == View.VISIBLE) {
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.icon_counter_rotate);
        } else {
            hideKeyboard();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.icon_rotate);
        }
        moreIcon.startAnimation(rotateAnimation);
        if (morePanel.getVisibility()== View.VISIBLE) {
            morePanel.setVisibility(View.GONE);
        } else {
            morePanel.setVisibility(View.VISIBLE);
        }
    }

    void onTakePhotoClick() {
        takePhoto();
    }

    private void pickImage() {
        Intent pickFromAlbumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Restricts the picker to JPEG images; request code 1 is matched in onActivityResult.
        pickFromAlbumIntent.setType("image/jpeg");
        startActivityForResult(pickFromAlbumIntent, 1);
    }

    public void takePhoto() {
        if (IMUtil.isExitsSdcard()) {
            // Millisecond timestamps give each capture a distinct file name, and mkdirs makes sure
            // the app directory exists before the camera writes to it.
            captureFile = new File(URIUtil.getAppFIlePath() + System.currentTimeMillis() + ".jpg");
            captureFile.getParentFile().mkdirs();
            // The camera writes straight to captureFile via EXTRA_OUTPUT, so the result branch for
            // code 2 checks the file rather than the returned intent.
            startActivityForResult(
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                            MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile)),
                            2);
        } else {
            showToast(activity, "SD卡不存在，不能拍照");
        }
    }

    private void sendText(String text) {
        if (!TextUtils.isEmpty(text)) {
            // The target is chatUser in a single chat and room in a group chat, as chosen by
            // chatType.
            GotyeMessage message = GotyeMessage.createTextMessage(
                    loginUser,
                    chatType == 0 ? chatUser : room,
                    text);
            String ub = null;
            // The text between the first and second '#' is attached as extra data. For example,
            // "hi#abc#x" splits into ["hi","abc","x"] and attaches "abc", while "hi#" splits into
            // ["hi"] because trailing empty strings are dropped, so nothing is attached. getBytes
            // uses the platform default charset.
            if (text.contains("#")) {
                String[] arr = text.split("#");
                if (arr.length > 1) {
                    ub = arr[1];
                }
            }
            if (ub != null) {
                message.putExtraData(ub.getBytes());
            }
            imApi.sendMessage(message);
            // The message is shown locally right after sending; the list is not filled from a send
            // confirmation.
            messageAdapter.addMessage(message);
            scrollToBottom();
        }
    }

    private void sendImage(String url) {
        new ImageSendTask(this, chatType == 0 ? chatUser : room).execute(url);
    }

    /**
     * For the gallery (code 1) the result code is not checked, and a null intent or URI is simply
     * ignored. For the camera (code 2) the result must be RESULT_OK and the file must exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String local_url = URIUtil.uriToPath(activity, uri);
                    sendImage(local_url);
                }
            }
        } else if (requestCode == 2) {
            if (activity.RESULT_OK == resultCode) {
                if (captureFile != null && captureFile.exists()) {
                    sendImage(captureFile.getAbsolutePath());
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Refreshes the cached avatar for chatUser and redraws the list; the messages themselves are
     * left as they are.
     */
    final void clearHistory() {
        ImUserHelper.refreshAvatarCache(chatUser);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageClick(GotyeMessage message) {
        // The left button resends the clicked message through SendMessageClickListener, and the
        // right button closes the dialog.
        showChoiceDialog(activity, "提示", "重新发送消息？", new SendMessageClickListener(this, message), new CloseClickListener(this));
    }

    /**
     * This does nothing before initViews has created the adapter. The scroll runs 300 ms later
     * through ScrollToBottomTask, which gives the list time to lay out newly added rows first.
     */
    public void scrollToBottom() {
        if (messageAdapter != null) {
            int visibleCount = messageList.getLastVisiblePosition() - messageList.getFirstVisiblePosition();
            if (visibleCount <= messageList.getCount()) {
                messageList.setStackFromBottom(false);
            } else {
                messageList.setStackFromBottom(true);
            }
            handler.postDelayed(new ScrollToBottomTask(this), 300);
        }
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
        messageAdapter.notifyDataSetChanged();
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * True only when the sender is the chat partner and the receiver is the logged-in user. It
     * reads chatUser, so it needs a single chat, where chatUser is set.
     */
    boolean isOwnMessage(GotyeMessage message) {
        if (message.getSender() != null &&
                chatUser.getName().equals(message.getSender().getName()) &&
                loginUser.getName().equals(message.getReceiver().getName())) {
            return true;
        }
        return false;
    }

    void hideKeyboardPanels() {
        if (morePanel.getVisibility() == View.VISIBLE) {
            hideMorePanel();
        }
        if (emojiPanel.getVisibility() == View.VISIBLE) {
            hideEmojiPanel();
        }
    }

    /**
     * Opens the emoji panel, closes the more panel, switches from the hold-to-talk button back to
     * the text field, and hides the keyboard.
     */
    void showVoiceInput() {
        showEmojiPanel();
        if (morePanel.getVisibility() == View.VISIBLE) {
            hideMorePanel();
        }
        if (sendButton.getVisibility() == View.VISIBLE) {
            sendButton.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
        }
        hideKeyboard();
    }

    /**
     * The window token comes from the focused view, so nothing happens when no view has focus or
     * when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN. HIDE_NOT_ALWAYS leaves a
     * keyboard that was shown with SHOW_FORCED on screen.
     */
    final void hideKeyboard() {
        if (activity.getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Same list update and scroll as sendText, but without sending anything.
     */
    public void appendMessage(GotyeMessage message) {
        messageAdapter.addMessage(message);
        scrollToBottom();
    }

    public static boolean isRoomChat() {
        return chatType == 1;
    }

    public void hidePanels() {
        hideEmojiPanel();
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        // This removes the same delegate instance that initChat added, and the session for
        // whichever of chatUser or room is set is deactivated.
        imApi.removeListener(delegate);
        if (chatUser != null) {
            imApi.deactiveSession(chatUser);
        }
        if (room != null) {
            imApi.deactiveSession(room);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // Stops any voice clip still playing, through VoicePlayer's static state, before the
        // fragment pauses; super.onPause then still reports the analytics page end.
        if (VoicePlayer.isPlaying) {
            if (VoicePlayer.current != null) {
                VoicePlayer.current.stopPlaying(false);
            }
        }
        super.onPause();
    }

    /**
     * This blocks for as long as polling is false and sleeps 100 ms per pass, so it must run off
     * the main thread. Each pass posts the current talking power in Message.what to uiHandler.
     * Setting polling to true ends the loop, and any exception ends it silently.
     */
    void pollTalkingPower() {
        Message m;
        try {
            while (!polling) {
                m = uiHandler.obtainMessage();
                m.what = imApi.getTalkingPower();
                uiHandler.sendMessage(m);
                // 休眠100ms
                SystemClock.sleep(100);
            }
        } catch (Exception e) {
        }
    }

    /**
     * EventBus delivers events here by the method name onEvent and the parameter type. Only the
     * "CHAT_ROOM_DEACTIVE" action hides the banner; every other action is ignored.
     */
    public void onEvent(EventActionBean eventAction) {
        if ("CHAT_ROOM_DEACTIVE".equals(eventAction.getAction())) {
            endedBanner.setVisibility(View.GONE);
        }
    }

    void initChat() {
        // Registration comes first so that onDestroy always has something to unregister once
        // initChat has run.
        EventBus.getDefault().register(this);
        if (chatUser != null) {
            chatType = 0;
        } else {
            chatType = 1;
        }
        // The delegate is added before any session is opened, so that callbacks for this chat are
        // not missed.
        imApi.addListener(delegate);
        loginUser = imApi.getLoginUser();
        // This must be set before hideKeyboard is first called, which happens through the panel
        // toggles.
        inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 初始化响应控件
        initViews();

        if (chatType == 0) {
            ImUserHelper.syncNicknameFromUserInfo();
            // If the details are already cached, the nickname is read at once; otherwise the
            // details are requested again.
            final GotyeUser userDetail = imApi.getUserDetail(chatUser, true);
            if (userDetail.hasGotDetail()) {
                this.nickName = userDetail.getNickname();
            } else {
                imApi.getUserDetail(chatUser, true);
            }
            imApi.activeSession(chatUser);
            loadNickName();
            loadMessages();
        } else if (chatType == 1) {
            // If already in the room, it leaves the room and loads nothing. Otherwise enterRoom
            // returning 0 means the room was entered at once; any other value leaves the progress
            // indicator showing.
            if (imApi.isInRoom(room)) {
                imApi.leaveRoom(room);
            } else {
                int ret = imApi.enterRoom(room);
                if (ret == 0) {
                    imApi.activeSession(room);
                    loadMessages();
                } else {
                    showProgress(activity);
                }
            }
        }
    }

    private void initViews() {
        IconfontUtil.setIcon(activity, voiceIcon, AppIcon.IC_SEND_VOICE);
        IconfontUtil.setIcon(activity, moreIcon, AppIcon.IC_MORE_TYPE);
        IconfontUtil.setIcon(activity, keyboardToggle, AppIcon.IC_EMOTIONS);
        IconfontUtil.setIcon(activity, emojiToggle, AppIcon.IC_EMOTIONS);

        // Six colour drawables are built once per initViews call and kept in emojiDrawables.
        emojiDrawables = new Drawable[]{
                getResources().getDrawable(R.drawable.red),
                getResources().getDrawable(R.drawable.orange),
                getResources().getDrawable(R.drawable.yellow),
                getResources().getDrawable(R.drawable.green),
                getResources().getDrawable(R.drawable.cayn),
                getResources(). getDrawable(R.drawable.blue)
        };

        // 下拉刷新控件初始化
        refreshLayout.setOnRefreshListener(new RefreshListener2(this));
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        // 消息列表控件初始化
        messageAdapter = new ChatMessageAdapter(this, new ArrayList<GotyeMessage>(), this);
        messageList.setSelection(messageAdapter.getCount()); //滚动到adapter的底部（最后滚动到最后一个数据）
        messageList.setAdapter(messageAdapter);

        // 消息文本框初始化
        inputEdit.addTextChangedListener(new InputTextWatcher(this));

        // 文本发送按钮初始化
        sendButton.setOnTouchListener(new VoiceTouchListener(this));

        // 消息列表点击操作监听事件
        messageList.setOnTouchListener(new DismissTouchListener(this));

        emojiManager = EmojiHelper.getInstance(activity);
        emojiNames = new ArrayList<>();
        // The "ananzu" emoji group must hold at least 40 names, because createEmojiPage takes
        // subList(20, 40), which throws IndexOutOfBoundsException on a shorter list.
        for (String name: emojiManager.getEmojiMap().get("ananzu")) {
            emojiNames.add(name);
        }
        List<View> emojiViews = new ArrayList<>();
        View emojiPage1 = createEmojiPage(1);
        View emojiPage2 = createEmojiPage(2);
        emojiViews.add(emojiPage1);
        emojiViews.add(emojiPage2);
        emojiPager.setAdapter(new EmojiPagerAdapter(emojiViews));
        pageCount = 0;
        initIndicator();
        pageIndicator.setViewPager(emojiPager);
        // The global layout listener fires on every layout pass of the root, including when the
        // keyboard opens or closes.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    /**
     * chatUser takes priority over room, and a null history becomes an empty list, so the adapter
     * never gets null.
     */
    final void loadMessages() {
        List<GotyeMessage> messages = null;
        if (chatUser != null) {
            messages = imApi.getMessageList(chatUser, true);
        } else if (room != null) {
            messages = imApi.getMessageList(room, true);
        }
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messageAdapter.setMessages(messages);
    }

    /**
     * Created when the fragment is constructed, so the same instance goes to addListener in
     * initChat and to removeListener in onDestroy.
     */
    private GotyeDelegate delegate = new ChatDelegate(this);

    void loadChatId() {
        // A non-null result is used at once: its chat id becomes the GotyeUser name and initChat
        // runs. A null result shows the network error dialog.
        chatIdBean = AnanzuApi.getInstance().getUserChatID(helper.getUserInfo().getsToken(),
            userId, new ChatIdCallback(this));
        if (chatIdBean != null) {
            chatUser = new GotyeUser(String.valueOf(chatIdBean.getiChatID()));
            initChat();
        } else {
            showNetworkError();
        }
    }

    void loadNickName() {
        // Looked up by chatUser's name, so this needs chatUser set, as it is in the single-chat
        // branch of initChat.
        nickNameBean = AnanzuApi.getInstance().getUserNickName(helper.getUserInfo().getsToken(),
                chatUser.getName(), new NickNameCallback(this));
        if (nickNameBean != null) {
            applyNickName();
        }
    }

    void applyNickName() {
        // Sets the activity title to the partner's nickname, by way of verifyPayPassword.
        verifyPayPassword(nickNameBean.getsNickName());
    }

    void showNetworkError() {
        // The refresh indicator is turned on, and the dialog's single button is wired to
        // FinishClickListener.
        refreshLayout.setRefreshing(true);
        showConfirmDialog(activity, "提示", "当前网络状态不稳定", new FinishClickListener(this));
    }

    /**
     * Entry point of the chat setup. With userId 0, initChat runs directly, so chatUser or room
     * must already be set; otherwise the chat id is resolved first through loadChatId.
     */
    void setupPasswordInput() {
        if (isUserMissing()) {
            initChat();
        } else {
            refreshLayout.setRefreshing(true);
            if (userId == 0) {
                showToast(activity, "对方聊天账户异常。");
                activity.finish();
            } else {
                loadChatId();
            }
        }
    }

    private boolean isUserMissing() {
        return userId == 0;
    }

    /**
     * Despite its name, this only sets the host activity's title text.
     */
    public void verifyPayPassword(String nickName) {
        activity.setTitleText(nickName);
    }

    /**
     * Page 1 shows emoji names 0 to 19 and page 2 shows 20 to 39, each followed by a "delete"
     * cell, which makes 21 cells per page; any other index yields only the delete cell.
     */
    private View createEmojiPage(int iPageIndex) {
        View view = View.inflate(activity, R.layout.emoji_page, null);
        GridView gridView = (GridView)view.findViewById(R.id.chat_emoji_gv);
        List<String> imageCodes = new ArrayList<>();
        if (iPageIndex == 1) {
            imageCodes.addAll(emojiNames.subList(0, 20));
        } else if (iPageIndex == 2) {
            imageCodes.addAll(emojiNames.subList(20, 40));
        }
        imageCodes.add("delete");
        EmojiGridAdapter adapter = new EmojiGridAdapter(activity, 1, imageCodes);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new EmojiItemClickListener(this, adapter));
        return view;
    }

    private void initIndicator() {
        pageIndicator.setRadiusRatio(5);
        pageIndicator.setFillColor(getResources().getColor(R.color.red_500));
        pageIndicator.setPageColor(getResources().getColor(R.color.red_50));
        pageIndicator.setStrokeWidth(0);
    }

    /**
     * emojiToggle and keyboardToggle swap visibility, so exactly one of them is shown;
     * toggleInputMode treats a visible keyboardToggle as an open emoji panel.
     */
    final void hideEmojiPanel() {
        keyboardToggle.setVisibility(View.GONE);
        emojiToggle.setVisibility(View.VISIBLE);
        emojiPanel.setVisibility(View.GONE);
    }

    private void showEmojiPanel() {
        keyboardToggle.setVisibility(View.VISIBLE);
        emojiToggle.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Always plays the counter-rotation, matching the close branch of toggleMorePanel.
     */
    final void hideMorePanel() {
        morePanel.setVisibility(View.GONE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.icon_counter_rotate);
        moreIcon.startAnimation(rotateAnimation);
    }

}
