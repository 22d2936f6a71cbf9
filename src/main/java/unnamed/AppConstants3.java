/*
 * Holds one shared string constant, decoded once when Keys is initialized.
 */
package unnamed;

public interface AppConstants3 {
    public interface Keys {
        String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
