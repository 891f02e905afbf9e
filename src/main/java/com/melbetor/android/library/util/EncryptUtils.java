/*
 * Produces MD5 digests of UTF-8 text or of a file's bytes, both rendered by toHex as 32 lower-case
 * hex digits. Failures come back as null instead of being thrown.
 */
package com.melbetor.android.library.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class EncryptUtils {

    public static String Md5(String text) {
        // Null input gives null output, as does any failure while hashing.
        if (text == null) return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    /** Null when the file cannot be read. */
    public static String Md5File(File file) {
        // A null file, a missing path or a directory returns null before any stream is opened.
        if (file == null || !file.isFile()) return null;
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            return toHex(md.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            if (in != null) {
                // Close errors are ignored so they cannot replace the digest already returned.
                try { in.close(); } catch (IOException ignored) { }
            }
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble is shifted down and masked, which keeps negative bytes right: 0xA5
            // (-91) gives 'a' then '5'. forDigit returns lower-case letters.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
