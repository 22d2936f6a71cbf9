/*
 * A reversible XOR transform: encrypt prefixes a version byte and XORs each byte with a mask built
 * from version and index. decrypt reads that prefix back and applies the same mask.
 */
package unnamed;

public class ByteCipher {

    public static byte[] encrypt(byte[] data, int version) {
        byte[] out = new byte[data.length + 1];
        out[0] = (byte) version;
        for (int i = 0; i < data.length; i++) {
            out[i + 1] = (byte) (data[i] ^ mask(version, i));
        }
        return out;
    }

    public static byte[] decrypt(byte[] data) {
        // data[0] is a signed byte, so versions 128 to 255 come back negative, yet the mask still
        // matches. For example, 200 and -56 differ by 256, and 31 times 256 leaves the low 8 bits
        // unchanged. Empty input throws.
        int version = data[0];
        byte[] out = new byte[data.length - 1];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (data[i + 1] ^ mask(version, i));
        }
        return out;
    }

    private static int mask(int version, int index) {
        // For example, version 1 at index 0 gives 31 + 0 + 90 = 121.
        return (version * 31 + index * 7 + 0x5A) & 0xFF;
    }
}
