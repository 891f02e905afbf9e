/*
 * Lifecycle callbacks of the live player: the source has loaded (with an error result), play and
 * pause (each may carry a not-playing exception), stop, and the end of an interruption.
 */
package com.mivedex.gotye.livelibrary;

/**
 * Callbacks of the live player, delivered on the main thread.
 */
public interface GotyeLiveSDKListener {

    void onGotyeLiveDataSourceLoaded(GotyeLiveError error);

    void onGotyeLivePlay(GotyeNotLivePlayingException exception);

    void onGotyeLivePause(GotyeNotLivePlayingException exception);

    void onGotyeLiveStop();

    void onGotyeLiveInterruptDone();
}
