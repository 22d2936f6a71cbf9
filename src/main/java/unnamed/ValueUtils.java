/*
 * Provides static helpers for null-aware checks, quiet closing, digit counting, fixed-locale
 * formatting and clamping.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class ValueUtils {
    public static boolean isEmpty(@Nullable CharSequence charSequence) {
        boolean b = charSequence == null || charSequence.length() == 0;
        return b;
    }

    /**
     * Null is skipped, and an IOException is printed rather than thrown.
     */
    public static void closeQuietly(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts decimal digits as floor(log10(n)) + 1: 999 gives 3.9996, truncated to 3, and 1000
     * gives 4; zero and negatives return 0.
     */
    public static int digitCount(int obj) {
        if (obj <= 0) {
            return 0;
        } else {
            return (int)(Math.log10((double)obj) + 1.0);
        }
    }

    public static int digitCount(long obj) {
        if (obj <= 0L) {
            return 0;
        } else {
            return (int)(Math.log10((double)obj) + 1.0);
        }
    }

    public static String formatDouble(double value) {
        // Locale.CHINESE fixes the number format so the output does not change with the device
        // locale.
        return String.format(Locale.CHINESE, StringCipher.decryptString(new byte[]{}, new byte[]{}), value);
    }

    public static boolean equalsSafe(Object obj1, Object obj2) {
        // True for two nulls or the same reference; otherwise obj1.equals decides, so a null obj1
        // with a non-null obj2 gives false.
        boolean b = obj1 == obj2 || obj1 != null && obj1.equals(obj2);
        return b;
    }

    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE, StringCipher.decryptString(new byte[]{}, new byte[]{}), value);
    }

    public static String abbreviateNumber(int number, int maxDigits) {
        // Abbreviates only when the number has more digits than maxDigits: 12345 with maxDigits 3
        // has 5 digits, so the result is one string repeated 3 times plus a suffix string;
        // negatives count 0 digits and are never abbreviated.
        if (digitCount(number) > maxDigits) {
            StringBuilder builder = new StringBuilder();

            for(int i = 1; i <= maxDigits; ++i) {
                builder.append(StringCipher.decryptString(new byte[]{}, new byte[]{}));
            }

            builder.append(StringCipher.decryptString(new byte[]{}, new byte[]{}));
            return builder.toString();
        } else {
            return String.valueOf(number);
        }
    }

    public static int clamp(int value, int min, int max) {
        // If min exceeds max, any value below min returns min, because the lower bound is tested
        // first.
        int result = value < min ? min : (value > max ? max : value);
        return result;
    }

    public static float clamp(float value, float min, float max) {
        float result = value < min ? min : (value > max ? max : value);
        return result;
    }
}
