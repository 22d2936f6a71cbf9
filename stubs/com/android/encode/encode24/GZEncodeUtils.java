// Stand-in for com.android.encode.encode24.GZEncodeUtils (not served by any registry): gzip + Base64 of request
// and reply bodies. aEn3 packs a string, aDe3 unpacks it (given as text or as the text's bytes).
package com.android.encode.encode24;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZEncodeUtils {

    public static String aEn3(String text) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String aDe3(String text) {
        return aDe3(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String aDe3(byte[] base64) {
        try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(base64, Base64.NO_WRAP)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = gz.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
