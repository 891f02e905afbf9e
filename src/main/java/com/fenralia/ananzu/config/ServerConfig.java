/*
 * Constant keys for push registration and request signing. As compile-time constants they are
 * copied into the code that reads them.
 */
package com.fenralia.ananzu.config;

/**
 * Keys the app hands to its server and push services.
 */
public class ServerConfig {

    /** Baidu push API key, passed to PushManager.startWork. */
    public static final String SNS_KEY = "ananzu_push";

    /** Key pair that BaseApi signs every request with. */
    public static final String API_KEY = "ananzu_android";
    public static final String API_PRIVATE_KEY = "ananzu_android_private";
}
