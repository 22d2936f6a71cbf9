/*
 * Holds 58 string constants, each produced at runtime by StringDecoder.decode. Because a method
 * call is not a compile-time constant, callers cannot inline these values. The first read of any
 * constant initializes the interface, which runs all 58 decode calls once, in declaration order.
 * As interface fields, the constants are implicitly public, static and final and cannot be
 * reassigned.
 */
package unnamed;

/**
 * 字符串常量，运行时解码得到
 */
public interface Constants {

    /**
     * If any decode call throws, initialization fails with ExceptionInInitializerError on that
     * first access. After that, every access to any constant in this interface fails with
     * NoClassDefFoundError, not just the one that failed.
     */
    String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{}); 
    
    String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{}); 
    
    String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{}); 
    
    String constant05 = StringDecoder.decode(new byte[]{}, new byte[]{}); 
    
    String constant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant08 =StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Fields are filled strictly from top to bottom. If decode reads a field of this interface
     * while initialization is running, that same thread sees every field not yet assigned as null.
     */
    String constant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Each value is computed only once per loaded interface. Later reads return the same String
     * reference without calling decode again.
     */
    String constant38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant52 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant53 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant54 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant55 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant56 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    String constant57 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * A new constant appended after this one would be decoded last during initialization. Its
     * position in the list only changes the order in which the decode calls run.
     */
    String constant58 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
