/*
 * Exercises the chat screen between the signed-in user and one peer, on a fresh IM server for each
 * test. setUp signs up the peer, wraps it as an IM user with a display name, signs in the user and
 * opens the message centre. Each test then reaches a chat from the conversation list, by peer, or
 * by user id. Every build settles before it returns. Assertions check both the screen and the
 * messages IMApi stores.
 */
package com.fenralia.ananzu.activity;

import static com.fenralia.ananzu.chat.ChatUsers.peer;
import static com.fenralia.ananzu.chat.ChatUsers.says;
import static com.fenralia.ananzu.chat.ChatUsers.shows;
import static com.fenralia.ananzu.chat.ChatUsers.signIn;
import static com.fenralia.ananzu.chat.ChatUsers.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.chat.ChatUsers;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.landlord.LandlordReportCustomerActivity_;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeMessageType;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** One-to-one chat and view a chat picture. */
@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * zhangInfo is the peer's backend account; zhang is the same peer as an IM user, used for
     * sending and reading messages.
     */
    private AnanzuUserInfo zhangInfo;
    private GotyeUser zhang;
    private WeChatMainActivity_ centre;

    @Before
    public void setUp() throws Exception {
        ChatUsers.newImServer();
        zhangInfo = signUp("13800000002");
        zhang = peer(zhangInfo, "张三");
        signIn("13800000001");
        centre = MessageCenterTest.open();
    }

    /** Later tests start on a new IM server too, without this test's screens listening. */
    @After
    public void tearDown() throws Exception {
        ChatUsers.newImServer();
    }

    @Test
    public void textEmojiAndHistoryWithThePeer() throws Exception {
        // The peer's message arrives before the chat opens, so the conversation list has a row for
        // it.
        says(zhang, "房子还在吗");
        Launcher.settle();
        ChatPageActivity_ chat = openFromConversations();
        assertTrue(shows(chat.getWindow().getDecorView(), "13800000002"));
        ListView messages = (ListView) chat.findViewById(R.id.list_message);
        assertEquals(1, messages.getCount());

        // With an empty input this button sends nothing, so the count stays at one.
        chat.findViewById(R.id.button_more).performClick();
        assertEquals(1, messages.getCount());
        EditText input = (EditText) chat.findViewById(R.id.edit_input);
        input.setText("还在，");
        // The emoji is inserted at the caret, so the caret is moved to the end first.
        input.setSelection(input.length());
        chat.findViewById(R.id.button_emoji).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.panel_emoji).getVisibility());
        Launcher.settle();
        GridView emojis = (GridView) chat.findViewById(R.id.chat_emoji_gv);
        // Grid position 1 is the second emoji, and it is appended after the typed text.
        emojis.performItemClick(null, 1, 1);
        assertEquals("还在，\uD83D\uDE01", input.getText().toString());
        // Now that the input has text, the same button sends it and clears the field.
        chat.findViewById(R.id.button_more).performClick();
        Launcher.settle();
        assertEquals("", input.getText().toString());
        assertEquals(2, messages.getCount());
        List<GotyeMessage> history = IMApi.getInstance().getMessageList(zhang, false);
        assertEquals(List.of("房子还在吗", "还在，\uD83D\uDE01"), List.of(history.get(0).getText(), history.get(1).getText()));

        // A second chat opened from the conversation list loads the stored history.
        ChatPageActivity_ again = openFromConversations();
        assertEquals(2, ((ListView) again.findViewById(R.id.list_message)).getCount());
    }

    @Test
    public void pictureFromTheAlbumIsSentAndOpensFullSize() throws Exception {
        ChatPageActivity_ chat = openWith(zhang);
        chat.findViewById(R.id.button_picture).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real JPEG in the cache directory gives the chat a file to decode and send.
        File photo = new File(chat.getCacheDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer is a file: Uri, which URIUtil.uriToPath turns into a path without
        // querying MediaStore.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Launcher.settle();
        GotyeMessage sent = IMApi.getInstance().getLastMessage(zhang);
        assertEquals(GotyeMessageType.GotyeMessageTypeImage, sent.getType());
        assertTrue(new File(sent.getMedia().getPathEx()).isFile());

        ListView messages = (ListView) chat.findViewById(R.id.list_message);
        // The picture is the only message, so it is row 0.
        messages.getChildAt(0).findViewById(R.id.image_view).performClick();
        Intent big = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatShowBigImageActivity_.class.getName(), big.getComponent().getClassName());
        Activity viewer = Robolectric.buildActivity(ChatShowBigImageActivity_.class, big).setup().get();
        assertNotNull(((android.widget.ImageView) viewer.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void holdToTalkSendsAVoiceMessage() throws Exception {
        ChatPageActivity_ chat = openWith(zhang);
        chat.findViewById(R.id.button_voice).performClick();
        View talk = chat.findViewById(R.id.button_send);
        assertEquals(View.VISIBLE, talk.getVisibility());
        // Pressing starts recording and shows layout_root; three seconds of looper time pass
        // before the release.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_root).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Launcher.settle();
        GotyeMessage sent = IMApi.getInstance().getLastMessage(zhang);
        assertEquals(GotyeMessageType.GotyeMessageTypeAudio, sent.getType());
        ListView messages = (ListView) chat.findViewById(R.id.list_message);
        assertEquals(1, messages.getCount());
        // The row's hint is the recorded length as digits followed by a double quote, such as 3".
        assertTrue(((TextView) messages.getChildAt(0).findViewById(R.id.hint_text)).getText().toString().matches("\\d+\""));

        messages.getChildAt(0).findViewById(R.id.iv_voice).performClick();
        // Clicking the voice icon sets getLastUpdate to this message's id; after a layout pass and
        // settle it reads -1 again.
        assertEquals(sent.getDbId(), ((com.fenralia.ananzu.chat.ChatFragment) chat.chatFragment).getLastUpdate());
        messages.layout(0, 0, 1080, 1920);
        Launcher.settle();
        assertEquals(-1, ((com.fenralia.ananzu.chat.ChatFragment) chat.chatFragment).getLastUpdate());
    }

    @Test
    public void chatByUserIdAndReportThePeer() throws Exception {
        ChatActivity.startChatWithUserId(centre, "", zhangInfo.getiUserID());
        ChatPageActivity_ chat = build(shadowOf(centre).getNextStartedActivity());
        assertTrue(shows(chat.getWindow().getDecorView(), "13800000002"));
        // The report check uses a chat opened by peer, since a chat opened by user id starts no
        // report screen, as the next test shows.
        chat = openWith(zhang);
        chat.findViewById(R.id.iv_toolbar_report).performClick();
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(LandlordReportCustomerActivity_.class.getName(), report.getComponent().getClassName());

        // An id that belongs to no user ends in a toast instead of a chat.
        ChatActivity.startChatWithUserId(centre, "", 999);
        build(shadowOf(centre).getNextStartedActivity());
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "用户不存在"));
    }

    @Test
    public void reportInAChatOpenedByUserIdOnlyStaysOnTheChat() throws Exception {
        ChatActivity.startChatWithUserId(centre, "", zhangInfo.getiUserID());
        ChatPageActivity_ chat = build(shadowOf(centre).getNextStartedActivity());
        chat.findViewById(R.id.iv_toolbar_report).performClick();
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertFalse(chat.isFinishing());
    }

    private ChatPageActivity_ openFromConversations() throws Exception {
        // Clicks the container of each row whose title is the peer's display name, then builds the
        // chat that the click started.
        ListView list = (ListView) centre.findViewById(R.id.conversation_listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && title.getText().toString().equals("张三")) {
                list.getChildAt(i).findViewById(R.id.container).performClick();
            }
        }
        return build(shadowOf(centre).getNextStartedActivity());
    }

    private ChatPageActivity_ openWith(GotyeUser peer) throws Exception {
        // The chat is started from the message centre, so its intent is read from the centre's
        // shadow.
        ChatActivity.startChatWithUser(centre, peer);
        return build(shadowOf(centre).getNextStartedActivity());
    }

    private static ChatPageActivity_ build(Intent intent) throws Exception {
        // Settling after setup lets the chat's history load and its background requests finish
        // before the test inspects it.
        ChatPageActivity_ chat = Robolectric.buildActivity(ChatPageActivity_.class, intent).setup().get();
        Launcher.settle();
        return chat;
    }
}
