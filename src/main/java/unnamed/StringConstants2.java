/*
 * Exposes one string constant, Keys.VALUE, set when Keys initializes.
 */
package unnamed;

public interface StringConstants2 {

    public interface Keys {
        public static final String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
