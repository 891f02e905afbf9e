/*
 * Computes an HMAC-SHA256 of a message under a key through the standard Mac API and returns it as
 * lower-case hex. Both the key and the message are encoded as UTF-8 first.
 */
package com.fenralia.media.sign;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256签名
 */
public class Hmac {

    /**
     * 以key对msg做HMAC-SHA256，返回小写十六进制
     */
    public static String sha256Hex(String key, String msg)
            throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
        byte[] out = mac.doFinal(msg.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : out) {
            // Masking with 0xff stops negative bytes from sign-extending, so each byte prints as
            // exactly two digits, e.g. -1 becomes "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
