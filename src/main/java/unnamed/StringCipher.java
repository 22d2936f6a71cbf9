/*
 * Converts strings to and from Base64 text through ByteCipher. encryptToBase64 turns the string
 * into bytes with a decoded charset, encrypts them and Base64-encodes the result.
 * decryptFromBase64 runs the reverse path. Each of these methods also times itself.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class StringCipher {
    public static String decryptFromBase64(String s) {
        long nanoTime = System.currentTimeMillis();
        String str = null;
        try {
            // Flag 0 is Base64.DEFAULT. If the decoded charset name is unsupported, the exception
            // is only printed and null is returned.
            str = new String(decryptBytes(Base64.decode(s, 0)), StringDecoder.decode(new byte[0],
                    new byte[0]));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Both readings come from currentTimeMillis, so this is wall-clock milliseconds, and the
        // decoded message is printed only above the fixed threshold.
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712042881109L)
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        return str;
    }

    public static byte[] encryptBytes(byte[] bArr) {
        long nanoTime = System.currentTimeMillis();
        // The second argument, 1, is passed straight to ByteCipher.encrypt.
        byte[] result = ByteCipher.encrypt(bArr, 1);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712042881109L)
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        return result;
    }

    public static String encryptToBase64(String str) {
        long nanoTime = System.currentTimeMillis();
        String str2 = null;
        try {
            // A null str throws NullPointerException here, which this catch does not handle.
            str2 = Base64.encodeToString(encryptBytes(str.getBytes(StringDecoder.decode(new byte[0], new byte[0]))), 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712042881109L)
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        return str2;
    }

    public static void printSample(String[] strArr) {
        long nanoTime = System.currentTimeMillis();
        String sample = StringDecoder.decode(new byte[0], new byte[0]);
        // Prints null if the charset lookup inside decryptFromBase64 fails.
        System.out.println(decryptFromBase64(sample));
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712042881109L)
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static byte[] decryptBytes(byte[] bArr) {
        long nanoTime = System.currentTimeMillis();
        byte[] result = ByteCipher.decrypt(bArr);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712042881109L)
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        return result;
    }

    /**
     * This method and the next two are plain pass-throughs to StringDecoder.decode.
     */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decryptString(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
