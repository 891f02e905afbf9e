/*
 * Lazily created, process-wide holder of a SoundPool with up to three streams on the notification
 * stream. playSound plays the id stored at the given index once, at full volume on both channels
 * and normal rate.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {
    private static SoundPlayer instance;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }

        return instance;
    }

    private SoundPlayer() {

    }

    private int[] soundIds = new int[1];
    private SoundPool soundPool = new SoundPool(3, AudioManager.STREAM_NOTIFICATION, 0);

    public void init(Context context) {
    }

    public void playSound(int tag) {
        // tag indexes a one-element array, so only 0 is in range.
        soundPool.play(soundIds[tag], 1, 1, 0, 0, 1);
    }
}
