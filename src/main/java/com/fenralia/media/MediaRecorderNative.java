package com.fenralia.media;

/**
 * 类名：com.fenralia.media.MediaRecorderNative
 * 描述：使用本地编码器的录制器
 */
public class MediaRecorderNative extends MediaRecorderBase {
}
