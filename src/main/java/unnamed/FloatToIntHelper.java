/*
 * Wraps the two DensityUtils2 conversions as static calls, each timing the call and printing the
 * elapsed time only when it passes a fixed threshold.
 */
package unnamed;

public class FloatToIntHelper {
    /**
     * Returns DensityUtils2.pxToDp(value) unchanged; no rounding of its own happens here.
     */
    public static int roundToInt(float value) {
        long ts = System.currentTimeMillis();
        int result = DensityUtils2.pxToDp(value);
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1712042881378L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns DensityUtils2.dpToPx(value) unchanged; no flooring of its own happens here.
     */
    public static int floorToInt(float value) {
        long ts = System.currentTimeMillis();
        int result = DensityUtils2.dpToPx(value);
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1712042881378L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
