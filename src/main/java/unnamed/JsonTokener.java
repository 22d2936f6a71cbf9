/*
 * Parses lenient JSON text into OrderedJsonObject, JsonArray, String, Boolean, Integer, Long,
 * Double and a null marker, moving one shared cursor, position, through the text. nextValue is the
 * entry point: it uses nextClean to skip whitespace and '#', '//' and block comments, then
 * dispatches on the first character to nextString, readArray, readObject or readLiteral, and the
 * array and object readers call nextValue again for nested values. Beyond strict JSON it accepts
 * single-quoted strings, unquoted literals, ';' as a separator, '=' or '=>' between key and value,
 * and empty array slots. The public cursor helpers share position, so callers can mix them with
 * value parsing.
 */
package unnamed;

import org.json.JSONException;

public class JsonTokener {

    private final String text;

    private int position;

    public JsonTokener(String input) {
        // Drops exactly one leading character when the input starts with the decoded prefix; a
        // null input leaves text null, so any later read throws NullPointerException.
        if (input != null && input.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) input = input.substring(1);
        this.text = input;
    }

    // Reads up to a line break or any of the terminator characters.
    private String readUntil(String terminators) {
        // Stops on the break or terminator without consuming it; for text "abc,d" at 0 with
        // terminator "," it returns "abc" and leaves position at 3, and with no stop it returns
        // the rest.
        int start = position;
        while (position < text.length()) {
            char ch = text.charAt(position);
            if (ch == '\r' || ch == '\n' || terminators.indexOf(ch) != -1) {
                return text.substring(start, position);
            } else {
                position++;
            }
        }
        return text.substring(start);
    }

    private JsonArray readArray() throws JSONException {
        JsonArray result = new JsonArray();
        boolean hasValue = false;
        while (true) {
            int currentChar = nextClean();
            switch (currentChar) {
                // Running out of text before ']' means the array was never closed.
                case -1:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                case ',':
                // A separator with no value before it stands for an empty slot, so "[,1]" gives
                // [null, 1]; this also sets hasValue, which makes "[,]" give [null, null].
                case ';':
                    result.add(null);
                    break;
                case ']':
                    // A trailing separator yields a null element.
                    if (hasValue) {
                        result.add(null);
                    }
                    return result;
                default:
                    // nextClean consumed the value's first character, so it is stepped back for
                    // nextValue to read it again.
                    position--;
                    result.add(nextValue());
                    // After a value only a separator or ']' may follow; "[1 2]" fails here because
                    // '2' is neither.
                    switch (nextClean()) {
                        case ',':
                        case ';':
                            break;
                        case ']':
                            return result;
                        default:
                            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }
            hasValue = true;
        }
    }

    /**
     * Consumes up to and including the first line break, or to the end of text.
     */
    private void skipLine() {
        while (position < text.length()) {
            char c = text.charAt(position++);
            if (c == '\r' || c == '\n') {
                break;
            }
        }
    }

    /**
     * Expects position just past a backslash with at least one character left, which nextString
     * checks before calling.
     */
    private char readEscape() throws JSONException {
        char escaped = text.charAt(position++);
        switch (escaped) {
            case 'u':
                if (position + 4 > text.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String hex = text.substring(position, position + 4);
                position += 4;
                try {
                    return (char) Integer.parseInt(hex, 16);
                } catch (NumberFormatException e) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + hex);
                }
            case 't':
                return '\t';
            case 'b':
                return '\b';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'f':
                return '\f';
            default:
                // Any other character stands for itself, so \" gives a quote, \\ a backslash and
                // \q a plain q.
                return escaped;
        }
    }

    private OrderedJsonObject readObject() throws JSONException {
        OrderedJsonObject result = new OrderedJsonObject();
        // An immediate '}' means an empty object; otherwise the character is put back so nextValue
        // can read the first key.
        int currentChar = nextClean();
        if (currentChar == '}') {
            return result;
        }
        if (currentChar != -1) {
            position--;
        }
        int next;
        do {
            Object name = nextValue();
            // Keys come from nextValue, so a key that parses as a number, boolean or null marker,
            // such as 1 in {1:2}, is rejected here.
            if (!(name instanceof String)) {
                if (name == null) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + name.getClass().getName());
            }
            int separator = nextClean();
            if (separator != ':' && separator != '=') {
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
            }
            // Accept "=>" as a separator as well.
            if (position < text.length() && text.charAt(position) == '>') {
                position++;
            }
            result.putValue((String) name, nextValue());
            // ',' or ';' continue with another pair; any other character ends the loop and must be
            // '}'.
            next = nextClean();
        } while (next == ',' || next == ';');
        if (next != '}') {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private Object readLiteral() throws JSONException {
        String literal = readUntil(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return OrderedJsonObject.NULL_VALUE;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        }
        // Only dot-free text is tried as an integer; "42" gives Integer 42, "3000000000" exceeds
        // Integer.MAX_VALUE (2147483647) and gives a Long, and "1e3" fails parseLong and falls
        // through to Double 1000.0.
        if (literal.indexOf('.') == -1) {
            int base = 10;
            String number = literal;
            // One two-character prefix form selects base 16 after stripping both characters; a
            // one-character prefix on text longer than one character selects base 8.
            if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                number = number.substring(2);
                base = 16;
            } else {
                if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && number.length() > 1) {
                    number = number.substring(1);
                    base = 8;
                }
            }
            try {
                long longValue = Long.parseLong(number, base);
                if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                    return (int) longValue;
                } else {
                    return longValue;
                }
            } catch (NumberFormatException e) {
            }
        }
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException e) {
            // Text that is neither keyword nor number comes back as a plain String.
            return new String(literal);
        }
    }

    // Returns the next character that is not whitespace or part of a comment, or -1 at the end.
    private int nextClean() throws JSONException {
        while (position < text.length()) {
            char c = text.charAt(position++);
            switch (c) {
                // Only these four characters count as whitespace; others such as a form feed are
                // returned as content.
                case '\r':
                case '\n':
                case '\t':
                case ' ':
                    break;
                case '#':
                    skipLine();
                    break;
                case '/':
                    // A '/' that is the last character, or is not followed by '*' or '/', is
                    // returned as an ordinary character.
                    if (position == text.length()) {
                        return c;
                    }
                    char peek = text.charAt(position);
                    switch (peek) {
                        case '*':
                            position++;
                            // position ends up two characters past the match, just after the
                            // closing delimiter; an unclosed block comment is an error.
                            int commentEnd = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                            if (commentEnd == -1) {
                                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            position = commentEnd + 2;
                            break;
                        case '/':
                            position++;
                            skipLine();
                            break;
                        default:
                            return c;
                    }
                    break;
                default:
                    return c;
            }
        }
        return -1;
    }

    public boolean hasNext() {
        // Is true even when only whitespace or comments remain, so a following nextValue can still
        // fail on end of input.
        return position < text.length();
    }

    public Object nextValue() throws JSONException {
        int currentChar = nextClean();
        switch (currentChar) {
            case -1:
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case '\"':
                return nextString((char) currentChar);
            case '\'':
                return nextString((char) currentChar);
            case '[':
                return readArray();
            case '{':
                return readObject();
            default:
                break;
        }
        // Steps back over the character nextClean consumed so the literal is read from its start.
        position--;
        return readLiteral();
    }

    public char nextChar() throws JSONException {
        int c = nextClean();
        // Returns 0 at the end, which cannot be told apart from a real NUL character.
        return (c == -1) ? 0 : (char) c;
    }

    public JSONException syntaxError(String message) {
        // The message ends with toString, so it carries the position and the whole input text.
        return new JSONException(message + this);
    }

    public String nextTo(String excluded) {
        if (excluded == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The terminator, line break included, is left unconsumed and the result is trimmed.
        return readUntil(excluded).trim();
    }

    public void back() {
        // Moves back one character and clamps at 0, so calling it at the start has no effect.
        if (--position == -1) {
            position = 0;
        }
    }

    public char expect(char c) throws JSONException {
        // Reads the raw next character without skipping whitespace or comments; at the end it gets
        // 0 and fails unless c is 0.
        char result = nextUnchecked();
        if (result != c) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(java.lang.String.valueOf(c)) + StringDecoder.decode(new byte[]{}, new byte[]{}).concat(java.lang.String.valueOf(result)));
        }
        return result;
    }

    public String nextChars(int length) throws JSONException {
        // Fails without moving when fewer than length characters remain.
        if (position + length > text.length()) {
            throw syntaxError(length + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = text.substring(position, position + length);
        position += length;
        return result;
    }

    public String nextString(char quote) throws JSONException {
        // Expects position just past the opening quote; the other quote character may appear
        // unescaped inside.
        int start = position;
        StringBuilder builder = null;
        while (position < text.length()) {
            char c = text.charAt(position++);
            if (c == quote) {
                if (builder == null) {
                    // With no escapes the string is a single substring and no builder is made.
                    return new String(text.substring(start, position - 1));
                } else {
                    builder.append(text, start, position - 1);
                    return builder.toString();
                }
            }
            if (c == '\\') {
                if (position == text.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                // Tracing ab\tc": at the backslash "ab" is appended, the escape adds a tab, and
                // start jumps past it, so the closing quote appends "c" and gives "ab<tab>c".
                builder.append(text, start, position - 1);
                builder.append(readEscape());
                start = position;
            }
        }
        // Reaching the end without the matching quote is an error.
        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public char skipTo(char to) {
        // On a match position lands on the character itself, not past it; otherwise position is
        // unchanged and 0 is returned.
        int index = text.indexOf(to, position);
        if (index != -1) {
            position = index;
            return to;
        } else {
            return 0;
        }
    }

    public void skipPast(String thru) {
        int thruStart = text.indexOf(thru, position);
        // If thru is absent the cursor jumps to the end of text, so hasNext becomes false.
        position = (thruStart == -1 ? text.length() : (thruStart + thru.length()));
    }

    public String nextTo(char excluded) {
        return readUntil(String.valueOf(excluded)).trim();
    }

    public char nextUnchecked() {
        // Yields 0 at the end without moving.
        return (position < text.length()) ? text.charAt(position++) : 0;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + text;
    }

    /**
     * Maps '0'-'9' to 0-9 and 'a'-'f' or 'A'-'F' to 10-15, so 'b' gives 11; any other character
     * gives -1.
     */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'A' && c <= 'F') {
            return c - ((char) 'A') + 10;
        }
        if (c >= 'a' && c <= 'f') {
            return c - ((char) 'a') + 10;
        }
        return -1;
    }
}
