/*
 * String helpers. They Base64-encode and decode UTF-8 text without line breaks, and produce
 * lowercase MD5 hex digests of JSON text for use as signatures.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Convert {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Returns null instead of throwing when the input is not valid Base64.
     */
    public static String decode(String text) {
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String sign(JSONObject json) {
        return md5(json.toString());
    }

    /**
     * Although it shares the name of the Base64 overload, this returns the MD5 signature of the
     * JSON text.
     */
    public static String encode(JSONObject json) {
        return sign(json);
    }

    public static String encodeSigned(JSONObject json) {
        // Strips every space from the JSON text before hashing, so {"a":"b c"} and {"a":"bc"} give
        // the same digest.
        return md5(json.toString().replace(" ", ""));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints negative bytes as two digits, so each byte
                // gives exactly two hex characters and the result is 32 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
