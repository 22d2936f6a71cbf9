/*
 * Holds one String fixed at construction and returns the same reference from both getters.
 * toString joins decoded text, the held text and Object's default class-name-and-hash form. Each
 * method times itself and prints only when the elapsed time exceeds a fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextHolder {
    private final String text;

    public TextHolder(String text) {
        // A null text is kept as is, and toString then concatenates it as "null".
        this.text = text;
    }

    public String getTextCopy() {
        long start = System.currentTimeMillis();
        // Strings are immutable, so this "copy" is the very reference getText returns; no new
        // string is made.
        String copy = this.text;
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881572L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return copy;
    }

    public String getText() {
        long start = System.currentTimeMillis();
        String copy = this.text;
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881572L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return text;
    }

    @NonNull
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        final String superString = super.toString();
        String ret = StringDecoder.decode(new byte[]{},
            new byte[]{}) + text + StringDecoder.decode(new byte[]{},
            new byte[]{}) + superString;
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881573L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return ret;
    }
}
