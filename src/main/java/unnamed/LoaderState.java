/*
 * Captures an ad loader's or ad info's price, platform text, ad id, type code and priority in
 * public fields, so they can be read without the source object. The type is one of four int codes.
 * The predicates compare against it, and describeType maps it to a decoded label. Only type can
 * change after construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderState {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    /**
     * price and priority are primitives read once in the constructor, so later changes on the
     * loader do not reach them.
     */
    public final double price;
    public final String platform;
    public final String adId;
    /**
     * Left non-final, so any code holding the object can reassign it; the predicates and
     * describeType read its current value.
     */
    public int type;
    public final int priority;
    /**
     * Checks the type flags in the order one, two, three and keeps the first match. A loader
     * answering true to both one and two gets TYPE_ONE, and one answering false to all three gets
     * TYPE_NONE.
     */
    public LoaderState(AdLoader loader) {
        this.price = loader.getPrice();
        this.platform = loader.getPlatform();
        this.adId = loader.getAdId();
        if (loader.isTypeOne()) {
            this.type = TYPE_ONE;
        } else if (loader.isTypeTwo()) {
            this.type = TYPE_TWO;
        } else if (loader.isTypeThree()) {
            this.type = TYPE_THREE;
        } else {
            this.type = TYPE_NONE;
        }
        this.priority = loader.getPriority();
    }
    /**
     * Fills platform from the ad info's description and takes type and priority from the caller
     * unchecked, so type may fall outside the four codes.
     */
    public LoaderState(AdInfo2 adInfo, int type, int priority) {
        this.price = adInfo.getPrice();
        this.platform = adInfo.getDescription();
        this.adId = adInfo.getAdId();
        this.type = type;
        this.priority = priority;
    }



    /**
     * Compares the current type with TYPE_ONE at call time, so an assignment made after
     * construction changes the answer.
     */
    public boolean isTypeOne() {
        long startTime = System.currentTimeMillis();
        final boolean result = type == TYPE_ONE;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881145L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public boolean isTypeTwo() {
        long startTime = System.currentTimeMillis();
        final boolean result = type == TYPE_TWO;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881145L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public boolean isTypeThree() {
        long startTime = System.currentTimeMillis();
        final boolean result = type == TYPE_THREE;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881145L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    public boolean isTypeNone() {
        long startTime = System.currentTimeMillis();
        final boolean result = type == TYPE_NONE;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881145L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * Tests the codes in the order one, two, three, none, and each branch returns its own decoded
     * label.
     */
    public String describeType() {
        long startTime = System.currentTimeMillis();
        if (isTypeOne()) {
            final String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881145L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return result;
        } else if (isTypeTwo()) {
            final String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881145L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return result;
        } else if (isTypeThree()) {
            final String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881145L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return result;
        } else if (isTypeNone()) {
            final String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881145L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return result;
        } else {
            // Reached only when type holds a value other than 0 to 3, for example 7 passed to the
            // second constructor or assigned later.
            final String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712042881145L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return result;
        }
    }
}
