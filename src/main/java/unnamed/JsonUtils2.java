/*
 * Two static JSON helpers. optString reads a string field and gives null when the key is absent or
 * holds JSON null. formatJson pretty-prints a JSON string one character at a time without parsing
 * or validating it, and uses appendIndent to write tab indentation. It tracks whether the current
 * position is inside a quoted string, copying braces, brackets and commas there unchanged, and
 * elsewhere breaking the line and adjusting the indent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json  utils
 */

public class JsonUtils2 {

    /**
     * 得到指定 key下的String 类型的值  如果不存在返回null
     */
    public static String optString(JSONObject json, String key) throws JSONException {
        long startTime = System.currentTimeMillis();
        String v = null;
        // Checking has first keeps getString from throwing for a missing key, and the isNull check
        // returns an explicit JSON null as Java null rather than as a string.
        if (json.has(key) && !json.isNull(key)) {
            v = json.getString(key);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }


    /**
     * Null or "" input returns "", and any exception raised while formatting is caught and also
     * yields "".
     */
    public static String formatJson(String json) {
        long startTime = System.currentTimeMillis();
        if (json == null || "".equals(json)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881595L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String formatted;
        try {
            StringBuilder sb = new StringBuilder();
            // last holds the previous character so that a quote preceded by a backslash does not
            // toggle the quoted state.
            char last = '\0';
            char current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;

            for (int i = 0; i < json.length(); i++) {
                last = current;
                current = json.charAt(i);
                // Example trace: {"a":[1,2]} becomes "{", newline, one tab, "a":[, newline, two
                // tabs, "1,", newline, two tabs, "2", newline, one tab, "]", newline, "}".
                switch (current) {
                    case '"':
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        // Inside a string, brackets are copied as plain text and leave indent
                        // unchanged.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case ']':
                    case '}':
                        // Closing marks get their own line at the outer level, because the newline
                        // and the decrement happen before the mark is appended; unbalanced input
                        // can push indent below zero.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        // A comma inside a quoted value stays inline; only structural commas start
                        // a new line at the current level.
                        if (last != '\\' && !isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        // Existing spaces and line breaks also take this branch and are copied
                        // unchanged.
                        sb.append(current);
                }
            }
            formatted = sb.toString();
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881595L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;

    }

    /**
     * Appends one tab per level, and a zero or negative indent appends nothing.
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        long startTime = System.currentTimeMillis();
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
