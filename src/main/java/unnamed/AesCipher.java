/*
 * Encrypts and decrypts strings with a symmetric block cipher whose algorithm and transformation
 * names come from decoded strings. Both methods run the key and IV through padKey, so the same key
 * and IV strings give matching results in either direction. Ciphertext is carried as Base64 text.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * The IV is normalised as well, since the cipher rejects an IV whose byte length does not fit
     * its block size.
     */
    public static String encrypt(String data, String key, String iv) throws Exception {
        iv = padKey(iv);
        // getBytes() uses the platform default charset, so a key of 16 non-ASCII characters can
        // produce more than 16 bytes.
        byte[] keyBytes = padKey(key).getBytes();

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 on one line, and trim strips any whitespace left at the ends.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String encrypted, String key, String iv) throws Exception {
        iv = padKey(iv);
        byte[] keyBytes = padKey(key).getBytes();

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        // DEFAULT decoding accepts wrapped or unwrapped input, so output from encrypt decodes
        // directly.
        byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        return new String(original, StandardCharsets.UTF_8);
    }

    // Left-pads short values and truncates long ones to exactly 16 characters
    private static String padKey(String key1) {
        // Example: a 10-character key gives diff -6, so the decoded pad string is prepended six
        // times. A 20-character key gives diff 4 and keeps its first 16 characters. A null key
        // throws here.
        int diff = key1.length() - 16;
        if (diff < 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < -diff; i++) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(key1);
            return builder.toString();
        } else if (diff > 0) {
            return key1.substring(0, 16);
        } else {
            return key1;
        }
    }
}
