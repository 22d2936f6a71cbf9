/*
 * Holds two shared string keys, decoded once when the interface is initialized.
 */
package unnamed;

public class AdConstants {

    public interface StringKeys {
        String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
