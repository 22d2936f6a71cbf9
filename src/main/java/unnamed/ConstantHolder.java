/*
 * Holds one shared constant string, decoded once when Keys is initialized.
 */
package unnamed;

public interface ConstantHolder {

    interface Keys {

        String defaultValue = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }
}
