/*
 * onProgress runs on the uploading thread once per buffer written, before onResponse or onFailure.
 */
package com.melbetor.android.library.util.http.depend;

/**
 * Told by HttpUtil.upload how many bytes of the file have been sent, then how the request ends.
 */
public class HttpUploadHandle extends HttpResponseHandle {

    public void onProgress(long sentBytes, long totalBytes) {
    }
}
