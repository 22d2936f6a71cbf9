// Stand-in for com.android.encode.encode24.AESUtils (not served by any registry): AES/CBC/PKCS5 with Base64 output.
// The library's own key is not known; this replacement uses its own fixed key and IV.
package com.android.encode.encode24;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final byte[] KEY = "encode24-aes-key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "encode24-aes-iv.".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
