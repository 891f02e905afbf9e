/*
 * Hosts a chat screen on top of ChatFragment. On creation it reads the room, user ID and user from
 * the fragment arguments and fetches shared helper singletons. Once the view exists, it binds
 * widgets into the inherited fields and attaches click listeners. A per-fragment
 * OnViewChangedNotifier joins the two phases: onCreate registers this fragment as a listener, and
 * onViewCreated fires it. Overridden superclass methods are routed by thread: UI-facing calls are
 * posted to the main looper, and loading or polling calls run on the BackgroundExecutor.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gotye.api.GotyeRoom;
import com.gotye.api.GotyeUser;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.CirclePageIndicator;

public final class ChatRoomFragment extends ChatFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private View rootView;
    /**
     * Holds the view-changed listeners registered during onCreate; onViewCreated fires it so that
     * onViewChanged runs once the layout is in place.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread calls the
     * overriding method.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChatRoomFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The library's static current notifier is swapped for this fragment's own while
        // initialize runs, so registerOnViewChangedListener lands in lifecycleHelper; the previous
        // notifier is restored afterwards so later registrations go back to it.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        // initialize runs before super.onCreate, so arguments and helpers are already set when the
        // superclass creation code runs.
        this.initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root view, so lookups yield
        // null; onViewChanged guards each listener setup against that.
        return this.rootView == null?null: this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; only when it returns null is fragment_chat
        // inflated, without attaching it to the container, which stays with the fragment manager.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference stops findViewById from reaching into a destroyed hierarchy.
        this.rootView = null;
        super.onDestroyView();
    }

    private void initialize(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Arguments are read before the helper singletons are fetched; the helpers are built from
        // getActivity(), which the fragment lifecycle has attached by onCreate.
        this.readArguments();
        this.helper = App_.initServices();
        this.resourceHelper = AsyncAccountHelper.getInstance(this.getActivity());
        this.dialog = MainThreadUiHelper.getInstance(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the listener registered in initialize, which is this fragment's onViewChanged, now
        // that findViewById can reach the inflated root.
        this.lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        // Each lookup yields null when the layout lacks that ID, and each cast assumes the
        // layout's widget type matches the field.
        this.voiceIcon = (TextView)views.findViewById(R.id.button_voice);
        this.sendButton = (Button)views.findViewById(R.id.button_send);
        this.refreshLayout = (SwipeRefreshLayout)views.findViewById(R.id.layout_refresh);
        this.emojiPanel = (RelativeLayout)views.findViewById(R.id.panel_emoji);
        this.timeText = (TextView)views.findViewById(R.id.text_time);
        this.moreButton = (Button)views.findViewById(R.id.button_more);
        this.pageIndicator = (CirclePageIndicator)views.findViewById(R.id.indicator);
        this.avatarImage = (ImageView)views.findViewById(R.id.image_avatar);
        this.inputEdit = (EditText)views.findViewById(R.id.edit_input);
        this.endedBanner = (LinearLayout)views.findViewById(R.id.text_banner);
        this.rootLayout = (RelativeLayout)views.findViewById(R.id.layout_root);
        this.moreIcon = (TextView)views.findViewById(R.id.button_more_icon);
        this.messageList = (ListView)views.findViewById(R.id.list_message);
        this.morePanel = (LinearLayout)views.findViewById(R.id.panel_more);
        this.keyboardToggle = (TextView)views.findViewById(R.id.button_keyboard);
        this.emojiPager = (ViewPager)views.findViewById(R.id.pager_emoji);
        this.emojiToggle = (TextView)views.findViewById(R.id.button_emoji);
        // The photo and picture buttons are not kept in fields; only their click handlers are
        // attached.
        View photoButton = views.findViewById(R.id.button_photo);
        if(photoButton != null) {
            photoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTakePhotoClick();
                }
            });
        }

        if(this.keyboardToggle != null) {
            this.keyboardToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hidePanels();
                }
            });
        }

        if(this.moreButton != null) {
            this.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendTextInput();
                }
            });
        }

        if(this.inputEdit != null) {
            this.inputEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboardPanels();
                }
            });
        }

        if(this.voiceIcon != null) {
            // The voice, emoji-toggle, picture and more-icon handlers are listener classes
            // constructed with this fragment, so they can call back into it.
            this.voiceIcon.setOnClickListener(new InputModeClickListener(this));
        }

        if(this.emojiToggle != null) {
            this.emojiToggle.setOnClickListener(new VoiceClickListener(this));
        }

        View pictureButton = views.findViewById(R.id.button_picture);
        if(pictureButton != null) {
            pictureButton.setOnClickListener(new PickImageClickListener(this));
        }

        if(this.moreIcon != null) {
            this.moreIcon.setOnClickListener(new MoreClickListener(this));
        }

        // Runs after every field above is assigned, so attachActivity and setupPasswordInput see
        // the bound widgets.
        this.attachActivity();
        this.setupPasswordInput();
    }

    private void readArguments() {
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            // Each key is read only when present, so a missing key leaves its field unchanged;
            // room and user arrive as Serializable extras and are cast back.
            if(arguments.containsKey("room")) {
                this.room = (GotyeRoom)arguments.getSerializable("room");
            }

            if(arguments.containsKey("userID")) {
                this.userId = arguments.getInt("userID");
            }

            if(arguments.containsKey("user")) {
                this.chatUser = (GotyeUser)arguments.getSerializable("user");
            }
        }

    }

    @Override
    public void showNetworkError() {
        // Posted rather than run inline, so the panel work happens on the UI thread even when a
        // background task reports the error.
        this.mainHandler.post(new PanelHideRunnable(this));
    }

    @Override
    public void initChat() {
        // The superclass initChat runs on the UI thread at a later turn of the loop, even when
        // this is called from the main thread itself.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ChatRoomFragment.super.initChat();
            }
        });
    }

    @Override
    public void applyNickName() {
        // Uses the same deferred main-thread posting as initChat, here for the superclass
        // applyNickName.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ChatRoomFragment.super.applyNickName();
            }
        });
    }

    @Override
    public void loadChatId() {
        // The superclass loadChatId runs on the BackgroundExecutor and this call returns at once,
        // keeping the work off the UI thread.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ChatRoomFragment.super.loadChatId();
                } catch (Throwable throwable) {
                    // Any Throwable from the task is handed to the default uncaught-exception
                    // handler along with the worker thread, instead of ending in this catch.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }

            }
        });
    }

    @Override
    public void pollTalkingPower() {
        // Uses the same background dispatch and error routing as loadChatId, applied to the
        // superclass pollTalkingPower.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ChatRoomFragment.super.pollTalkingPower();
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }

            }
        });
    }

    @Override
    public void loadNickName() {
        // Uses the same background dispatch and error routing as loadChatId, applied to the
        // superclass loadNickName.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ChatRoomFragment.super.loadNickName();
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }

            }
        });
    }
}
