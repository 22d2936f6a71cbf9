/*
 * Holds the program's shared constants: groups of small int codes and groups of strings, each
 * group in its own nested interface, so callers write names such as
 * ConstantHolder2.IntConstantsE.VALUE_3. The int values are literals that javac copies into each
 * class that reads them. Each string is built by StringDecoder.decode from two byte arrays when
 * its enclosing interface is first initialized. Nothing here is mutable and there are no methods,
 * so the only ordering rule is that a group's strings are produced on the first access to one of
 * them.
 */
package unnamed;

import java.io.File;

/**
 * Every field is implicitly public static final and every member interface implicitly static, so
 * the repeated modifiers change nothing. A class that implements this interface inherits the
 * top-level names, but the nested groups still need qualifying.
 */
public interface ConstantHolder2 {
    /**
     * This is not a compile-time constant because it comes from a method call, so
     * StringDecoder.decode runs when ConstantHolder2 is initialized. If decode throws,
     * initialization fails with ExceptionInInitializerError, and any later access gets
     * NoClassDefFoundError.
     */
    public static final String primaryString = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Static initializers run in textual order, so this is decoded after primaryString, in the
     * same initialization pass.
     */
    public static final String secondaryString = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * File.separator comes from the running platform, so its value is read at initialization
     * instead of being inlined, for example "/" on Unix-like systems and a backslash on Windows.
     */
    public static final String fileSeparator = File.separator;
    /**
     * Each nested interface is initialized on its own, so reading one of these fields decodes only
     * this group's two strings, not the outer interface's strings or any other group's.
     */
    public static interface StringConstantsA {
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static interface StringConstantsB {
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * The int groups hold only literals, so reading one never triggers initialization or decoding.
     * Because javac inlines the number into the caller, a changed value reaches other classes only
     * after they are recompiled.
     */
    public static interface IntConstantsA {
        /**
         * IntConstantsAF holds the same values, 2 and 1. All the groups are plain ints, so the
         * compiler will not stop a value from one group being passed or compared where another
         * group is meant.
         */
        public static final int VALUE_1 = 2;
        public static final int VALUE_2 = 1;
    }

    /**
     * IntConstantsB, IntConstantsD, IntConstantsZ and IntConstantsAE all map VALUE_1, VALUE_2 and
     * VALUE_3 to 3, 2 and 1, so the first name holds the largest value in each.
     */
    public static interface IntConstantsB {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
    }

    public static interface IntConstantsC {
        public static final int VALUE_1 = 1;
    }

    public static interface IntConstantsD {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
    }

    /**
     * The values are distinct and cover 1 to 6 plus 9, so code mapping a number back to a name
     * finds nothing for 7, 8 or any number outside the set.
     */
    public static interface IntConstantsE {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 9;
        public static final int VALUE_4 = 1;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 4;
    }

    /**
     * The values are distinct: 1 to 4, plus 8 and 12.
     */
    public static interface IntConstantsF {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 8;
        public static final int VALUE_5 = 12;
        public static final int VALUE_6 = 4;
    }

    /**
     * The values are distinct: 1 to 6, plus 12.
     */
    public static interface IntConstantsG {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 12;
        public static final int VALUE_4 = 1;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 4;
    }

    /**
     * The values are distinct: 1 to 4, plus 8, 9 and 10.
     */
    public static interface IntConstantsH {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 8;
        public static final int VALUE_4 = 1;
        public static final int VALUE_5 = 9;
        public static final int VALUE_6 = 10;
        public static final int VALUE_7 = 4;
    }

    /**
     * 4, 2 and 1 are distinct powers of two, so an OR of any of them keeps each bit apart, for
     * example 4 | 1 = 5. IntConstantsN holds the same three values.
     */
    public static interface IntConstantsI {
        public static final int VALUE_1 = 4;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
    }

    /**
     * VALUE_4 = 9 equals 8 | 1 and VALUE_5 = 12 equals 8 | 4, so a bitwise test such as (x & 8) !=
     * 0 is true for VALUE_6, VALUE_4 and VALUE_5 alike.
     */
    public static interface IntConstantsJ {
        public static final int VALUE_1 = 4;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 9;
        public static final int VALUE_5 = 12;
        public static final int VALUE_6 = 8;
    }

    public static interface IntConstantsK {
        public static final int VALUE_1 = 5;
        @Deprecated
        public static final int VALUE_2 = -1;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 2;
    }

    /**
     * The seven values are distinct: 1, 2, 4, 5, 8, 9 and 12.
     */
    public static interface IntConstantsL {
        public static final int VALUE_1 = 4;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 12;
        public static final int VALUE_4 = 1;
        public static final int VALUE_5 = 8;
        public static final int VALUE_6 = 9;
        public static final int VALUE_7 = 5;
    }

    public static interface IntConstantsM {
        public static final int VALUE_1 = 8;
        public static final int VALUE_2 = 6;
        public static final int VALUE_3 = 1;
    }

    public static interface IntConstantsN {
        public static final int VALUE_1 = 4;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
    }

    /**
     * These values are exactly 1 to 7, each used once.
     */
    public static interface IntConstantsO {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 7;
        public static final int VALUE_4 = 1;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 4;
    }

    public static interface StringConstantsC {
        /**
         * Each call gets its own pair of arrays. A decoding failure on any one of these lines
         * fails initialization of the whole nested interface, not just that field.
         */
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});

        public static final String STRING_3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_4 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static interface StringConstantsD {
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * IntConstantsP, IntConstantsT, IntConstantsV and IntConstantsX all hold 3, 2, 1 and 4 under
     * the same names.
     */
    public static interface IntConstantsP {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 4;
    }

    /**
     * The only group that uses 0, so an int field left at its default of 0 equals VALUE_2 here.
     */
    public static interface IntConstantsQ {
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 0;
    }

    /**
     * IntConstantsR, IntConstantsS and IntConstantsC each hold the single value 1.
     */
    public static interface IntConstantsR {
        public static final int VALUE_1 = 1;
    }

    public static interface IntConstantsS {
        public static final int VALUE_1 = 1;
    }

    public static interface IntConstantsT {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 4;
    }

    /**
     * The values are exactly 1 to 5. IntConstantsAG holds the same values under the same names.
     */
    public static interface IntConstantsU {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 5;
        public static final int VALUE_5 = 4;
    }

    public static interface IntConstantsV {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 4;
    }

    /**
     * The values are exactly 1 to 6. IntConstantsAB, IntConstantsAC and IntConstantsAD repeat them
     * under the same names.
     */
    public static interface IntConstantsW {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 5;
        public static final int VALUE_5 = 6;
        public static final int VALUE_6 = 4;
    }

    public static interface IntConstantsX {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 4;
    }

    /**
     * The ten values are distinct and cover 1 to 7 and 9 to 11. Nothing maps to 8.
     */
    public static interface IntConstantsY {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 7;
        public static final int VALUE_4 = 1;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 10;
        public static final int VALUE_8 = 9;
        public static final int VALUE_9 = 11;
        public static final int VALUE_10 = 4;
    }

    public static interface IntConstantsZ {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
    }

    /**
     * This group holds the same set, 1 to 7, as IntConstantsO, but VALUE_3 and VALUE_6 are 6 and 7
     * here and 7 and 6 there, so same-named members of the two groups are not interchangeable.
     */
    public static interface IntConstantsAA {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 6;
        public static final int VALUE_4 = 1;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 7;
        public static final int VALUE_7 = 4;
    }

    public static interface IntConstantsAB {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 5;
        public static final int VALUE_5 = 6;
        public static final int VALUE_6 = 4;
    }

    public static interface IntConstantsAC {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 5;
        public static final int VALUE_5 = 6;
        public static final int VALUE_6 = 4;
    }

    public static interface IntConstantsAD {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 5;
        public static final int VALUE_5 = 6;
        public static final int VALUE_6 = 4;
    }

    public static interface IntConstantsAE {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
    }

    public static interface IntConstantsAF {
        public static final int VALUE_1 = 2;
        public static final int VALUE_2 = 1;
    }

    public static interface IntConstantsAG {
        public static final int VALUE_1 = 3;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 1;
        public static final int VALUE_4 = 5;
        public static final int VALUE_5 = 4;
    }

    public static interface IntConstantsAH {
        public static final int VALUE_1 = 11;
        @Deprecated
        public static final int VALUE_2 = 3;
        public static final int VALUE_3 = 2;
        public static final int VALUE_4 = 6;
        public static final int VALUE_5 = 10;
        public static final int VALUE_6 = 1;
        @Deprecated
        public static final int VALUE_7 = 5;
        /**
         * VALUE_7 and VALUE_8 both equal 5, so a 5 read back cannot tell them apart, and a switch
         * can use only one of the two names as a case label.
         */
        public static final int VALUE_8 = 5;
        public static final int VALUE_9 = 8;
        @Deprecated
        public static final int VALUE_10 = 7;
        public static final int VALUE_11 = 9;
        public static final int VALUE_12 = 4;
    }

    /**
     * The fourteen values are distinct and cover 2 to 15. Unlike most groups here, none of them is
     * 1.
     */
    public static interface IntConstantsAI {
        public static final int VALUE_1 = 13;
        public static final int VALUE_2 = 15;
        @Deprecated
        public static final int VALUE_3 = 9;
        public static final int VALUE_4 = 14;
        public static final int VALUE_5 = 3;
        @Deprecated
        public static final int VALUE_6 = 7;
        public static final int VALUE_7 = 12;
        public static final int VALUE_8 = 2;
        public static final int VALUE_9 = 5;
        public static final int VALUE_10 = 6;
        public static final int VALUE_11 = 10;
        public static final int VALUE_12 = 8;
        public static final int VALUE_13 = 11;
        public static final int VALUE_14 = 4;
    }

    /**
     * There are eighteen distinct values from 1 to 27. The numbers 3, 9, 10, 11, 13, 14, 18, 19
     * and 24 have no name.
     */
    public static interface IntConstantsAJ {
        public static final int VALUE_1 = 17;
        public static final int VALUE_2 = 21;
        public static final int VALUE_3 = 4;
        public static final int VALUE_4 = 20;
        public static final int VALUE_5 = 2;
        public static final int VALUE_6 = 23;
        public static final int VALUE_7 = 22;
        public static final int VALUE_8 = 16;
        public static final int VALUE_9 = 1;
        public static final int VALUE_10 = 6;
        public static final int VALUE_11 = 7;
        public static final int VALUE_12 = 12;
        public static final int VALUE_13 = 25;
        public static final int VALUE_14 = 26;
        public static final int VALUE_15 = 8;
        public static final int VALUE_16 = 27;
        public static final int VALUE_17 = 15;
        public static final int VALUE_18 = 5;
    }

    /**
     * The twelve values are distinct: 3 and 5 to 13, plus 22 and 23.
     */
    public static interface IntConstantsAK {
        public static final int VALUE_1 = 23;
        public static final int VALUE_2 = 6;
        public static final int VALUE_3 = 5;
        public static final int VALUE_4 = 9;
        public static final int VALUE_5 = 13;
        public static final int VALUE_6 = 3;
        public static final int VALUE_7 = 8;
        public static final int VALUE_8 = 22;
        public static final int VALUE_9 = 11;
        public static final int VALUE_10 = 10;
        public static final int VALUE_11 = 12;
        public static final int VALUE_12 = 7;
    }

    /**
     * All twenty-four strings are decoded together on the first access to any one of them.
     */
    public static interface StringConstantsE {
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        @Deprecated public static final String STRING_3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_4 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_5 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_6 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_7 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_8 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_9 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_10 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_11 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_12 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_13 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_14 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_15 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_16 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_17 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_18 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_19 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_20 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_21 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_22 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_23 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_24 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Declared without static, which changes nothing because member interfaces of an interface are
     * implicitly static.
     */
    public interface StringConstantsF {
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static interface StringConstantsG {
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * All eighteen strings are decoded in textual order on first use of the group. The cost is
     * paid once per class loader, and the final references never change after that.
     */
    public static interface StringConstantsH {
        public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_4 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_5 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_6 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_7 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_8 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_9 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_10 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_11 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_12 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_13 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_14 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_15 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_16 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_17 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String STRING_18 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
