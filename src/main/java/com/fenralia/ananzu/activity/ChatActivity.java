/*
 * Launches the chat page with a user, a room or a numeric user ID packed into intent extras.
 * Inside the page, isSpecialTop reads those extras back, passes them to a ChatRoomFragment and
 * draws a connection banner. isSpecialTop must run after the views are bound, because it writes to
 * statusLayout and reportIcon. It registers delegate with IMApi, and ConnectionDelegate then
 * drives updateConnectionState; onDestroy removes the same delegate. openPeerChat picks a report
 * screen from the current status in app's comm info.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.ReportLandlordBaseActivity;
import com.fenralia.ananzu.chat.ChatRoomFragment;
import com.fenralia.ananzu.landlord.ReportCustomerActivity;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

public class ChatActivity extends BaseActivity {
    public static void startChatWithUser(BaseActivity activity, GotyeUser user) {
        // The intent targets ChatPageActivity_, and the "user" key matches the one isSpecialTop
        // reads back.
        Intent intent = new Intent(activity, ChatPageActivity_.class);
        intent.putExtra("user", user);
        activity.startIntent(activity, intent);
    }

    public static void startChatWithRoom(BaseActivity activity, GotyeRoom room){
        Intent intent = new Intent(activity,ChatPageActivity_.class);
        intent.putExtra("room",room);
        activity.startIntent(activity, intent);
    }

    public static void startChatWithUserId(BaseActivity activity, String username, int userid){
        // A non-empty username wins and becomes a GotyeUser; only a null or empty name falls back
        // to the int, so ("", 42) sends userID=42.
        if (!TextUtils.isEmpty(username)){
            startChatWithUser(activity, new GotyeUser(String.valueOf(username)));
        }else{
            Intent intent = new Intent(activity,ChatPageActivity_.class);
            intent.putExtra("userID",userid);
            activity.startIntent(activity, intent);
        }
    }

    /**
     * Type "2" opens a room chat, type "1" a user chat.
     */
    public static void startChatByType(BaseActivity activity, String which, String pasd) {
        // A null type does nothing. For "2" an empty id is skipped, but a non-numeric id makes
        // Integer.parseInt throw NumberFormatException. For "1" the id is passed as is, even if
        // empty, and any other type is ignored.
        if (pasd != null){
            if (pasd.equals("2")){
                if (!TextUtils.isEmpty(which)){
                    startChatWithRoom(activity, new GotyeRoom(Integer.parseInt(which)));
                }
            } else if (pasd.equals("1")){
                startChatWithUser(activity, new GotyeUser(which));
            }
        }
    }

    /**
     * Banner views toggled by updateConnectionState; they must be bound before isSpecialTop runs.
     */
    RelativeLayout statusLayout;

    ProgressBar progressBar;

    TextView statusText;

    ImageView statusIcon;

    ChatRoomFragment chatFragment;
    /**
     * Launch extras, each possibly null; openPeerChat needs user.
     */
    GotyeUser user;

    GotyeRoom room;

    /**
     * Reads the launch extras, registers the connection listener and mounts the chat fragment with
     * the same extras, unless one was restored.
     */
    void isSpecialTop() {
        // Each cast yields null when its extra is absent, as when startChatWithUserId sent only
        // userID.
        user = (GotyeUser) getIntent().getSerializableExtra("user");
        room = (GotyeRoom) getIntent().getSerializableExtra("room");
        // Paired with removeListener in onDestroy; without that the listener list would keep
        // referencing this finished activity.
        IMApi.getInstance().addListener(delegate);
        // Falls back to 0 when no "userID" extra was sent.
        int userID = getIntent().getIntExtra("userID", 0);
        // A fragment restored into the container after recreation is reused, not added again.
        chatFragment = (ChatRoomFragment) getSupportFragmentManager().findFragmentById(R.id.chat_fragment_container);
        if (chatFragment == null) {
            chatFragment = new ChatRoomFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("userID", userID);
            bundle.putSerializable("user", user);
            bundle.putSerializable("room", room);
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.chat_fragment_container, chatFragment).commit();
        }
        // Only isOnline() == 1 counts as connected; every other value renders as 0, never as the
        // reconnecting state -1.
        updateConnectionState(IMApi.getInstance().isOnline() == 1 ? 1 : 0);
        // reportIcon must already be bound, or this and the colour line fail.
        IconfontUtil.addIcon(this, reportIcon, new Icon[]{AppIcon.REPORT});
        reportIcon.setTextColor(getResources().getColor(R.color.top_bar_bg));
    }

    @Override
    protected String getPageTitle() {
        return "聊天";
    }

    /**
     * Opens a report screen about the chat peer. It returns early without a user extra, so room
     * chats do nothing. Status 1 opens the landlord report and any other status the customer one.
     */
    void openPeerChat(){
        if (user == null) {
            return;
        }
        if(app.getCommInfo().getiCurrentStatus() == 1) {
            ReportLandlordBaseActivity.start(this, user.getName(), null);
        }else{
            ReportCustomerActivity.startReport(this, user.getName());
        }
    }

    /**
     * Built at field initialisation, so it exists before isSpecialTop registers it and
     * ConnectionDelegate finds it non-null.
     */
    GotyeDelegate delegate = new ConnectionDelegate(this);

    /**
     * 1 hides the banner; -1 shows the spinner with "连接中..." and hides the icon; any other value
     * shows the icon with "未连接".
     */
    void updateConnectionState(int status) {
        if (status == 1) {
            // 链接状态正常
            statusLayout.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            if (status == -1) {
                // 链接中
                progressBar.setVisibility(View.VISIBLE);
                statusText.setText("连接中...");
                statusIcon.setVisibility(View.GONE);
            } else {
                // 未链接
                progressBar.setVisibility(View.GONE);
                statusText.setText("未连接");
                statusIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the addListener made in isSpecialTop, using the same delegate instance.
        IMApi.getInstance().removeListener(delegate);
        super.onDestroy();
    }

    /**
     * Gets the REPORT icon-font glyph and the top-bar colour in isSpecialTop.
     */
    TextView reportIcon;
}
