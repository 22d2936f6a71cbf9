package unnamed;

/** Hidden-string call under another name: hands on to {@link StringDecoder}. */
public class ilI1 {

    public static String iIiil1(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
