/*
 * Click handler for one voice message that plays it through GotyeAPI and animates its icon. The
 * static isPlaying and current are shared by all instances, so a click first stops whichever
 * player is active. play starts playback, records the message's dbId through owner.setLastUpdate
 * and registers a VoicePlayerDelegate, whose onPlayStop calls stopPlaying(false) to reset the
 * icon, clear the state and refresh the adapter.
 */
package com.fenralia.ananzu.util;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMessage;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.chat.ChatFragment;

import java.io.File;

public class VoicePlayer implements View.OnClickListener {

    public static boolean isPlaying = false;
    public static VoicePlayer current = null;

    GotyeMessage message;
    ChatFragment owner;
    ImageView icon;
    private BaseAdapter adapter;

    private AnimationDrawable animation = null;
    private GotyeDelegate delegate = new VoicePlayerDelegate(this);

    public VoicePlayer(GotyeMessage message, ImageView icon, BaseAdapter adapter, ChatFragment owner) {
        this.message = message;
        this.adapter = adapter;
        this.icon = icon;
        this.owner = owner;
    }

    /**
     * Pass true to also call GotyeAPI.stopPlay, as a click does; the delegate passes false once
     * playback has stopped. Needs startAnimation to have set animation.
     */
    public void stopPlaying(boolean flag) {
        animation.stop();
        if (getSenderSide(message) == 1) {
            icon.setImageResource(R.drawable.chatfrom_voice_playing_b);
        } else {
            icon.setImageResource(R.drawable.chatto_voice_playing_b);
        }
        isPlaying = false;
        // -1 clears the dbId that onClick compares against.
        owner.setLastUpdate(-1);
        adapter.notifyDataSetChanged();
        if (flag) {
            GotyeAPI.getInstance().stopPlay();
        }
    }

    /**
     * 0 when the sender's name equals the login user's, 1 otherwise; this picks the from or to
     * icons.
     */
    private int getSenderSide(GotyeMessage msg) {
        return (msg.getSender().getName().equals(GotyeAPI.getInstance().getLoginUser()
                .getName()) ? 0 : 1);
    }

    public void play(String filePath) {
        File path = new File(filePath);
        // 播放之前，保证sdk缓存的该消息的音频数据存在
        if (path.exists()) {
            int result = GotyeAPI.getInstance().playMessage(message);
            // Only a result of 0 changes state and registers the delegate.
            if (result == 0) {
                owner.setLastUpdate(message.getDbId());
                isPlaying = true;
                current = this;
                GotyeAPI.getInstance().addListener(delegate);
                startAnimation();
            }
        }
    }

    private void startAnimation() {
        if (getSenderSide(message) == 1) {
            icon.setImageResource(R.anim.anim_chatfrom_voice_playing);
        } else {
            icon.setImageResource(R.anim.anim_chatto_voice_playing);
        }
        animation = (AnimationDrawable) icon.getDrawable();
        animation.start();
    }

    @Override
    public void onClick(View v) {
        if (owner.initialIndex >= 0) {
            owner.showActivityMessage(owner.getActivity(), "正在实时通话中");
            return;
        }

        if (isPlaying) {
            // Clicking the playing message only stops it; clicking another stops the current one
            // and then plays this one.
            if (owner.getLastUpdate() == message.getDbId()) {
                current.stopPlaying(true);
                return;
            } else {
                current.stopPlaying(true);
            }
        }
        String filePath = message.getMedia().getPath();
        File f = new File(filePath);
        // If the file is absent, a download is requested and the user must click again; playback
        // does not start by itself here.
        if (f.exists() && f.isFile()) {

            play(filePath);
        } else {
            // 音频源文件未缓存到sdk，需要从服务端下载
            Toast.makeText(owner.getActivity(), "正在下载语音，稍后点击", Toast.LENGTH_SHORT).show();
            GotyeAPI.getInstance().downloadMediaInMessage(message);
        }
    }
}
