/*
 * Process-wide mutable statics shared by the chat room code: a fixed base address and room
 * settings that start as 0 and null until something assigns them.
 */
package com.pingan.im.imlibrary.util;

/**
 * 直播聊天室配置：房间号、密码、密钥由聊天室详情接口填入
 */
public class IMChatRoomConfig {

    public static final String HTTP_LIVE_API_URL = "http://live.api.example.com/liveapi/";

    public static int ROOM_ID;

    public static String ROOM_PASS_WORD;

    public static String ACCESS_SECRET;
}
