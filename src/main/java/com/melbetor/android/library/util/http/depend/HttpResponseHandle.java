/*
 * HttpUtil calls one of the two methods per request, on the thread that made the request.
 */
package com.melbetor.android.library.util.http.depend;

/**
 * Told by HttpUtil how a request ends: the status and body it answered with, or the failure that
 * stopped it. Override what is needed.
 */
public class HttpResponseHandle {

    public void onResponse(int statusCode, String body) {
    }

    public void onFailure(Exception e) {
    }
}
