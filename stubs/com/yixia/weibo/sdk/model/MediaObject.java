// Stand-in for yixia VCamera's recording model: the recorded segments (parts) of one video and its output paths.
package com.yixia.weibo.sdk.model;

import java.io.File;
import java.util.LinkedList;

public class MediaObject {

    /** Segments in recording order. */
    public LinkedList<MediaPart> mediaList = new LinkedList<MediaPart>();
    /** The segment being recorded or last recorded. */
    public MediaPart mCurrentPart;

    private final String key;
    private final String outputDirectory;

    public MediaObject(String key, String outputDirectory) {
        this.key = key;
        this.outputDirectory = outputDirectory;
    }

    /** Starts a new segment now, appends it and makes it current; the recorder calls it. */
    public MediaPart buildMediaPart() {
        MediaPart part = new MediaPart(new File(outputDirectory, key + "_" + mediaList.size() + ".mp4").getPath());
        mediaList.add(part);
        mCurrentPart = part;
        return part;
    }

    public String getKey() {
        return key;
    }

    public LinkedList<MediaPart> getMedaParts() {
        return mediaList;
    }

    /** Total length of the segments, in milliseconds. */
    public int getDuration() {
        int duration = 0;
        for (MediaPart part : mediaList) {
            duration += part.getDuration();
        }
        return duration;
    }

    /** Drops a segment, deleting its file when asked. */
    public void removePart(MediaPart part, boolean deleteFile) {
        mediaList.remove(part);
        if (deleteFile) {
            new File(part.mediaPath).delete();
        }
    }

    public String getOutputVideoPath() {
        return new File(outputDirectory, key + ".mp4").getPath();
    }

    public String getOutputTempVideoPath() {
        return new File(outputDirectory, key + "_temp.mp4").getPath();
    }

    public String getOutputVideoThumbPath() {
        return new File(outputDirectory, key + ".jpg").getPath();
    }

    public static class MediaPart {
        /** Marked for removal (drawn differently by the progress bar). */
        public boolean remove;
        public final String mediaPath;
        private final long startTime = System.currentTimeMillis();
        private long endTime;

        MediaPart(String mediaPath) {
            this.mediaPath = mediaPath;
        }

        /** Ends the segment now; the recorder calls it when recording stops. */
        public void stop() {
            if (endTime == 0) {
                endTime = System.currentTimeMillis();
            }
        }

        /** Length in milliseconds; a segment still recording counts up to now. */
        public int getDuration() {
            return (int) ((endTime == 0 ? System.currentTimeMillis() : endTime) - startTime);
        }
    }
}
