/*
 * Parses a string map into tokens, all inside the constructor. It picks three known keys out of
 * the map, then splits one of them, the raw parameter string, into parts and stores up to four
 * values by matching each part's prefix. Each value loses its prefix through stripPrefix and, when
 * cleanData is true, a leading and trailing wrapper through cleanValue. The getters only return
 * what the constructor stored, and a field stays null when the map, key or matching part is
 * absent.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 配置解析器
 * 按前缀拆分参数，并可去除首尾的包裹字符
 */
public class ConfigParser2 {

    private String thirdToken;
    private String primaryToken;
    private String rawParams;
    private String parsedFirst;
    private String parsedSecond;
    private String parsedThird;
    private String parsedFourth;

    public ConfigParser2(Map<String, String> data, boolean cleanData) {
        // A null map leaves every field null instead of throwing.
        if (data == null) return;

        for (String key : data.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                primaryToken = data.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rawParams = data.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                thirdToken = data.get(key);
            }
        }
        // Without the raw parameter string there is nothing to split, so the four parsed fields
        // stay null.
        if (rawParams == null) return;

        String[] parts = rawParams.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        // Each part is checked against the prefixes in order and only the first match is used; if
        // several parts carry the same prefix, the last one overwrites the earlier values.
        for (String part : parts) {
            if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                parsedFirst = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanData);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                parsedSecond = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanData);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                parsedThird = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanData);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                parsedFourth = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), cleanData);
            }
        }
    }

    private String cleanValue(String value, boolean doClean) {
        // Returns the input untouched when cleaning is off or the value is null or empty, so null
        // passes straight through.
        if (!doClean || TextUtils.isEmpty(value)) return value;
        String result = value;
        if (result.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // replaceFirst treats its first argument as a regular expression, so the leading
            // wrapper is removed by a pattern match, not a literal comparison.
            result = result.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (result.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Removes exactly one character from the end, whatever the length of the trailing
            // wrapper string.
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Callers pass only parts already checked with startsWith on the same prefix, so start never
     * exceeds end and the result is the text after the prefix.
     */
    private String stripPrefix(String prefix, String text) {
        int end = text.length();
        int start = prefix.length();
        return text.substring(start, end);
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public String getParsedThird() {
        return parsedThird;
    }

    public String getParsedSecond() {
        return parsedSecond;
    }

    public String getParsedFirst() {
        return parsedFirst;
    }

    public String getParsedFourth() {
        return parsedFourth;
    }

    public String getPrimaryToken() {
        return primaryToken;
    }

    public String getRawParams() {
        return rawParams;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + parsedThird + StringDecoder.decode(new byte[]{}, new byte[]{})
                + primaryToken + StringDecoder.decode(new byte[]{}, new byte[]{})
                + thirdToken + StringDecoder.decode(new byte[]{}, new byte[]{})
                + rawParams + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
