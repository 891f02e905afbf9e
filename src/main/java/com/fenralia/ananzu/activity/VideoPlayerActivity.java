/*
 * Video playback screen built on a BVideoView. Playback is started only by message 0 on
 * eventHandler, which runs on a background HandlerThread. That message waits on lock until
 * playerState is PLAYER_IDLE, then sets videoPath, seeks to any saved resumePosition, starts the
 * player and marks it PLAYER_PREPARING. The onCompletion and onError callbacks set PLAYER_IDLE
 * under the same lock and notify the waiter; onError also schedules message 1, which finishes with
 * RESULT_CANCELED. isSpecialTop has to run before onResume, since onResume uses videoView and
 * eventHandler.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BMediaController;
import com.baidu.cyberplayer.core.BVideoView;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.melbetor.android.library.util.DevUtil;

public class VideoPlayerActivity extends BaseActivity
        implements
        BVideoView.OnCompletionListener,
        BVideoView.OnCompletionWithParamListener,
        BVideoView.OnErrorListener,
        BVideoView.OnInfoListener,
        BVideoView.OnPlayingBufferCacheListener,
        BVideoView.OnPreparedListener {


    /**
     * Holds the full URI string when the intent data has a scheme, otherwise only its path; stays
     * null when the intent has no data.
     */
    String videoPath = null;
    BVideoView videoView = null;
    private BMediaController mediaController = null;
    private RelativeLayout playerContainer = null;
    // 硬解开关，true为硬解，false为软解
    private boolean useHardware = false;
    Button startButton;
    HandlerThread handlerThread;
    PlayerEventHandler eventHandler;
    /**
     * Monitor shared by the handler thread and the player callbacks. Setting PLAYER_IDLE under it
     * together with notify releases a message 0 that is waiting.
     */
    final Object lock = new Object();
    private final int initialValue = 0;
    private final int secondValue = 1;
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Written by message 0 (PREPARING), onPrepared (PREPARED), and onCompletion and onError
     * (IDLE). It is read on both the handler thread and the UI thread.
     */
    PlayerState playerState = PlayerState.PLAYER_IDLE;
    /**
     * Saved by onPause, onStop and onDestroy. Message 0 seeks to it only when it is above 0 and
     * then resets it to 0, so a saved position is used once.
     */
    int resumePosition = 0;

    private TextView infoText;
    private TextView speedText;
    private ProgressBar loadingBar;

    private View.OnClickListener playClickListener = new PlayClickListener2(this);


    private View.OnClickListener noOpClickListener = new NoOpClickListener(this);

    /**
     * Starts MediaPlayerActivity_ for a result with playPath as the intent data.
     */
    public static void startPlayer(Activity from, String playPath, int reqCode) {

        Intent intent = new Intent(from, MediaPlayerActivity_.class);
        intent.setData(Uri.parse(playPath));
        from.startActivityForResult(intent, reqCode);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen on while held, and ON_AFTER_RELEASE resets the user
        // activity timer when it is released. It is acquired in onResume and released in onPause.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                PowerManager.ON_AFTER_RELEASE, "MediaPlayerActivity");
        useHardware = getIntent().getBooleanExtra("isHW", false);
        Uri uri = getIntent().getData();
        if (uri != null) {
            if (uri.getScheme() != null) {
                videoPath = uri.toString();
            } else {
                videoPath = uri.getPath();
            }
        }

    }

    @Override
    protected String getPageTitle() {
        return "视频播放";
    }


    void isSpecialTop() {
        bindViews();
        // Message 0's wait blocks this background thread rather than the UI thread. The thread
        // must be started before getLooper is called, because getLooper returns null for a thread
        // that is not alive.
        handlerThread = new HandlerThread("event handler thread", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        eventHandler = new PlayerEventHandler(this, handlerThread.getLooper());

    }

    private void bindViews() {
        playerContainer = (RelativeLayout) findViewById(R.id.player_container);
        startButton = (Button) findViewById(R.id.play_btn);
        startButton.setOnClickListener(new StartButtonClickListener(this));

        infoText = (TextView) findViewById(R.id.info_text);
        speedText = (TextView) findViewById(R.id.speed_text);
        loadingBar = (ProgressBar) findViewById(R.id.loading_progress);

        BVideoView.setAK("BAIDU_PLAYER_AK_PLACEHOLDER");

        // Created in code and added to the container, with this activity receiving its prepared,
        // completion, error and info callbacks.
        videoView = new BVideoView(this);
        playerContainer.addView(videoView);

        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnCompletionWithParamListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnInfoListener(this);
        videoView.showCacheInfo(true);

        int mCodeMode = 1;
        videoView.setDecodeMode(mCodeMode);

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));

    }

    void showStartButton() {
        startButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a player that is playing and not idle has its position saved before pausing, so a
        // later message 0 can seek back to it.
        if (videoView.isPlaying() && playerState != PlayerState.PLAYER_IDLE) {
            this.resumePosition = videoView.getCurrentPosition();
            videoView.pause();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        // A player that is paused but not idle is resumed in place. In every other case message 0
        // is queued, which waits for PLAYER_IDLE and then starts from videoPath.
        if (!videoView.isPlaying() && playerState != PlayerState.PLAYER_IDLE) {
            videoView.resume();
        } else {
            eventHandler.sendEmptyMessage(0);
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Same position save as onPause, for when the activity stops without a pause path that
        // saved it.
        if (videoView.isPlaying() && playerState != PlayerState.PLAYER_IDLE) {
            this.resumePosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops a player that is not idle, then quits the handler thread; quit discards any
        // messages still queued on it.
        if (playerState != PlayerState.PLAYER_IDLE) {
            this.resumePosition = videoView.getCurrentPosition();
            videoView.stopPlayback();
        }
        handlerThread.quit();
    }

    @Override
    public boolean onInfo(int whatInfo, int extra) {
        // Returning false reports info events as not handled here.
        return false;
    }

    @Override
    public void onPlayingBufferCache(int arg0) {
    }

    @Override
    public boolean onError(int whatError, int extra) {

        DevUtil.v("Eva", "===========Media Player: onError============");

        // Changing the state and notifying under lock releases the handler thread if it is waiting
        // in message 0.
        synchronized (lock) {
            playerState = PlayerState.PLAYER_IDLE;
            lock.notify();
        }
        // Message 1 runs after 500 ms and finishes with RESULT_CANCELED; returning true marks the
        // error as handled.
        eventHandler.sendEmptyMessageDelayed(1, 500);

        return true;
    }

    @Override
    public void onCompletion() {


        DevUtil.v("Eva", "===========Media Player: onCompletion============");
        synchronized (lock) {
            playerState = PlayerState.PLAYER_IDLE;
            lock.notify();
        }

        // Shows the start button so the user can restart, which queues message 0 again.
        showStartButton();

    }

    @Override
    public void onPrepared() {

        DevUtil.v("Eva", "===========Media Player: onPrepared============");
        // Set without taking the lock, since message 0 waits only for PLAYER_IDLE.
        playerState = PlayerState.PLAYER_PREPARED;


    }

    @Override
    public void OnCompletionWithParam(int id) {
        DevUtil.v("Eva", "===========Media Player: OnCompletionWithParam============");

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // true is returned for every key code, so all key-down events are consumed here and none
        // reach the base class.
        return true;
    }
}
