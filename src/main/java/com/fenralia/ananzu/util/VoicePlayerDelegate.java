/*
 * GotyeAPI listener for one VoicePlayer: on onPlayStop it resets that player with
 * stopPlaying(false), skipping a second stopPlay, and unregisters itself; progress and start
 * events are ignored.
 */
package com.fenralia.ananzu.util;

import com.gotye.api.GotyeAPI;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMessage;

class VoicePlayerDelegate extends GotyeDelegate {

    final VoicePlayer owner;

    VoicePlayerDelegate(VoicePlayer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPlaying(int code, int percent) {
    }

    @Override
    public void onPlayStart(int code, GotyeMessage message) {
    }

    @Override
    public void onPlayStop(int code) {
        owner.stopPlaying(false);
        GotyeAPI.getInstance().removeListener(this);
    }

}
