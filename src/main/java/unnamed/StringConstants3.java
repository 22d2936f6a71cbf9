/*
 * Holds one constant string, decrypted when the nested Keys interface is initialised.
 */
package unnamed;

public interface StringConstants3 {

    interface Keys {
        String value = StringCipher.decryptString(new byte[]{}, new byte[]{});
    }
}
