/*
 * Makes blocking HttpURLConnection requests, so on Android they have to run off the main thread.
 * Every method goes through open (timeouts, method, headers), then writes its body if it has one,
 * then finish. finish reads the body, calls onResponse on the handle and disconnects. An
 * IOException at any step goes to fail, which logs it and calls onFailure instead. Below status
 * 400 the return value is the body. An error status or a failure returns "", so only the handle
 * can tell an empty body from an error.
 */
package com.melbetor.android.library.util.http;

import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.http.depend.HttpResponseHandle;
import com.melbetor.android.library.util.http.depend.HttpUploadHandle;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Synchronous HTTP calls: GET with the params in the query, POST as a form, and a multipart file
 * upload. Each returns the response body ("" when the request failed) and tells the handle.
 */
public class HttpUtil {

    /**
     * Both values are in milliseconds: 10 s to connect and 20 s between reads, set on every
     * connection by open.
     */
    static final int CONNECT_TIMEOUT = 10000;
    static final int READ_TIMEOUT = 20000;

    public static String getMethod(String url, HashMap<String, String> headers, HashMap<String, String> params,
                                   HttpResponseHandle handle) {
        String query = encodeParams(params);
        // The query is joined with & when the url already has one, and with ? otherwise: "a?x=1"
        // with {y: 2} becomes "a?x=1&y=2".
        String fullUrl = query.length() == 0 ? url : url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
        try {
            HttpURLConnection connection = open(fullUrl, "GET", headers);
            return finish(connection, handle);
        } catch (IOException e) {
            return fail(fullUrl, e, handle);
        }
    }

    /** body, when not null, is sent as it is instead of the form of params. */
    public static String postMethod(String url, HashMap<String, String> headers, String body,
                                    HashMap<String, String> params, HttpResponseHandle handle) {
        try {
            HttpURLConnection connection = open(url, "POST", headers);
            connection.setDoOutput(true);
            byte[] bytes;
            // When a body is given, params are ignored and no Content-Type is set here, so any
            // Content-Type has to come from headers.
            if (body != null) {
                bytes = body.getBytes("UTF-8");
            } else {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                bytes = encodeParams(params).getBytes("UTF-8");
            }
            // The fixed length is sent as Content-Length and keeps the connection from buffering
            // the whole body. It has to be set before getOutputStream is called.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                // The stream is closed before finish asks for the response code.
                out.close();
            }
            return finish(connection, handle);
        } catch (IOException e) {
            return fail(url, e, handle);
        }
    }

    /** Sends the file as multipart/form-data under fieldName, with params as plain fields. */
    public static String upload(String url, String fieldName, File file, HashMap<String, String> headers,
                                HashMap<String, String> params, HttpUploadHandle handle) {
        // The boundary includes the current time, which makes it unlikely to appear inside the
        // file data.
        String boundary = "----HttpUtil" + System.currentTimeMillis();
        try {
            HttpURLConnection connection = open(url, "POST", headers);
            connection.setDoOutput(true);
            // Chunked mode streams the file without a known total length and without buffering it
            // all in memory.
            connection.setChunkedStreamingMode(8192);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            try {
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        out.writeBytes("--" + boundary + "\r\n");
                        out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n")
                                .getBytes("UTF-8"));
                        // String.valueOf turns a null value into the text "null".
                        out.write(String.valueOf(entry.getValue()).getBytes("UTF-8"));
                        out.writeBytes("\r\n");
                    }
                }
                out.writeBytes("--" + boundary + "\r\n");
                out.write(("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + file.getName()
                        + "\"\r\n").getBytes("UTF-8"));
                out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
                // The file length is read once, before sending, and is used only for progress
                // reports.
                long total = file.length();
                long sent = 0;
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        sent += n;
                        // Progress is reported on the calling thread once per buffer of up to 8192
                        // bytes written to the stream.
                        if (handle != null) handle.onProgress(sent, total);
                    }
                } finally {
                    in.close();
                }
                // The CRLF ends the file part's content, and the boundary followed by two dashes
                // ends the multipart body.
                out.writeBytes("\r\n--" + boundary + "--\r\n");
            } finally {
                out.close();
            }
            // HttpUploadHandle extends HttpResponseHandle, so the same handle also receives
            // onResponse or onFailure.
            return finish(connection, handle);
        } catch (IOException e) {
            return fail(url, e, handle);
        }
    }

    private static HttpURLConnection open(String url, String method, HashMap<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setRequestMethod(method);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Headers with null values are skipped. Because setRequestProperty replaces an
                // earlier value, any Content-Type given here is overwritten by the one that the
                // form post or upload sets afterwards.
                if (entry.getValue() != null) connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        return connection;
    }

    private static String finish(HttpURLConnection connection, HttpResponseHandle handle) throws IOException {
        try {
            int code = connection.getResponseCode();
            // From status 400 upward the error stream is read instead of the input stream. The
            // error stream can be null when the server sent no body, which leaves body as "".
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (in != null) {
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                    // The body is always decoded as UTF-8, whatever charset the response declares.
                    body = bytes.toString("UTF-8");
                } finally {
                    in.close();
                }
            }
            // The handle gets the real status and body even for an error, before the return value
            // is blanked.
            if (handle != null) handle.onResponse(code, body);
            if (code >= 400) {
                DevUtil.w("http", "HTTP " + code + " from " + connection.getURL());
                return "";
            }
            return body;
        } finally {
            // disconnect runs even when reading throws. That IOException then reaches the caller's
            // catch and fail, so the handle gets onFailure without onResponse.
            connection.disconnect();
        }
    }

    private static String fail(String url, IOException e, HttpResponseHandle handle) {
        DevUtil.e("http", "request failed: " + url + " " + e);
        if (handle != null) handle.onFailure(e);
        return "";
    }

    static String encodeParams(HashMap<String, String> params) {
        // Null or empty params give "". getMethod then leaves the url unchanged, and the form post
        // sends an empty body.
        if (params == null || params.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                // Keys and values are form-encoded, so a space becomes + and & becomes %26. A null
                // value is sent as the text "null".
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform is required to support UTF-8, so this branch is not expected to
            // run. It is rethrown unchecked so that callers need not declare it.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
