/*
 * Converts null to an empty string and returns any other value unchanged, timing the check the
 * same way as other methods in the package.
 */
package unnamed;

public class SafeStrings {

    public static String orEmpty(String value) {
        long __t_start = System.currentTimeMillis();
        if (value == null) {
            value = "";
        }
        long __t_cost = System.currentTimeMillis() - __t_start;
        if (__t_cost > 1712042881596L) {
            System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
