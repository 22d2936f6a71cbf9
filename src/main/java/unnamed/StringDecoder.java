package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The one helper behind the code's hidden strings. It applies no key: it gives the bytes back as text as they stand.
 * StringHelper, StringCodec, AIdConstants, AdDebugHelper, ilI1, StringCipher.decode and EncodedStrings.decode hand on to it.
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String str(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String string2(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String loadVideo(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
