/*
 * Computes message digests of a string or of a whole file and returns them as hex text. hashString
 * digests the string's bytes and turns the digest into hex through toHexString, which calls toHex
 * once per byte. hashFile maps the file into memory, digests it and formats the result with
 * String.format instead. Both catch any failure, print its stack trace and return a fallback value
 * rather than throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {

    /**
     * Treats the signed byte as a value from 0 to 255 and splits it into high and low four bits,
     * each used as an index into HEX_DIGITS. For byte -1 the value becomes 255, giving indexes 15
     * and 15; for 0x3A it is 58, giving indexes 3 and 10.
     */
    private static String toHex(byte byte0) {
        long start = System.currentTimeMillis();
        int byteInt = byte0;
        if (byteInt < 0){
            byteInt = byteInt + 256;
        }
        int value1 = byteInt/16;
        int value2 = byteInt%16;
        String hex = HEX_DIGITS[value1] + HEX_DIGITS[value2];        long elapsed = System.currentTimeMillis()-start;
        // Prints the measured time, followed by a string from ilI1.iIiil1, only when elapsed
        // exceeds the fixed limit; the returned value does not depend on this.
        if (elapsed > 1712042881599L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return hex;
    }

    private static final String[] HEX_DIGITS = {};

    /**
     * Appends one toHex result per byte, in array order; an empty array yields an empty string.
     */
    public static String toHexString(byte[] bytes) {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(toHex(bytes[i]));
        }
        String str = sb.toString();        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881599L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return str;
    }

    /**
     * If string is null, the copy constructor throws before result is assigned, the catch absorbs
     * the error and null is returned. getBytes uses the platform default charset, so the same text
     * can hash differently where that default differs.
     */
    public static String hashString(String string) {
        long start = System.currentTimeMillis();
        String result = null;
        try {
            // on failure after this point the copy of the input is returned
            result = new String(string);
            MessageDigest md = MessageDigest.getInstance(ilI1.iIiil1(new byte[]{},
                    new byte[]{}));
            byte[] digest = md.digest(result.getBytes());
            result = HashUtils.toHexString(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881599L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return result;
    }

    public static String hashFile(File file) {
        long start = System.currentTimeMillis();
        MappedByteBuffer byteBuffer = null;
        String hash = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            FileChannel ch = in.getChannel();
            // Maps the file from offset 0 to its length at this moment as one read-only region,
            // and the whole region goes to the digest in a single update.
            byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance(ilI1.iIiil1(new byte[]{},
                    new byte[]{}));
            messageDigest.update(byteBuffer);
            byte[] digest = messageDigest.digest();
            // BigInteger with signum 1 reads the digest as a positive number, and a width of twice
            // the digest length restores leading zeros. For a 16-byte digest the format is %032x,
            // so a digest whose first byte is zero still yields 32 hex digits.
            hash = String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // in stays null if opening the file failed, hence the check; closing the stream also
            // closes the channel taken from it.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881599L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
// Null whenever opening, mapping or digesting the file failed.
return hash;
    }
}
