/*
 * Receives live player callbacks for ChatRoomActivity and updates its playing flag and buffering
 * spinner. A load error or an interruption queues message 10 on the activity's handler after 5
 * seconds, and PlayerMessageHandler turns that into a new setDataSource. A clean load starts
 * playback, and pause and play callbacks are ignored.
 */
package com.fenralia.ananzu.activity;

import android.view.View;
import android.os.Message;

import com.logging.core.util.ImLogger;
import com.mivedex.gotye.livelibrary.GotyeLiveError;
import com.mivedex.gotye.livelibrary.GotyeLiveSDKListener;
import com.mivedex.gotye.livelibrary.GotyeNotLivePlayingException;

class LivePlayerListener
    implements GotyeLiveSDKListener
{

    LivePlayerListener(ChatRoomActivity chatRoomActivity)
    {
        activity = chatRoomActivity;
    }

    @Override
    public void onGotyeLivePause(GotyeNotLivePlayingException exception)
    {
    }

    @Override
    public void onGotyeLivePlay(GotyeNotLivePlayingException exception)
    {
    }

    @Override
    public void onGotyeLiveStop()
    {
        ImLogger.log("onGotyeLiveStop");
        activity.playing = false;
    }

    @Override
    public void onGotyeLiveDataSourceLoaded(GotyeLiveError error)
    {
        ImLogger.log("onGotyeLiveDataSourceLoaded");
        if(error != null)
        {
            // Dropping queued retries first keeps one reconnect pending at a time.
            activity.handler.removeMessages(10);
            Message message = new Message();
            message.what = 10;
            activity.handler.sendMessageDelayed(message, 5000L);
        } else
        {
            activity.bufferProgress.setVisibility(View.GONE);
            activity.playing = true;
            activity.livePlayer.play();
        }
    }

    @Override
    public void onGotyeLiveInterruptDone()
    {
        ImLogger.log("onGotyeLiveInterruptDone");
        // Stops, retries after 5 s, and clears playing so onResume does not queue a reconnect of
        // its own.
        activity.livePlayer.stop();
        activity.handler.removeMessages(10);
        Message message = new Message();
        message.what = 10;
        activity.handler.sendMessageDelayed(message, 5000L);
        activity.playing = false;
    }

    final ChatRoomActivity activity;
}
