/*
 * Formats dates and epoch millis with SimpleDateFormat instances cached per pattern and locale,
 * each held in a ThreadLocal so every thread uses its own instance. The format methods replace an
 * empty pattern with DEFAULT_PATTERN, and they return "" when no formatter can be built or when
 * formatting throws IllegalArgumentException. formatWithLocale, formatDefault and
 * formatWithDefaultLocale are wrappers that end in formatWithPattern, while formatMillis calls
 * getFormat directly. The two comparison methods parse a constant string with DEFAULT_PATTERN and
 * compare the result with the given time, returning false when parsing fails.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormats {
    public static final String DEFAULT_PATTERN = EncodedStrings.decode(new byte[]{}, new byte[]{});
    public static final String FALLBACK_PATTERN = EncodedStrings.decode(new byte[]{}, new byte[]{});

    // SimpleDateFormat is not thread-safe, so each thread gets its own instance per pattern and locale
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatters = new HashMap();

    /**
     * The only method that reads or writes formatters; being static synchronized, it serialises
     * access to the plain HashMap. It returns this thread's formatter for the pattern and locale,
     * or null if SimpleDateFormat rejects the pattern.
     */
    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        long t0 = System.currentTimeMillis();
        // Example: pattern "yyyy" with a null locale gives the key "yyyy", and with Locale.US it
        // gives "yyyy|en_US". A null locale and Locale.getDefault() therefore get separate
        // entries, even though both build a formatter in the default locale.
        String key = locale == null ? pattern : pattern + "|" + locale;
        ThreadLocal<SimpleDateFormat> simpleDateFormatThreadLocal = formatters.get(key);
        if (simpleDateFormatThreadLocal == null) {
            simpleDateFormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {

                // Returns null instead of throwing when the SimpleDateFormat constructor fails,
                // for example on an invalid pattern.
                public SimpleDateFormat createFormat() {
                    long t0 = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        if (locale == null) {
                            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            simpleDateFormat = new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception ignored) {

                    }
                    long t1 = System.currentTimeMillis();
                    long cost = t1 - t0;
                    if (cost > 1712042881462L) {
                        System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormat;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long t0 = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = createFormat();
                    long t1 = System.currentTimeMillis();
                    long cost = t1 - t0;
                    if (cost > 1712042881462L) {
                        System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormat;
                }
            };
            // The new ThreadLocal is stored only if this thread could build a formatter, so a bad
            // pattern is never cached and is tried again on each call. The null result then
            // reaches the caller.
            SimpleDateFormat format = simpleDateFormatThreadLocal.get();
            if (format != null) {
                formatters.put(key, simpleDateFormatThreadLocal);
            }
        }
        // For an entry already in the map, this gives the current thread its own instance, built
        // the first time that thread asks.
        SimpleDateFormat simpleDateFormat = simpleDateFormatThreadLocal.get();

        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881462L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return simpleDateFormat;
    }


    public static String formatWithPattern(Date date, String pattern, Locale locale) {
        long t0 = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        String dateStr = "";

        SimpleDateFormat format = getFormat(pattern, locale);
        // A null formatter means the pattern could not be compiled; callers get "" rather than an
        // exception.
        if (format == null) {
            long t1 = System.currentTimeMillis();
            long cost = t1 - t0;
            if (cost > 1712042881462L) {
                System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // An IllegalArgumentException thrown by format leaves dateStr as "".
            dateStr = format.format(date);
        } catch (IllegalArgumentException ignored) {
        }

        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881462L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return dateStr;
    }


    public static String formatWithLocale(Date date, Locale locale) {
        long t0 = System.currentTimeMillis();
        String s = formatWithPattern(date, DEFAULT_PATTERN, locale);
        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881462L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public static String formatDefault(Date date) {
        long t0 = System.currentTimeMillis();
        String s = formatWithDefaultLocale(date, DEFAULT_PATTERN);
        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881462L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Unlike formatWithPattern, this method always passes Locale.getDefault(), so its cache key
     * carries the locale suffix.
     */
    public static String formatMillis(long millis, String pattern) {
        long t0 = System.currentTimeMillis();

        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        SimpleDateFormat format = getFormat(pattern, Locale.getDefault());
        String dateStr = "";
        if (format == null) {
            long t1 = System.currentTimeMillis();
            long cost = t1 - t0;
            if (cost > 1712042881462L) {
                System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
            // the boxed long is formatted directly, without a Date.
            dateStr = format.format(millis);
        } catch (IllegalArgumentException ignored) {
        }

        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881462L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return dateStr;
    }

    /**
     * True only when the parsed instant is strictly earlier than time; an equal time gives false,
     * and so does a ParseException.
     */
    public static boolean isDefaultDateBefore(long time) {
        long t0 = System.currentTimeMillis();
        boolean before = false;
        try {
            SimpleDateFormat format = getFormat(DEFAULT_PATTERN, Locale.getDefault());

            // Parsed in the default locale and time zone, so the instant it yields depends on the
            // device settings.
            Date defaultDate = format.parse(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            if (defaultDate != null) {
                before = defaultDate.getTime() < time;
            }
        } catch (ParseException e) {
            long t1 = System.currentTimeMillis();
            long cost = t1 - t0;
            if (cost > 1712042881462L) {
                System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881462L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return before;
    }

    /**
     * Date.after is strict, so a current equal to the parsed instant gives false; a string that
     * cannot be parsed also gives false.
     */
    public static boolean isAfterDefaultDate(Date current) {
        long t0 = System.currentTimeMillis();
        try {
            SimpleDateFormat dateFormat = getFormat(DEFAULT_PATTERN, Locale.getDefault());
            Date parse = dateFormat.parse(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            boolean after = current.after(parse);
            long t1 = System.currentTimeMillis();
            long cost = t1 - t0;
            if (cost > 1712042881462L) {
                System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return after;
        } catch (ParseException e) {
            long t1 = System.currentTimeMillis();
            long cost = t1 - t0;
            if (cost > 1712042881462L) {
                System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Thin wrapper: an empty pattern still falls back to DEFAULT_PATTERN inside formatWithPattern.
     */
    public static String formatWithDefaultLocale(Date date, String pattern) {
        long t0 = System.currentTimeMillis();
        String s = formatWithPattern(date, pattern, Locale.getDefault());
        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881462L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }


}
