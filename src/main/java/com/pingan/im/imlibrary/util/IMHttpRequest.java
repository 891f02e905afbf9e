/*
 * Sends POST requests to the live service through one private post method: sendTokenPost builds
 * its JSON body from its arguments, while the address and release calls pass a ready body plus the
 * token. Each call blocks for the whole exchange with 10-second connect and read limits, so it
 * must run off Android's main thread, where network access is refused. Any failure, including a
 * non-200 status, yields null, so callers cannot tell causes apart.
 */
package com.pingan.im.imlibrary.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 直播接口的HTTP请求：JSON请求体，accessToken放在Authorization头；失败返回null
 */
public class IMHttpRequest {

    /**
     * 申请accessToken
     */
    public static String sendTokenPost(String url, String roomId, String password, String secret, String nickName) {
        JSONObject body = new JSONObject();
        try {
            body.put("roomId", roomId);
            body.put("password", password);
            body.put("secret", secret);
            body.put("nickName", nickName);
        } catch (JSONException e) {
            return null;
        }
        // No token exists yet, so no Authorization header is sent.
        return post(url, body.toString(), null);
    }

    /**
     * 获取直播地址
     */
    public static String sendUrlPost(String url, String params, String accessToken) {
        return post(url, params, accessToken);
    }

    /**
     * 释放accessToken
     */
    public static String clearTokenPost(String url, String params, String accessToken) {
        return post(url, params, accessToken);
    }

    private static String post(String url, String body, String accessToken) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            if (accessToken != null) {
                // The token is sent as the whole header value, with no scheme prefix.
                conn.setRequestProperty("Authorization", accessToken);
            }
            OutputStream out = conn.getOutputStream();
            // A null body is sent as an empty JSON object.
            out.write((body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8));
            out.close();
            // Any status but 200, including other 2xx codes, returns null without reading the
            // response body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            in.close();
            // Bytes are gathered first and decoded once, so a multi-byte UTF-8 character split
            // across reads stays intact.
            return buf.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                // Runs on every path, early returns included.
                conn.disconnect();
            }
        }
    }
}
