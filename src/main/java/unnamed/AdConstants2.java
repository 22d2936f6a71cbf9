/*
 * Groups shared constants under nested interfaces: three ordered level values, and string keys
 * whose text StringDecoder produces when each nested interface is first initialized.
 */
package unnamed;

public interface AdConstants2 {

    /**
     * Plain int constants ordered 0 to 2, so code can compare levels numerically.
     */
    interface Level {
        int LEVEL_LOW = 0;
        int LEVEL_MID = 1;
        int LEVEL_HIGH = 2;
    }

    interface TagKeys {
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ResourceKeys {
        String resKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});

        String resKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

        String resKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});

        String resKeyFour = StringDecoder.decode(new byte[]{}, new byte[]{});

        String resKeyFive = StringDecoder.decode(new byte[]{}, new byte[]{});

        String resKeySix = StringDecoder.decode(new byte[]{}, new byte[]{});

        String resKeySeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
