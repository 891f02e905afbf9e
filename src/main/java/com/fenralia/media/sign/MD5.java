/*
 * Hashes a file's contents with MD5 by streaming them through a MessageDigest in 8 KB chunks, so a
 * large file is never held in memory whole, and returns 32 lower-case hex digits. A missing file
 * raises FileNotFoundException before any reading, and read errors are wrapped in
 * IllegalStateException.
 */
package com.fenralia.media.sign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件MD5（上传校验用）
 */
public class MD5 {

    /**
     * 文件内容的MD5，小写十六进制
     */
    public String getMd5(File file) throws FileNotFoundException {
        InputStream in = new FileInputStream(file);
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } finally {
            // The stream is closed on every path, including when hashing fails; a failing close is
            // ignored so it cannot replace the digest or the first error.
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
