/*
 * Groups shared constants into nested interfaces: three groups of strings and one group of integer
 * style numbers. Each string field gets its value once, when its nested interface is initialized,
 * by passing two byte arrays to ilI1.iIiil1.
 */
package unnamed;

public interface AdConstants3 {

    /**
     * Each field here is set by a method call, so none is a compile-time constant. Each value is
     * computed when this interface is first initialized, not copied into the classes that read it.
     */
    interface TextStrings {
        String TEXT_1 = ilI1.iIiil1(new byte[]{},
                new byte[]{});
        String TEXT_2 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_3 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_4 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_5 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_6 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_7 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_8 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_9 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_10 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_11 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_12 = ilI1.iIiil1(new byte[]{},
                new byte[]{});
        String TEXT_13 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_14 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String TEXT_15 = ilI1.iIiil1(new byte[]{}, new byte[]{});
    }

    interface LabelStrings {
        String LABEL_1 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String LABEL_2 = ilI1.iIiil1(new byte[]{},
                new byte[]{});
        String LABEL_3 = ilI1.iIiil1(new byte[]{},
                new byte[]{});
    }

    interface CodeStrings {
        String CODE_1 = ilI1.iIiil1(new byte[]{},
                new byte[]{});
        String CODE_2 = ilI1.iIiil1(new byte[]{}, new byte[]{});
        String CODE_3 = ilI1.iIiil1(new byte[]{},
                new byte[]{});
    }

    /**
     * Style numbers run from 1 to 4 with no gap. As int literals they are compile-time constants,
     * so classes that read them hold copies and must be rebuilt if a value changes.
     */
    interface AdStyle {
        int STYLE_1 = 1;
        int STYLE_2 = 2;
        int STYLE_3 = 3;
        int STYLE_4 = 4;
    }
}
