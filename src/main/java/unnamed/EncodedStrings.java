/*
 * Holds a fixed set of decoded strings as public constants. Each one is filled by passing a data
 * array and a key array to StringDecoder.decode while the class initialises. Callers read the
 * fields directly, or call decode to run the same decoder on their own arrays. Reading any field
 * or calling decode triggers initialisation, so every field is decoded before that first access
 * returns.
 */
package unnamed;

/**
 * Everything in this class is static. The compiler still supplies a public no-argument
 * constructor, but instances carry no state of their own.
 */
public class EncodedStrings {

    // Each value is decoded once, when the class is initialised.

    public static final String encodedText01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static initialisers run in the order they appear, top to bottom. So encodedText01 is
     * assigned before this field, and this one before encodedText03. A new field whose initialiser
     * reads one of these fields must be declared after it, or it will read null.
     */
    public static final String encodedText02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These fields are not compile-time constants, because each value comes from a method call.
     * The compiler therefore cannot inline them into other classes. Every read from elsewhere goes
     * through this class and depends on its initialisation having finished.
     */
    public static final String encodedText12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each call receives two newly allocated arrays. Anything decode does to its arguments stays
     * within that one call and cannot leak into the input of another field.
     */
    public static final String encodedText22 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText29 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText30 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText31 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * If any decode call throws, initialisation stops at that field and the JVM raises
     * ExceptionInInitializerError. Fields declared after it are never assigned, and later attempts
     * to use the class fail with NoClassDefFoundError.
     */
    public static final String encodedText32 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText33 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText34 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText35 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText36 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText37 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText38 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText39 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText40 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText41 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The JVM runs class initialisation once, under its own lock. A thread that reads these fields
     * after initialisation completes sees the assigned values without extra synchronisation.
     */
    public static final String encodedText42 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText43 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText44 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText45 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText46 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText47 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText48 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText49 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText50 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText51 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * All fields share the same shape: a static final String filled by one decode call with two
     * array arguments. A new entry can follow that pattern and slot into the sequence at any point
     * that respects the ordering rule above.
     */
    public static final String encodedText52 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText53 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText54 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText55 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText56 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText57 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText58 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText59 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText60 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText61 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText62 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText63 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText64 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText65 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText66 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText67 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText68 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText69 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText70 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText71 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Because the fields are final and String is immutable, a value assigned here cannot be
     * replaced or altered afterwards. Any other class holding a reference keeps seeing the same
     * text.
     */
    public static final String encodedText72 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText73 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText74 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText75 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText76 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText77 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText78 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText79 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText80 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText81 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText82 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText83 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText84 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText85 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText86 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText87 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText88 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText89 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText90 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText91 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedText92 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This is the last initialiser in the class. Once it returns, initialisation is complete and
     * all ninety-three fields hold their decoded values.
     */
    public static final String encodedText93 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Forwards both arrays unchanged to StringDecoder.decode and returns its result. No null,
     * length or key check happens here, so any handling of such input is left to StringDecoder.
     * The first call to this method also initialises the class, so all field decodes run before
     * the caller's own arrays are processed.
     */
    public static String decode(byte[] data, byte[] key) {
        // Nothing is cached here. Calling twice with the same arrays runs the decoder twice,
        // unlike the fields, which are computed a single time.
        return StringDecoder.decode(data, key);
    }
}
