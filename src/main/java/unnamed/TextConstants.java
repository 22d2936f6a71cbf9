/*
 * Holds named text values, each computed by passing two byte arrays to StringDecoder.decode in a
 * static field initializer. The decode calls run once, in declaration order, when the JVM first
 * initializes the class or, for the nested Labels interface, that interface, and every reader then
 * shares the stored results. text01 through text51 and both labels are final, while text52 through
 * text62 are plain static fields that any code may overwrite after initialization.
 */
package unnamed;

public class TextConstants {

    /**
     * Because the initializer is a method call rather than a compile-time constant, the value is
     * not inlined into other classes: each read loads the field, and the first access triggers
     * class initialization. An exception thrown by decode here aborts initialization with
     * ExceptionInInitializerError and leaves the class unusable for the rest of the run.
     */
    public static final String text01 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text02 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text03 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text07 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text08 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text09 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text11 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text12 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text13 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text16 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text19 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text20 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text21 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text22 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text24 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text25 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text26 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text27 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * This is the last final field. Because initializers run top to bottom, any code that decode
     * runs during initialization and that reads a field further down this class sees null, not the
     * decoded value.
     */
    public static final String text28 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text32 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text33 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text34 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text35 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text36 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text37 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text39 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text40 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text42 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text43 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text47 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text48 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text49 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text50 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String text51 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Fields declared in an interface are implicitly public static final, so the modifiers written
     * below are redundant. Labels is initialized separately: reading label1 runs the two decode
     * calls here without initializing TextConstants, and initializing TextConstants does not run
     * them.
     */
    public interface Labels {
        public static final String label1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String label2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Unlike the fields above, text52 to text62 are not final, so any code in the program may
     * replace them. There is no synchronization, so a value written by one thread is not
     * guaranteed to be visible to another. Their first values are still assigned once during class
     * initialization, after text51 has been computed.
     */
    public static String text52 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static String text53 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static String text54 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static String text55 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String text56 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String text57 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String text58 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String text59 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static String text60 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String text61 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String text62 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
