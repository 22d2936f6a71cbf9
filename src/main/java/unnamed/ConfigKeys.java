/*
 * Holds one shared key string, decoded once when the interface loads.
 */
package unnamed;

public interface ConfigKeys {

    String textKey = StringDecoder.decode(new byte[]{}, new byte[]{});

}
