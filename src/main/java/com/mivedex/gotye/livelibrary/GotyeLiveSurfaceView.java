/*
 * Renders live video into this view's surface: the constructor asks for an RGBA_8888 format and
 * registers the view as its own holder callback, setLivePlayer binds one player, and the surface
 * callbacks attach each new surface to it or stop frame rendering when the surface goes away.
 */
package com.mivedex.gotye.livelibrary;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView that hands its surface to a GotyeLivePlayerSDK once the
 * player is attached, so that the live video is rendered in this view.
 */
public class GotyeLiveSurfaceView extends SurfaceView
        implements SurfaceHolder.Callback, GotyeLiveDisplay {
    private GotyeLivePlayerSDK mLivePlayer = null;
    SurfaceHolder holder;
    private boolean mCreated = false;

    public GotyeLiveSurfaceView(Context context) {
        this(context, null, 0);
    }

    public GotyeLiveSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GotyeLiveSurfaceView(
            Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        holder = getHolder();
        holder.setFormat(PixelFormat.RGBA_8888);
        holder.addCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder,
            int format, int width, int height) {
    }

    @Override
    public void setLivePlayer(GotyeLivePlayerSDK livePlayer) {
        // Only one player per view; a second call throws, even with the same player.
        if (mLivePlayer != null) {
            throw new RuntimeException(
                    "setLivePlayer could not be called twice");
        }

        mLivePlayer = livePlayer;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        // If a previous surface is still marked attached, its rendering is stopped before the new
        // surface is attached.
        if (mCreated) {
            surfaceDestroyed(surfaceHolder);
        }

        Surface surface = surfaceHolder.getSurface();

        // setLivePlayer must run before the surface exists, since this and surfaceDestroyed use
        // mLivePlayer without a null check.
        mLivePlayer.attachGotyeLiveSurface(surface);
        mCreated = true;
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        mLivePlayer.stopGotyeLiveRenderFrame();
        mCreated = false;
    }
}
