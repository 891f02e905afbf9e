/*
 * Drives the chat centre, WeChatMainActivity_, against a fresh IM server in each test, with one
 * signed-in user whose peers write to it through ChatUsers.says. Each test opens the centre with
 * open(), acts through its views and settles with Launcher.settle before reading anything. Rows
 * are read through titles() or names(), which lay the ListView out first because rows only exist
 * after layout. confirm() is also used outside this class and presses the confirm button of
 * whichever dialog was shown last.
 */
package com.fenralia.ananzu.activity;

import static com.fenralia.ananzu.chat.ChatUsers.peer;
import static com.fenralia.ananzu.chat.ChatUsers.says;
import static com.fenralia.ananzu.chat.ChatUsers.signIn;
import static com.fenralia.ananzu.chat.ChatUsers.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.chat.ChatUsers;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.pub.BrowserActivity_;
import com.gotye.api.GotyeUser;
import com.melbetor.android.library.util.SpUtil;
import com.pingan.im.imlibrary.base.IMApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Message centre, conversations, contacts. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private AnanzuUserInfo me;

    @Before
    public void setUp() throws Exception {
        // The IM server is replaced before signIn, so the user signs in on the new server rather
        // than on one left by an earlier test.
        ChatUsers.newImServer();
        me = signIn("13800000001");
    }

    /** Later tests start on a new IM server too, without this test's screens listening. */
    @After
    public void tearDown() throws Exception {
        ChatUsers.newImServer();
    }

    @Test
    public void messageCentreGetsAChatIdLogsInAndClearsTheBadge() throws Exception {
        // The chat id is saved and then blanked in the session, so opening the centre has to
        // obtain it again. The asserts expect the same id both in the session and as the IM login
        // name.
        String chatId = me.getsWeChatID();
        me.setsWeChatID("");
        App_.getInstance().setUserInfo(me);
        // The check below reads the flag with a default of true, so it passes only if the centre
        // stores false, not if it merely removes the key.
        SpUtil.putBoolean("isNewMsgComing", true);
        WeChatMainActivity_ centre = open();
        assertEquals(chatId, App_.getInstance().getUserInfo().getsWeChatID());
        assertEquals(chatId, IMApi.getInstance().getLoginUser().getName());
        assertFalse(SpUtil.getBoolean("isNewMsgComing", true));
        // The message tab is shown first, and the contacts tab becomes visible only after its tab
        // button is clicked.
        assertTrue(centre.messageFragment.isVisible());
        assertFalse(centre.contactFragment.isVisible());

        centre.findViewById(R.id.im_main_my_tab).performClick();
        Launcher.settle();
        assertTrue(centre.contactFragment.isVisible());
        assertFalse(centre.messageFragment.isVisible());
    }

    @Test
    public void conversationsListNoticesFirstThenChatsNewestFirst() throws Exception {
        UserCenterApi.getInstance().commitUserAuthInfo(me.getsToken(), "赵六", "440301199001010012", null);
        AnanzuApi.getInstance().confirmSign(me.getsToken(), 1, 6500, 1, "2027-01-01", 12, 0, null);
        GotyeUser zhang = peer(signUp("13800000002"), "张三");
        GotyeUser li = peer(signUp("13800000003"), "李四");
        WeChatMainActivity_ centre = open();
        // 李四 writes after 张三, so newest-first order puts 李四 directly below the two notice rows.
        says(zhang, "房子还在吗");
        says(li, "周末可以看房吗\uD83D\uDE00");
        Launcher.settle();
        ListView list = (ListView) centre.findViewById(R.id.conversation_listview);
        assertEquals(List.of("合同助手", "通知消息", "李四", "张三"), titles(list));
        // Row 2 is 李四's chat. Its preview puts a type label before the text, and the trailing
        // escape is a UTF-16 surrogate pair two chars long, which is why the image span must start
        // at length minus 2.
        CharSequence preview = ((TextView) list.getChildAt(2).findViewById(R.id.last_msg)).getText();
        assertEquals("文本消息：周末可以看房吗\uD83D\uDE00", preview.toString());
        ImageSpan[] emoji = ((Spanned) preview).getSpans(0, preview.length(), ImageSpan.class);
        assertEquals(1, emoji.length);
        assertEquals(preview.length() - 2, ((Spanned) preview).getSpanStart(emoji[0]));
        assertEquals("1", text(list, 2, R.id.unread));

        // Row 0, the first notice row, opens the browser screen with a URL containing
        // message/contract rather than a chat.
        row(list, 0).performClick();
        Intent browser = shadowOf(centre).getNextStartedActivity();
        assertEquals(BrowserActivity_.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getStringExtra("url"), browser.getStringExtra("url").contains("message/contract"));

        // Row 3 is 张三. A long click asks for confirmation, and after confirm() only the other
        // three rows remain.
        row(list, 3).performLongClick();
        confirm();
        assertEquals(List.of("合同助手", "通知消息", "李四"), titles(list));
    }

    @Test
    public void contactsAreFriendsWhoWroteSortedByLetterAndCanBeRemoved() throws Exception {
        GotyeUser zhang = peer(signUp("13800000002"), "张三");
        GotyeUser li = peer(signUp("13800000003"), "李四");
        GotyeUser anna = peer(signUp("13800000004"), "Anna");
        WeChatMainActivity_ centre = open();
        // Each friend sends one message before the contacts tab is opened. The expected order is
        // by letter (Anna, 李四 under L, 张三 under Z), not the order in which they wrote.
        for (GotyeUser friend : List.of(zhang, li, anna)) {
            says(friend, "你好");
            Launcher.settle();
        }
        centre.findViewById(R.id.im_main_my_tab).performClick();
        Launcher.settle();
        ListView friends = (ListView) centre.findViewById(R.id.message_listview);
        assertEquals(List.of("Anna", "李四", "张三"), names(friends));

        View sidebar = centre.findViewById(R.id.sidebar);
        // The sidebar is drawn onto a bitmap of its own size before the touch is sent, so the
        // touch follows a draw pass.
        sidebar.draw(new Canvas(Bitmap.createBitmap(sidebar.getWidth(), sidebar.getHeight(), Bitmap.Config.ARGB_8888)));
        // Integer division splits the height into 27 equal slots, and the touch lands one pixel
        // into the last one. For a height of 540: 540 / 27 = 20, then 20 * 26 + 1 = 521, which the
        // test expects to fall in the Z slot.
        float zRow = sidebar.getHeight() / 27 * 26 + 1;
        sidebar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, zRow, 0));
        assertEquals("Z", ((TextView) centre.findViewById(R.id.home_header)).getText().toString());
        // Laying the list out again applies the jump. Position 2 is 张三, the only name under Z.
        friends.layout(0, 0, 1080, 1920);
        assertEquals(2, friends.getSelectedItemPosition());

        // Child 1 is 李四. Removing him leaves two names on screen and two friends in the IM
        // library's local list.
        friends.getChildAt(1).findViewById(R.id.user_container).performLongClick();
        confirm();
        assertEquals(List.of("Anna", "张三"), names(friends));
        assertEquals(2, IMApi.getInstance().getLocalFriendList().size());
    }

    static WeChatMainActivity_ open() throws Exception {
        WeChatMainActivity_ centre = Robolectric.buildActivity(WeChatMainActivity_.class,
                new Intent(App_.getInstance(), WeChatMainActivity_.class)).setup().get();
        Launcher.settle();
        return centre;
    }

    static void confirm() throws Exception {
        // A dialog must already be showing. Otherwise getLatestDialog returns null and the lookup
        // throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.melbetor.android.library.R.id.md_confirm).performClick();
        Launcher.settle();
    }

    private static View row(ListView list, int position) {
        return list.getChildAt(position).findViewById(R.id.container);
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static List<String> titles(ListView list) {
        // Measuring and laying the list out at 1080 by 1920 makes it create its child rows;
        // without this getChildCount is 0 and the list reads as empty. Only rows that fit that
        // height are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // Chat rows have a title view, and rows without one are read from fixed_title instead.
            titles.add((title != null ? title : (TextView) list.getChildAt(i).findViewById(R.id.fixed_title)).getText().toString());
        }
        return titles;
    }

    private static List<String> names(ListView list) {
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }
}
