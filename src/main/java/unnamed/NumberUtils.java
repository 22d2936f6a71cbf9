/*
 * Static numeric helpers that format doubles, scale byte counts into larger units, round to one
 * decimal, find an int array's maximum and check whether a string holds only digits. Each method
 * reads System.currentTimeMillis before and after its work, and prints the elapsed milliseconds
 * with a decrypted suffix only when that time exceeds a fixed bound. This timing never changes the
 * returned value. Format patterns and unit suffixes come from StringCipher.decrypt on every call.
 * The methods share no state, so they can be called in any order.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * 格式化double类型数值为字符串
     * @return 格式化后的字符串
     */
    public static String formatDouble(double value) {
        long startTime = System.currentTimeMillis();

        // The pattern comes from StringCipher.decrypt at call time; a pattern that does not fit a
        // double argument makes String.format throw IllegalFormatException.
        String str = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), value);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        // Only an elapsed time above this fixed bound triggers the print; the returned string is
        // the same either way.
        if (executionTime > 1712042881376L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    /**
     * 格式化文件大小（字节为单位）
     * @param size 文件大小（字节）
     * @param precision 指定小数点后的位数
     */
    public static String formatFileSize(double size, int precision) {
        long startTime = System.currentTimeMillis();

        String result;
        // Each test divides by 1024 once more, and the first quotient below 1 picks the unit. For
        // example, 1536 fails here, then gives 1.5 at the next test. Sizes under 1024, including
        // negative ones, keep the raw double text such as "512.0" with no precision applied.
        if ((size / 1024) < 1) {
            result = size + StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if ((size / 1024 / 1024) < 1) {
            // Building the BigDecimal from Double.toString rounds the short decimal text, such as
            // "1.5", rather than the double's binary expansion.
            result = new BigDecimal(Double.toString(size / 1024)).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if ((size / 1024 / 1024 / 1024) < 1) {
            result = new BigDecimal(Double.toString(size / 1024 / 1024)).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if ((size / 1024 / 1024 / 1024 / 1024) < 1) {
            result = new BigDecimal(Double.toString(size / 1024 / 1024 / 1024)).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            // This branch builds the BigDecimal straight from the double, so rounding can differ
            // from the earlier branches. NaN and infinite sizes fail every test and land here,
            // where new BigDecimal throws NumberFormatException.
            result = new BigDecimal(size / 1024 / 1024 / 1024 / 1024).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1712042881376L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 精确到小数点后一位
     * @param value 需要处理的double值
     * @return 精确到小数点后一位的double值
     */
    public static double roundToOneDecimal(double value) {
        long startTime = System.currentTimeMillis();

        // new BigDecimal(double) keeps the exact binary value, so 0.25 rounds to 0.3 but 0.15,
        // stored slightly below, gives 0.1. NaN or infinite input throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        double result = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1712042881376L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 找到给定数组中的最大值
     * @param a 给定的数组
     * @return 数组中的最大值
     */
    public static int findMax(int[] a) {
        long startTime = System.currentTimeMillis();

        // Seeding with a[0] makes an empty array throw ArrayIndexOutOfBoundsException and a null
        // array throw NullPointerException. The loop then rechecks index 0 harmlessly; {3, 9, 4}
        // returns 9.
        int max = a[0];
        for (int i : a) {
            if (i > max) {
                max = i;
            }
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1712042881376L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return max;
    }

    /**
     * 格式化double类型数值为字符串
     * @param value 需要格式化的double类型数值
     * @return 格式化后的字符串
     */
    public static String formatDoubleValue(double value) {
        long startTime = System.currentTimeMillis();

        String str = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), value);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1712042881376L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    /**
     * 判断字符串是否为数字
     * @param str 要判断的字符串
     * @return 如果是数字返回true，否则返回false
     */
    public static boolean isNumeric(String str) {
        // All three return paths repeat the same timing check before returning.
        long startTime = System.currentTimeMillis();

        if (str == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1712042881376L) {
                System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        // An empty string skips the loop and returns true. Character.isDigit also accepts
        // non-ASCII Unicode digits but rejects signs and points, so "-1" and "1.5" return false.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1712042881376L) {
                    System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1712042881376L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * 格式化double类型数值为字符串
     * @param value 需要格式化的double类型数值
     * @return 格式化后的字符串
     */
    public static String formatDoubleText(double value) {
        long startTime = System.currentTimeMillis();

        // Uses the same decrypted-pattern formatting as formatDouble and formatDoubleValue.
        String str = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), value);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1712042881376L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return str;
    }

}
