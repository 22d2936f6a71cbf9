/*
 * String constants declared as interface fields, each computed at run time by StringDecoder.decode
 * rather than written out as a literal. They fall into three groups: two top-level keys, a Labels
 * group with one entry, and a Messages group with 27 entries numbered in order. Any class can read
 * them through the interface name, and a class that implements Keys can use them without
 * qualification.
 */
package unnamed;

public interface Keys {

    /**
     * Because decode is a method call, these fields are not compile-time constants: callers do not
     * get them inlined, and the first read of either key runs the Keys initializer, which decodes
     * both keys in declaration order.
     */
    String PRIMARY_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String SECONDARY_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * A nested interface is initialized on its own, so reading Labels.LABEL decodes only LABEL and
     * does not run the Keys or Messages initializers.
     */
    interface Labels {
        String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface Messages {
        /**
         * Reading any one message runs this group's initializer, which decodes all 27 entries in
         * declaration order; if a decode call throws, that first access fails with
         * ExceptionInInitializerError and every later access fails with NoClassDefFoundError.
         */
        String MSG_01 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MSG_03 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_04 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_05 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_06 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_07 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_08 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_09 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MSG_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_14 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_15 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MSG_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MSG_18 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_19 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_20 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_21 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_22 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_23 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_24 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_25 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_26 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String MSG_27 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
