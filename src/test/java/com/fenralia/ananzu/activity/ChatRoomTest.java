/*
 * Drives the group-room list and the live chat room against a fresh IM server and the backend
 * rule. Setup creates a second user who posts one message into rooms 1 and 2, so the list has two
 * rooms, then signs in as another user and opens the message centre that starts each screen. Each
 * test enters a room through the intent the app fired, then checks title, member count, banner,
 * video and sending. The room controller is kept in a field so teardown can take the room through
 * pause, stop and destroy before the IM server is reset.
 */
package com.fenralia.ananzu.activity;

import static com.fenralia.ananzu.chat.ChatUsers.peer;
import static com.fenralia.ananzu.chat.ChatUsers.shows;
import static com.fenralia.ananzu.chat.ChatUsers.signIn;
import static com.fenralia.ananzu.chat.ChatUsers.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.chat.ChatUsers;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Group room list and live video chat room. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private WeChatMainActivity_ centre;
    private GotyeUser zhang;
    /**
     * Set only by enter; stays null when a test never enters a room, which the teardown checks
     * before destroying it.
     */
    private ActivityController<LivePlayChatRoomActivity_> roomScreen;

    @Before
    public void setUp() throws Exception {
        ChatUsers.newImServer();
        zhang = peer(signUp("13800000002"), "张三");
        signIn("13800000001");
        centre = MessageCenterTest.open();
        // One message per room is what makes both rooms exist for the list; the list test expects
        // exactly 2.
        for (int id : new int[]{1, 2}) {
            IMApi.getInstance().sendMessage(GotyeMessage.createTextMessage(zhang, new GotyeRoom(id), "大家好"));
        }
        Launcher.settle();
    }

    /** Leaves the room as the user does, which stops the member-count polling. */
    @After
    public void leave() throws Exception {
        if (roomScreen != null) {
            roomScreen.pause().stop().destroy();
        }
        // Resetting again leaves no rooms or logins behind for the next test.
        ChatUsers.newImServer();
    }

    private LivePlayChatRoomActivity_ enter(Intent intent) throws Exception {
        roomScreen = Robolectric.buildActivity(LivePlayChatRoomActivity_.class, intent).setup();
        Launcher.settle();
        return roomScreen.get();
    }

    @Test
    public void roomListOpensTheLiveRoomWithDetailCountAndBanner() throws Exception {
        GroupRoomListActivity.start(centre);
        GroupRoomListActivity_ list = Robolectric.buildActivity(GroupRoomListActivity_.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        Launcher.settle();
        assertEquals(2, list.roomAdapter.getItemCount());
        // Gives the list a size before the click, so position 0 has a laid-out row to act on.
        list.roomListView.measure(0, 0);
        list.roomListView.layout(0, 0, 1080, 1920);
        list.onItemClick(0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LivePlayChatRoomActivity_.class.getName(), intent.getComponent().getClassName());

        LivePlayChatRoomActivity_ room = enter(intent);
        assertTrue(shows(room.getWindow().getDecorView(), "中心花园直播看房"));
        // Only the signed-in user who entered the room is counted, so the count reads 1.
        assertEquals("在线人数：1", ((TextView) room.findViewById(R.id.tv_room_online_num)).getText().toString());
        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_surface).getVisibility());
        assertTrue(IMApi.getInstance().isInRoom(new GotyeRoom(1)));

        // The video: not on wifi, so confirmed first; the player (native stand-in) gets the stream.
        room.findViewById(R.id.ll_video_view).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        // The player reports playing after the confirm and the settle, and the buffer spinner is
        // hidden by then.
        assertTrue(room.playing);
        assertEquals(View.GONE, room.bufferProgress.getVisibility());

        EditText input = (EditText) room.findViewById(R.id.edit_input);
        input.setText("请问几楼？");
        room.findViewById(R.id.button_more).performClick();
        Launcher.settle();
        assertEquals("请问几楼？", IMApi.getInstance().getLastMessage(new GotyeRoom(1)).getText());
        // Only one entry is listed, so the greeting posted in setup before entering is not among
        // the shown messages.
        assertEquals(1, ((ListView) room.findViewById(R.id.list_message)).getCount());
    }

    @Test
    public void aRoomTheBackendDoesNotKnowKeepsThePlainTitle() throws Exception {
        // Room 2 got a message in setup but has no backend detail, so the room falls back to the
        // generic title and hides the video banner.
        ChatRoomActivity.launchRoomById(centre, "2");
        LivePlayChatRoomActivity_ room = enter(shadowOf(centre).getNextStartedActivity());
        assertTrue(shows(room.getWindow().getDecorView(), "聊天室"));
        assertEquals(View.GONE, room.findViewById(R.id.rl_surface).getVisibility());
    }
}
