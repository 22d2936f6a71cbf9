/*
 * Number-to-text helpers: fixed-precision formatting through decoded patterns, human-readable file
 * sizes with a suffix for each size tier, half-up rounding to one decimal, the maximum of an int
 * array, and a digits-only check. Each method is independent and stateless.
 */
package unnamed;

import java.math.BigDecimal;

public class FormatUtils {
    public static String formatDouble(double number) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }
    /**
     * Divides by 1024 until the value drops below 1 to pick a tier, then rescales the original
     * size and rounds it half-up to iXiao places. For example, 5242880 with iXiao 2 gives 5120,
     * then 5, then about 0.005 at the third check, and returns 5.00 plus that tier's suffix.
     */
    public static String formatFileSize(double fileSize, int iXiao) {
        double tempNum = fileSize / 1024;
        if (tempNum < 1) {
            // Below 1024 the raw double is concatenated without rounding, so 500 becomes 500.0
            // plus the suffix and iXiao is ignored.
            return fileSize + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        tempNum = tempNum / 1024;
        if (tempNum < 1) {
            // Going through Double.toString makes BigDecimal round the short decimal form rather
            // than the exact binary value.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSize / 1024));
            bigDecimal = bigDecimal.setScale(iXiao, BigDecimal.ROUND_HALF_UP);

            return bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        tempNum = tempNum / 1024;
        if (tempNum < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSize / 1024 / 1024));
            bigDecimal = bigDecimal.setScale(iXiao, BigDecimal.ROUND_HALF_UP);

            return bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        tempNum = tempNum / 1024;
        if (tempNum < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSize / 1024 / 1024 / 1024));
            bigDecimal = bigDecimal.setScale(iXiao, BigDecimal.ROUND_HALF_UP);

            return bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Any size of 1024 to the fourth power or more lands in this last tier, however large it
        // is.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSize / 1024 / 1024 / 1024 / 1024));
        bigDecimal = bigDecimal.setScale(iXiao, BigDecimal.ROUND_HALF_UP);

        return bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static double roundToOneDecimal(double value) {
        // Example: 2.45 becomes the string "2.45", which rounds half-up to 2.5, while 2.44 gives
        // 2.4.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP); // 保留一位小数，采用四舍五入方式
        return bd.doubleValue();
    }
    public static int maxOf(int[] nums) {
        // Requires a non-empty array. An empty array throws ArrayIndexOutOfBoundsException here,
        // and null throws NullPointerException.
        int max = nums[0]; // 初始化最大值为数组的第一个元素
        for (int num : nums) {
            if (num > max) {
                max = num; // 更新最大值
            }
        }
        return max;
    }
    public static String formatDoubleTwo(double number) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }

    /**
     * 判断一个字符串是否都为数字
     */
    public static boolean isNumeric( String strNum) {
        // Character.isDigit also accepts non-ASCII Unicode digits. Signs and decimal points fail,
        // so "-1" and "1.5" return false, while the empty string returns true because the loop
        // never runs.
        if (strNum == null) {
            return false;
        }
        int len = strNum.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isDigit(strNum.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    public static String formatDoubleThree(double number) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }
}
