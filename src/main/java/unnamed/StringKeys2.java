/*
 * Holds one shared storage key, decoded once when the interface is first initialized.
 */
package unnamed;

public interface StringKeys2 {
    String STORAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
