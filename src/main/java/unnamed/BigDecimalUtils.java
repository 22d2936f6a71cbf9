/*
 * Exact decimal arithmetic, rounding and number formatting for doubles and numeric strings, plus
 * random integers. Double inputs pass through Double.toString before becoming BigDecimal, so they
 * start from their shortest decimal form rather than their full binary expansion. String inputs
 * are parsed directly and throw NumberFormatException when not numeric. Scaled variants reject a
 * negative scale, round HALF_UP and return a String or a double, while unscaled string variants
 * return the full-precision BigDecimal. No state is shared apart from the constant default scale.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BigDecimalUtils {

    /**
     * Digits kept after the point by divide2 and divideStrings; 1 divided by 3 gives 0.3333333333.
     */
    private static final int DEFAULT_SCALE = 10;
    /**
     * Math.random() lies in [0, 1), so scaling by max - min + 1, adding min and truncating in the
     * int cast gives min through max inclusive; for 2 and 5 the value falls in [2, 6) and yields
     * 2, 3, 4 or 5.
     */
    public static int randomInt(int min, int max) {
        if (max == min) return max;
        return (int) ((Math.random() * (max - min + 1)) + min);
    }

    public static int randomUpTo(int max) {
        return randomInt(0, max);
    }

    /**
     * Going through Double.toString makes 0.1 plus 0.2 return 0.3 instead of 0.30000000000000004.
     */
    public static double addDoubles(double arg1, double arg2) {
        return new BigDecimal(Double.toString(arg1)).add(new BigDecimal(Double.toString(arg2))).doubleValue();
    }
    /**
     * compareTo ignores scale, so "1.0" against "1" counts as equal and returns false.
     */
    public static boolean isGreaterThan(String value, String other) {
        return new BigDecimal(value).compareTo(new BigDecimal(other)) > 0;
    }

    /**
     * The remainder takes the sign of arg1 and is then padded or rounded to scale, so 7.5 and 2 at
     * scale 2 give 1.50; a zero divisor throws ArithmeticException.
     */
    public static BigDecimal remainder2(BigDecimal arg1, BigDecimal arg2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arg1.remainder(arg2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static double multiply2(double arg1, double arg2) {

        return new BigDecimal(Double.toString(arg1)).multiply(new BigDecimal(Double.toString(arg2))).doubleValue();
    }

    public static double divide2(double arg1, double arg2) {
        return divideScaled(arg1, arg2, DEFAULT_SCALE);
    }
    /**
     * Rounding is applied to the exact product, so "1.005" times "1" at scale 2 yields "1.01".
     */
    public static String multiplyStringsScaled(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(value1).multiply(new BigDecimal(value2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    public static BigDecimal multiplyStrings(String value1, String value2) {
        return new BigDecimal(value1).multiply(new BigDecimal(value2));
    }

    public static String remainderScaled(String arg1, String arg2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(arg1).remainder(new BigDecimal(arg2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Division rounds straight to the requested scale, so "2" over "3" at scale 4 gives "0.6667";
     * a zero divisor throws ArithmeticException.
     */
    public static String divideStringsScaled(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(value1).divide(new BigDecimal(value2), scale, RoundingMode.HALF_UP).toString();
    }
    public static String divideStrings(String value1, String value2) {

        return divideStringsScaled(value1, value2, DEFAULT_SCALE);
    }

    /**
     * Because Double.toString(1.005) is "1.005", rounding to 2 places returns 1.01, although the
     * binary value behind 1.005 lies just below it.
     */
    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static BigDecimal subtractStrings(String value1, String value2) {
        return new BigDecimal(value1).subtract(new BigDecimal(value2));
    }
    /**
     * A negative scale raises the checked IllegalAccessException, as in addScaled, so callers must
     * catch or declare it.
     */
    public static String subtractScaled(String arg1, String arg2, int scale) throws IllegalAccessException {
        {
            if (scale < 0) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new BigDecimal(arg1).subtract(new BigDecimal(arg2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        }
    }
    public static double subtractDoubles(double arg1, double arg2) {
        return new BigDecimal(Double.toString(arg1)).subtract(new BigDecimal(Double.toString(arg2))).doubleValue();
    }

    public static String roundString(String sval, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(sval).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * The exact product is turned into a double first and then rounded by roundDouble, which
     * parses it again through Double.toString, so a negative scale is rejected only after
     * multiplying.
     */
    public static double multiplyRounded(double arg1, double arg2, int scale) {
        BigDecimal result = new BigDecimal(Double.toString(arg1)).multiply(new BigDecimal(Double.toString(arg2)));
        return roundDouble(result.doubleValue(), scale);
    }
    /**
     * Rounding happens in BigDecimal at the given scale before conversion, so 1 over 3 at scale 2
     * returns 0.33.
     */
    public static double divideScaled(double arg1, double arg2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(Double.toString(arg1)).divide(new BigDecimal(Double.toString(arg2)), scale, RoundingMode.HALF_UP).doubleValue();
    }
    public static BigDecimal addStrings(String value1, String value2) {
        return new BigDecimal(value1).add(new BigDecimal(value2));
    }
    /**
     * Text that Double.parseDouble rejects is returned unchanged; a null argument makes
     * parseDouble throw NullPointerException, which is not caught here.
     */
    public static String formatNumber(String originalStr) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            double numValue = Double.parseDouble(originalStr);
            return decimalFormat.format(numValue);
        } catch (NumberFormatException e) {
            return originalStr;
        }
    }

    public static String addScaled(String arg1, String arg2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(arg1).add(new BigDecimal(arg2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * A new DecimalFormat is built on every call; DecimalFormat instances are not thread-safe, so
     * one shared across threads would need locking.
     */
    public static String formatDouble(double number) {
        return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(number);
    }

    public static String toDisplayString(double value) {
        return formatDouble(value);
    }

    /**
     * Zero and negative counts map to one fixed decoded string, counts below 10000 print as plain
     * digits, and larger ones are divided by 10000, rounded to one decimal and followed by the
     * decoded suffix; 12345 becomes 1.2 and 20000 becomes 2.0, because the double is concatenated
     * through its own toString.
     */
    public static String formatCount(long count) {
        return (count <= 0)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (count < 10000)
                ? String.valueOf(count)
                : new BigDecimal(count / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }




    /**
     * The sum is exact in BigDecimal but becomes a double before formatting, so digits beyond
     * double precision are lost at that step.
     */
    public static String addAndFormat(String number1, String number2) {
        BigDecimal decimal1 = new BigDecimal(number1);
        BigDecimal decimal2 = new BigDecimal(number2);
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        double result = decimal1.add(decimal2).doubleValue();
        return decimalFormat.format(result);
    }
}
