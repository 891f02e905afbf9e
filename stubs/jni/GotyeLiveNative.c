/*
 * Stand-in for Gotye's live player native library (libGotyeLiveNative): the live stream's decoder and
 * renderer can't be had, so this decodes and draws nothing. It implements the native methods that
 * com.mivedex.gotye.livelibrary.GotyeLivePlayerSDK declares, answers 0 to init, mute and data-source
 * calls, and keeps the player's state in its mNativePlayer field: playing after a data source,
 * stopped after stop; pause and resume only while a stream plays (else GotyeNotLivePlayingException).
 */
#include <jni.h>

#define PLAYER(name) Java_com_mivedex_gotye_livelibrary_GotyeLivePlayerSDK_##name

enum { RELEASED, READY, PLAYING, PAUSED, STOPPED };

static jfieldID state_field(JNIEnv *env, jobject player) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, player), "mNativePlayer", "I");
}

static jint get_state(JNIEnv *env, jobject player) {
    return (*env)->GetIntField(env, player, state_field(env, player));
}

static void set_state(JNIEnv *env, jobject player, jint state) {
    (*env)->SetIntField(env, player, state_field(env, player), state);
}

/* Moves a playing or paused stream to the given state; with no stream, throws. */
static void change_play_state(JNIEnv *env, jobject player, jint state) {
    jint now = get_state(env, player);
    if (now != PLAYING && now != PAUSED) {
        jclass not_playing = (*env)->FindClass(env, "com/mivedex/gotye/livelibrary/GotyeNotLivePlayingException");
        if (not_playing != NULL) {
            (*env)->ThrowNew(env, not_playing, "not live playing");
        }
        return;
    }
    set_state(env, player, state);
}

JNIEXPORT jint JNICALL PLAYER(initGotyeLiveNative)(JNIEnv *env, jobject player, jint video_flag) {
    set_state(env, player, READY);
    return 0;
}

JNIEXPORT jint JNICALL PLAYER(muteGotyeLiveNative)(JNIEnv *env, jobject player, jint mute) {
    return 0;
}

JNIEXPORT void JNICALL PLAYER(releaseGotyeLiveNative)(JNIEnv *env, jobject player) {
    set_state(env, player, RELEASED);
}

JNIEXPORT jint JNICALL PLAYER(setGotyeLiveDataNative)(JNIEnv *env, jobject player, jstring url, jobject headers,
                                                      jint video_encode_id, jint audio_encode_id) {
    set_state(env, player, PLAYING);
    return 0;
}

JNIEXPORT void JNICALL PLAYER(stopGotyeLiveNative)(JNIEnv *env, jobject player) {
    set_state(env, player, STOPPED);
}

JNIEXPORT void JNICALL PLAYER(pauseGotyeLiveNative)(JNIEnv *env, jobject player) {
    change_play_state(env, player, PAUSED);
}

JNIEXPORT void JNICALL PLAYER(resumeGotyeLiveNative)(JNIEnv *env, jobject player) {
    change_play_state(env, player, PLAYING);
}

JNIEXPORT void JNICALL PLAYER(stopGotyeLiveRenderFrame)(JNIEnv *env, jobject player) {
}

JNIEXPORT void JNICALL PLAYER(attachGotyeLiveSurface)(JNIEnv *env, jobject player, jobject surface) {
}
