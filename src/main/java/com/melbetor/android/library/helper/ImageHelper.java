/*
 * Loads bitmaps whole, from an http(s) URL or a local path, or from a file subsampled by a power
 * of two to about a requested size, and compresses bitmaps into files. Each getInstance call
 * builds a new helper around the application context. A non-200 response raises
 * HttpRequest.HttpRequestException. Data that BitmapFactory cannot decode yields null.
 */
package com.melbetor.android.library.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melbetor.android.library.util.http.depend.HttpRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads bitmaps from files or URLs, scaled down to a size, and writes bitmaps to files.
 */
public class ImageHelper {

    private final Context context;

    private ImageHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageHelper getInstance(Context context) {
        return new ImageHelper(context);
    }

    /** Loads a whole image from an http(s) URL or a file path; null when it cannot be decoded. */
    public Bitmap loadImage(String pathOrUrl) throws IOException {
        // Only these two prefixes, matched case-sensitively, go to the network; any other string
        // is read as a file path.
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(pathOrUrl).openConnection();
            // Ten seconds to connect and twenty seconds per read, in milliseconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try {
                int code = connection.getResponseCode();
                // Any status other than 200 is raised with the code and URL, e.g. "HTTP 404 for
                // ...".
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new HttpRequest.HttpRequestException(new IOException("HTTP " + code + " for " + pathOrUrl));
                }
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                // disconnect runs after the stream is closed, and also on the error path.
                connection.disconnect();
            }
        }
        return BitmapFactory.decodeFile(pathOrUrl);
    }

    /** Decodes a file scaled down by a power of two so that it fits about width x height. */
    public Bitmap loadImage(String path, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        // sample doubles while the image divided by the next sample still covers both targets. For
        // 4000x3000 and a target of 1000x750, 2 gives 2000x1500 and 4 gives 1000x750, but 8 would
        // give 500, which is below 1000, so sample ends at 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** True when the bitmap was compressed into the file. */
    public boolean writeToFile(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws IOException {
        // A null bitmap returns false before the file is opened, so the file is left untouched.
        if (bitmap == null) return false;
        OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            return bitmap.compress(format, quality, out);
        } finally {
            // Closing flushes the buffer and runs even when compress throws.
            out.close();
        }
    }
}
