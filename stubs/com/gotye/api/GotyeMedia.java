// Stand-in for Gotye IM's media (image, voice or icon): a local file path, an extra path for the full-size image, a length and a download state.
package com.gotye.api;

import java.io.File;
import java.io.Serializable;

public class GotyeMedia implements Serializable {

    public enum Status {
        MEDIA_STATUS_DOWNLOADING,
        MEDIA_STATUS_DOWNLOADED,
        MEDIA_STATUS_DOWNLOAD_FAILED
    }

    private final String path;
    private String pathEx;
    /** Voice length in milliseconds; 0 for images. */
    final int duration;
    Status status = Status.MEDIA_STATUS_DOWNLOADED;

    GotyeMedia(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getPathEx() {
        return pathEx;
    }

    public void setPathEx(String pathEx) {
        this.pathEx = pathEx;
    }

    public int getDuration() {
        return duration;
    }

    public Status getStatus() {
        return status;
    }

    boolean exists() {
        return path != null && new File(path).isFile();
    }
}
