/*
 * Groups shared integer codes and string keys as interface constants, so users read them without
 * any instance. StateCodes holds four distinct ints, 1 through 4. Each of the three string groups
 * fills every field from StringDecoder.decode. Because those values are not compile-time
 * constants, each group's strings are computed once, when that nested interface is first
 * initialized, rather than being inlined into callers.
 */
package unnamed;

public interface AdStrings {
    /**
     * These are compile-time int constants, which callers inline, so changing a value requires
     * recompiling every class that uses it.
     */
    interface StateCodes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
    }

    /**
     * Twenty-five keys. Reading any one of them triggers decoding of all of them in declaration
     * order. If decoding throws, the interface fails to initialize, and later accesses also fail
     * with NoClassDefFoundError.
     */
    interface EncodedStringsA {
        String keyA1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyA25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ten keys, initialized together on first access in the same way as EncodedStringsA, but
     * independently of it.
     */
    interface EncodedStringsB {
        String keyB1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Three keys. Because this is a separate interface, its decoding runs only when one of these
     * keys is first used.
     */
    interface EncodedStringsC {
        String keyC1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyC2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyC3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
