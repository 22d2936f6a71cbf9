/*
 * Two mutable static ints, zero until some code assigns them.
 */
package unnamed;

public class AppConstants7 {
    public static int limit;
    public static int threshold;
}
