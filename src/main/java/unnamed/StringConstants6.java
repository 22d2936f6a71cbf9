/*
 * Holds named text values grouped into nested interfaces, each computed once by
 * StringDecoder.decode from a pair of byte arrays when its declaring interface is first
 * initialized. Callers read the fields by qualified name, such as
 * StringConstants6.SectionSix.SectionSixDetail.text01. Because each value comes from a method call
 * rather than a literal, none is a compile-time constant, so javac does not inline them and every
 * read goes through the field at run time. Nested interfaces initialize independently, so reading
 * one section's field does not run the other sections' decoding.
 */
package unnamed;

/**
 * Every field here is implicitly public static final. An exception thrown by decode during
 * initialization surfaces as ExceptionInInitializerError on first access, and later uses of the
 * same interface then fail with NoClassDefFoundError.
 */
public interface StringConstants6 {
    /**
     * The three top-level fields are decoded in declaration order when StringConstants6 itself is
     * initialized. Each call receives two newly allocated arrays, so no array is shared between
     * fields.
     */
    String firstText = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
    String thirdText = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * SectionOne is implicitly static. Using it or SectionOneDetail does not initialize the
     * enclosing StringConstants6, so the top-level decode calls need not have run yet.
     */
    interface SectionOne {
        /**
         * leadText is reused as a field name in every section, so the enclosing interface in a
         * qualified read decides which value is returned.
         */
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface SectionOneDetail {
            /**
             * Inside SectionOneDetail, this leadText hides SectionOne.leadText, and secondText on
             * the next line hides StringConstants6.secondText. Unqualified uses in nested code
             * therefore resolve to the innermost declaration.
             */
            String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface SectionTwo {
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface SectionTwoDetail {
            String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String thirdText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface SectionThree {
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface SectionThreeDetail {
            String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String thirdText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface SectionFour {
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * SectionFourDetail holds eight values, leadText through eighthText, and all eight are
         * decoded together the first time any one of them is read.
         */
        interface SectionFourDetail {
            String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String thirdText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fourthText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fifthText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sixthText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String seventhText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String eighthText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * SectionSeven is declared before SectionSix and SectionFive. The numbers in the names set no
     * order, since each nested interface initializes only on its own first use.
     */
    interface SectionSeven {
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface SectionSevenDetail {
            String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String thirdText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fourthText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface SectionSix {
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * SectionSixDetail is the largest group, text01 through text54. Reading any one of its
         * fields runs all 54 decode calls in order from text01, so a slow or failing decode
         * anywhere in the list affects every read of this interface.
         */
        interface SectionSixDetail {
            String text01 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text02 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text03 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text04 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text05 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text06 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text07 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text08 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text09 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text16 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text17 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text18 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text19 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text20 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text21 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text22 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text23 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text24 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text25 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text26 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text27 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text28 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text29 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text30 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text31 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text32 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text33 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text34 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text35 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text36 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text37 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text38 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text39 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text40 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text41 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text42 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text43 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text44 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text45 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text46 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text47 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text48 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text49 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text50 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text51 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text52 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text53 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface SectionFive {
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * SectionFiveDetail has a single field. It is initialized only when its own leadText is
         * read, separately from SectionFive.leadText above.
         */
        interface SectionFiveDetail {
            String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Unlike the other sections, SectionEight has no nested detail interface. Its three fields are
     * decoded together when it is first initialized.
     */
    interface SectionEight {
        String leadText = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdText = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
