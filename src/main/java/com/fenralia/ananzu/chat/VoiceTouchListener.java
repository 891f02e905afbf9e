/*
 * Turns press, drag and release on a view into a voice recording through the chat API. A press
 * stops any voice clip that is playing, shows the recording overlay, starts a talk to the user or
 * room and begins power polling. Dragging above the view switches to a cancel hint; dragging back
 * restores the recording hint. A release hides the overlay and stops the talk. polling is false on
 * press and while over the view, and true once the finger moves above it or the gesture is
 * cancelled. When initialIndex is 0, press and release do nothing.
 */
package com.fenralia.ananzu.chat;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.gotye.api.WhineMode;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.VoicePlayer;

class VoiceTouchListener implements View.OnTouchListener {
    final ChatFragment fragment;

    VoiceTouchListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        // These are raw MotionEvent codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE.
        // Any other code, such as 3 for ACTION_CANCEL, goes to default.
        switch (event.getAction()) {
            case 0:
                if (this.fragment.initialIndex == 0) {
                    return false;
                }
                // Stopped first so playback doesn't overlap the recording.
                if (VoicePlayer.isPlaying) {
                    VoicePlayer.current.stopPlaying(true);
                }
                this.fragment.polling = false;
                this.fragment.rootLayout.setVisibility(View.VISIBLE);
                this.fragment.timeText.setText(this.fragment.getString(R.string.you_can_speaking));
                this.fragment.timeText.setBackgroundColor(0);
                // Sends to chatUser when chatType is 0 and to room for any other type, the same
                // choice RefreshListener2 makes.
                this.fragment.imApi.startTalk(ChatFragment.chatType == 0 ? this.fragment.chatUser : this.fragment.room, WhineMode.DEFAULT, false, 60000);
                this.fragment.pollTalkingPower();
                this.fragment.sendButton.setText("松开 发送");
                // Returning false passes the event on to the view's own touch handling.
                return false;
            case 1:
                if (this.fragment.initialIndex == 0) {
                    return false;
                }
                this.fragment.rootLayout.setVisibility(View.INVISIBLE);
                // Called whatever value polling holds at release.
                this.fragment.imApi.stopTalk();
                this.fragment.sendButton.setText("按住 说话");
                return false;
            case 2:
                // finger moved above the button: releasing now cancels the recording
                if (event.getY() < 0.0f) {
                    // getY is measured from the view's top, so any negative value, for example
                    // -1.5, counts as above it.
                    this.fragment.polling = true;
                    this.fragment.timeText.setText(this.fragment.getString(R.string.find_canceled));
                    this.fragment.avatarImage.setImageDrawable(this.fragment.getResources().getDrawable(R.mipmap.voice_to_cancel));
                    this.fragment.timeText.setBackgroundResource(R.drawable.time_bg);
                } else {
                    // Over or below the top edge, the recording hint comes back and the cancel
                    // flag is cleared.
                    this.fragment.avatarImage.setImageDrawable(this.fragment.getResources().getDrawable(R.mipmap.voice_rcd_hint_rcding));
                    this.fragment.timeText.setText(this.fragment.getString(R.string.you_can_speaking));
                    this.fragment.timeText.setBackgroundColor(0);
                    this.fragment.polling = false;
                }
                // Move events are consumed, so the view's own handling doesn't act on the drag.
                return true;
            default:
                // Resets the UI and ends any recording as cancelled.
                this.fragment.sendButton.setText("按住 说话");
                this.fragment.rootLayout.setVisibility(View.INVISIBLE);
                // With initialIndex 0 no talk was started on press, so only the label and overlay
                // are reset.
                if (this.fragment.initialIndex != 0) {
                    this.fragment.polling = true;
                    this.fragment.imApi.stopTalk();
                }
                return false;
        }
    }
}
