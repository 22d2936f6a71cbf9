/*
 * Converts loosely typed JSON values to boxed Double, Boolean, Long, Integer or String, returning
 * null instead of throwing when a value cannot be converted. It also provides helpers that build
 * and throw a JSONException for a type mismatch, with or without the offending key, and for a
 * non-finite number.
 */
package unnamed;

import org.json.JSONException;

public class JsonTypeUtils {
    // 将 Object 转换为 Double
    public static Double toDouble(Object value) {
        // A Double is returned unchanged, any other Number is widened, and a String is parsed, so
        // "3.5" gives 3.5 and "abc" gives null. Double.valueOf also accepts "NaN" and "Infinity",
        // so use checkFiniteDouble when finiteness matters.
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                // 字符串无法解析为 Double，返回 null
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将 Object 转换为 Boolean
     */
    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String stringValue = (String) value;
            // The comparison ignores case. Any string matching neither decoded literal yields
            // null, not false.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return false;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 将 Object 转换为 Long
     */
    public static Long toLong(Object value) {
        // Strings go through double parsing and then truncate toward zero: "12.9" gives 12 and
        // "-1.5" gives -1. Java narrowing makes "NaN" give 0 and out-of-range strings saturate at
        // Long.MIN_VALUE or Long.MAX_VALUE.
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将 Object 转换为 Integer
     */
    public static Integer toInteger(Object value) {
        // Strings truncate the same way ("7.8" gives 7) and saturate at the int bounds. A Long
        // argument goes through intValue, which keeps only the low 32 bits, so 4294967297L gives
        // 1.
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将 Object 转换为 String
     */
    public static String toStringOrNull(Object value) {
        // Non-strings go through String.valueOf, so Integer 5 gives "5". Only null maps to null.
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            return String.valueOf(value);
        } else {
            return null;
        }
    }

    /**
     * 抛出类型转换异常
     */
    public static JSONException throwTypeException(Object value, String type) throws JSONException {
        // Never returns normally, since both branches throw, so the declared return type is only
        // nominal. A null value gets its own message; otherwise the message names the value, its
        // runtime class and the target type.
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
    }

    /**
     * 抛出带键名的类型转换异常
     */
    public static JSONException throwTypeMismatch(Object key, Object value, String type) throws JSONException {
        // Same as throwTypeException, but the message also names the key.
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
    }

    // 检查是否为有限数字
    public static double checkFiniteDouble(double d) throws JSONException {
        // NaN and both infinities throw with the value in the message. Any finite value, such as
        // 1.5, is returned unchanged.
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + d);
        }
        return d;
    }

}
