/*
 * Four string constants, each produced by StringDecoder when the interface is first initialised.
 */
package unnamed;

public interface StringKeyHolder {
    String stringKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKeyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
}
