/*
 * Holds eight string keys, each produced by StringDecoder.decode when the interface is first
 * initialized. As interface fields they are implicitly public, static and final.
 */
package unnamed;

public interface AdKeys {

    String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyFive = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keySix = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keySeven = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyEight = StringDecoder.decode(new byte[]{}, new byte[]{});
}
