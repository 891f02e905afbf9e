// Stand-in for the Baidu CyberPlayer SDK's BVideoView: there is no native decoder here, so it only keeps the player's state and reports it (prepared, completion, error) to its listeners on the main looper; the position is the wall-clock time played, in seconds.
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.io.File;

public class BVideoView extends SurfaceView {
    private static String accessKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnCompletionWithParamListener completionWithParamListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private int decodeMode;
    private boolean cacheInfoShown;
    private String videoPath;
    private boolean starting;
    private boolean active;
    private boolean playing;
    private int positionSeconds;
    private long playingSince;

    public BVideoView(Context context) {
        super(context);
    }

    public static void setAK(String ak) {
        accessKey = ak;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnCompletionWithParamListener(OnCompletionWithParamListener listener) {
        completionWithParamListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void showCacheInfo(boolean show) {
        cacheInfoShown = show;
    }

    public void setDecodeMode(int mode) {
        decodeMode = mode;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        positionSeconds = 0;
    }

    public void seekTo(int seconds) {
        positionSeconds = Math.max(0, seconds);
        if (playing) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    /** Prepares the source and plays it: a missing source or local file is reported as an error instead. */
    public void start() {
        final boolean readable = isReadable(videoPath);
        starting = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                starting = false;
                if (!readable) {
                    active = false;
                    playing = false;
                    if (errorListener != null) {
                        errorListener.onError(1, 0);
                    }
                    return;
                }
                active = true;
                playing = true;
                playingSince = SystemClock.elapsedRealtime();
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
    }

    private static boolean isReadable(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new File(uri.getScheme() == null ? path : uri.getPath()).isFile();
        }
        return true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        if (playing) {
            return positionSeconds + (int) ((SystemClock.elapsedRealtime() - playingSince) / 1000);
        }
        return positionSeconds;
    }

    public void pause() {
        if (playing) {
            positionSeconds = getCurrentPosition();
            playing = false;
        }
    }

    public void resume() {
        if (active && !playing) {
            playing = true;
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    /** Ends the playback; a source that was starting, playing or paused reports completion. */
    public void stopPlayback() {
        pause();
        if (active || starting) {
            mainHandler.removeCallbacksAndMessages(null);
            active = false;
            starting = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                }
            });
        }
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnCompletionWithParamListener {
        void OnCompletionWithParam(int param);
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    public interface OnPlayingBufferCacheListener {
        void onPlayingBufferCache(int percent);
    }
}
