/*
 * Wraps a native live-stream player: GotyeLiveInit loads the native library and initializes it,
 * and mute and unmute are refused until that has succeeded. setDataSource, play, pause and stop
 * each start a one-shot AsyncTask that calls the matching native method off the main thread, then
 * reports to the single listener field. Native code calls prepareFrame and prepareAudioTrack to
 * obtain the bitmap and audio track it renders into, and a display view receives its surface
 * through setSurfaceView.
 */
package com.mivedex.gotye.livelibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.Map;

public class GotyeLivePlayerSDK {

    public final static int NO_VIDEO = 0;
    public final static int UNKNOWN_STREAM = -1;
    public final static int NO_STREAM = -2;

    public static final int MUTE_ENABLE = 1;
    public static final int MUTE_DISABLE = 0;

    private String JniPath;
    /**
     * Shared with the task classes, which read it when their result arrives on the main thread, so
     * setListener or cleanListener also affect tasks already running.
     */
    GotyeLiveSDKListener mGotyeLiveListener = null;
    private int mNativePlayer;    // accessed by native methods
    /**
     * prepareFrame updates only width and height here; the bitmap it returns is not stored in this
     * object.
     */
    private final GotyeLivePlayerSDK$RenderedFrame mRenderedFrame = new GotyeLivePlayerSDK$RenderedFrame();
    private final Context activity;
    private int mVideoFlag;
    private long mCurrentTimeUs;
    private long mVideoDurationUs;
    /**
     * Set only after Init returns without throwing; mute and unmute return -1 while it is false.
     */
    private boolean mInitFlag = false;

    private Handler mHandler;

    public GotyeLivePlayerSDK(Context mcontext)
    {
        activity = mcontext;
        mVideoFlag = 1;
        mInitFlag = false;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void GotyeLiveInit()
    {
        Init();
        mInitFlag = true;
    }

    public void GotyeLiveInit(int videoflag)
    {
        // Stored before Init, which reads mVideoFlag for the native init; the no-argument overload
        // keeps the constructor's default of 1.
        mVideoFlag = videoflag;
        Init();

        mInitFlag = true;
    }
    public int mute()
	    {
	        // Returning -1 here keeps the native mute call from running before System.loadLibrary
	        // has run in Init.
	        if(mInitFlag == false)
	        {
	        	return -1;
	        }
	        return muteGotyeLiveNative(MUTE_ENABLE);
	    }
	    
	    public int unmute()
	    {
	        if(mInitFlag == false)
	        {
	        	return -1;
	        }
	        return muteGotyeLiveNative(MUTE_DISABLE);
	    }
	    
    	private void Init()
    	{
            String libname = "GotyeLiveNative";
            System.loadLibrary(libname);

            int ret = initGotyeLiveNative(mVideoFlag);

            // Any nonzero native result aborts initialization; a return of 5, for instance, throws
            // "Could not initialize player: 5" and leaves mInitFlag false.
            if (ret != 0) {
                throw new RuntimeException(
                        String.format("Could not initialize player: %d", ret));
            }

    	}

    private native int initGotyeLiveNative(int videoFlag);
    private native int muteGotyeLiveNative(int mute);
    private native void releaseGotyeLiveNative();

    @Override
    protected void finalize() throws Throwable {
        // We can't rely on 'finalize' being called anyway, but if it is,
        // then we will release our player.

        releaseGotyeLiveNative();

        super.finalize();
    }

    /**
     * Sets the SurfaceView on which live playback should happen.
     *
     * @param view the view
     */
    public void setSurfaceView(GotyeLiveDisplay view) {
        // The view keeps this player and later passes its surface to attachGotyeLiveSurface;
        // GotyeLiveSurfaceView throws if a second player is set.
        view.setLivePlayer(this);
    }

    /**
     * Stops or interrupts playback.
     * <p>
     * Stopping the player does not cause the <code>onGotyeLiveInterruptDone</code>
     * callback to be called.
     */
    public void stop() {
        new GotyeLivePlayerSDK$StopTask(this).execute();
    }

    /**
     * Pauses live playback.
     */
    public void pause() {
        new GotyeLivePlayerSDK$PauseTask(this).execute();
    }

    private void GotyeLiveExceptionStop(){

        if(mGotyeLiveListener != null){
            mGotyeLiveListener.onGotyeLiveInterruptDone();
        }

    }

    /**
     * Resumes playback.
     */
    public void play() {
        new GotyeLivePlayerSDK$ResumeTask(this).execute();
    }

    // Called from native code.
    @SuppressWarnings("unused")
    private Bitmap prepareFrame(int width, int height) {

        // ARGB_8888 uses four bytes per pixel, so a 640x480 frame allocates a new 1,228,800-byte
        // bitmap on each call.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mRenderedFrame.height = height;
        mRenderedFrame.width = width;
        return bitmap;
    }

    // Called from native code; falls back to fewer channels if the track can't be created.
    @SuppressWarnings("unused")
    private AudioTrack prepareAudioTrack(int sampleRateInHz, int numChannels) {
        int channelConfig;

        // Retries with fewer channels until construction succeeds: any count other than 1 or 2
        // uses the stereo layout, so a 6-channel request tries stereo, stereo again after dropping
        // to 2, then mono, and a mono failure rethrows.
        while (true) {
            if (numChannels == 1) {
                channelConfig = AudioFormat.CHANNEL_OUT_MONO;
            } else if (numChannels == 2) {
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
            } else {
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
            }

            try {
                int minFrameCount = AudioTrack.getMinBufferSize(
                        sampleRateInHz,
                        channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT);

                AudioTrack audioTrack = new AudioTrack(
                        AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT, 2 * minFrameCount,
                        AudioTrack.MODE_STREAM);

                return audioTrack;
            } catch (IllegalArgumentException e) {
                if (numChannels > 2) {
                    numChannels = 2;
                } else if (numChannels > 1) {
                    numChannels = 1;
                } else {
                    throw e;
                }
            }
        }
    }

    /**
     * Sets the rtspURL to use for playback.
     *
     * @param rtspURL the URL
     */
    public void setDataSource(String rtspURL) {
        // Null headers and -1 for both ids are the defaults; the task also turns a null id into
        // -1.
        setDataSource(rtspURL, null, -1, -1);
    }

    /**
     * Sets the rtspURL to use for playback.
     *
     * @param rtspURL the URL
     */
    public void setDataSource(
            String rtspURL,
            Map<String, String> headers,
            int videoEncodeId, int audioEncodeId) {
        // The ints are boxed, then unpacked by SetDataSourceTask in this exact order, where they
        // become the third and fourth native arguments.
        new GotyeLivePlayerSDK$SetDataSourceTask(this).execute(rtspURL, headers, videoEncodeId, audioEncodeId);
    }

    public GotyeLiveSDKListener getGotyeLiveListener(){
        return mGotyeLiveListener;
    }
    public void setListener(GotyeLiveSDKListener l){
        mGotyeLiveListener = l;
    }
    public void cleanListener(){
        mGotyeLiveListener = null;
    }

    final native int setGotyeLiveDataNative(
            String rtspURL,
            Map<String, String> headers,
            int videoEncodeId, int audioEncodeId);
    final native void stopGotyeLiveNative();
    final native void pauseGotyeLiveNative() throws GotyeNotLivePlayingException;
    final native void resumeGotyeLiveNative() throws GotyeNotLivePlayingException;

    public native void stopGotyeLiveRenderFrame();
    public native void attachGotyeLiveSurface(Surface surface);
}
