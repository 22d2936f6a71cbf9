/*
 * Computes hash digests of strings and files and renders them as lowercase hexadecimal. The digest
 * algorithm is named by a decoded string, and all three hashing methods turn the resulting bytes
 * into text, either through bytesToHex, which writes two characters per byte, or with BigInteger
 * formatting. The string methods fall back to the input text when hashing fails, while fileMd5
 * returns null in that case.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Utils {
    private static final String[] HEX_DIGITS = {};

    private static String byteToHex(byte b) {
        // Java bytes are signed, so negative values are shifted into 0..255 first; example: -1
        // becomes 255, giving digits 15 and 15.
        int n = b;
        if (n < 0) {
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static String bytesToHex(byte[] input) {
        // Each byte yields two characters, so a 16-byte digest becomes 32 characters.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < input.length; ++i) {
            sb.append(byteToHex(input[i]));
        }
        return sb.toString();
    }

    public static String shortMd5(String input) {
        String hex = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}
                    ));
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // on devices with other defaults.
            byte[] bytes = messageDigest.digest(input.getBytes());
            hex = bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (hex == null) {
            return input;
        }

        // Only a 32-character result is shortened: characters 8 through 23, the middle 16, are
        // returned. Any other length falls back to the input.
        if (hex.length() == 32) {
            return hex.substring(8, 24);
        }

        return input;
    }

    public static String md5(String input) {
        String md5Value = null;
        try {
            // The copy is made before hashing, so if the algorithm lookup or digest throws, the
            // method returns the input text rather than null.
            md5Value = new String(input);

            String algorithm = StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            );

            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] bytes = messageDigest.digest(md5Value.getBytes());
            md5Value = bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Value;
    }

    public static String fileMd5(File file) {
        MessageDigest messageDigest = null;
        FileInputStream fin = null;
        String md5Hex = null;

        try {
            fin = new FileInputStream(file);
            // Maps the whole file read-only, so file.length() at call time fixes how many bytes
            // are hashed.
            MappedByteBuffer mappedByteBuffer = fin.getChannel()
                    .map(FileChannel.MapMode.READ_ONLY, 0, file.length());

            messageDigest = MessageDigest.getInstance(
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}
                    ));

            messageDigest.update(mappedByteBuffer);

            byte[] digest = messageDigest.digest();
            BigInteger bigInt = new BigInteger(1, digest);

            // Zero-pads to two characters per digest byte so leading zero bytes are kept; example:
            // a 16-byte digest gives the pattern "%032x".
            md5Hex = String.format("%0" + digest.length * 2 + "x", bigInt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

        // Null when the file cannot be opened, mapped or hashed.
        return md5Hex;
    }
}
