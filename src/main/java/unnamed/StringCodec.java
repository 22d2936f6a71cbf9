package unnamed;

/** Hidden-string call under another name: hands on to {@link StringDecoder}. */
public class StringCodec {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
