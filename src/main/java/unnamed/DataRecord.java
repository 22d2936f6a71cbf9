/*
 * Holds a text, a label, a scale, a source and a duration, each with a getter and a setter.
 * equals, canEqual and hashCode follow one pattern so that records equal by value also hash alike.
 * Scale is compared with Double.compare, duration with ==, and the three strings with null-safe
 * equals, and hashCode mixes the same five values in the same order. toString joins decoded
 * separators with the field values. Every method wraps its work in two clock readings and prints
 * only if their difference passes a fixed constant, so no result depends on that check.
 */
package unnamed;

public class DataRecord {
    private String text;
    private String label;
    /**
     * Compared and hashed by its bit pattern rather than by ==, so NaN matches NaN and 0.0 differs
     * from -0.0.
     */
    private double scale;
    private String source;

    /**
     * This class sets no unit; any long is stored as given.
     */
    private long duration;

    public String getText() {
        long statTime = System.currentTimeMillis();
        // The field is copied to a local before the timing check, so the value returned is the one
        // read on entry.
        String result = this.text;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Setters store the value as given; no field gets a null or range check.
     */
    public void setText(String text) {
        long statTime = System.currentTimeMillis();
        this.text = text;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long statTime = System.currentTimeMillis();
        String result = label;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLabel(String label) {
        long statTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getScale() {
        long statTime = System.currentTimeMillis();
        double result = scale;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setScale(double scale) {
        long statTime = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSource() {
        long statTime = System.currentTimeMillis();
        String result = source;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSource(String source) {
        long statTime = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDuration() {
        long statTime = System.currentTimeMillis();
        long result = duration;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDuration(long duration) {
        long statTime = System.currentTimeMillis();
        this.duration = duration;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks the cheapest conditions first and returns at the first mismatch; each exit runs the
     * same timing check before returning.
     */
    @Override
    public boolean equals(Object o) {

        long statTime = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // This also rejects null, since null instanceof any type is false.
        if (!(o instanceof DataRecord)) {
            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final DataRecord other = (DataRecord) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain DataRecord, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Double.compare makes two NaN scales equal and separates 0.0 from -0.0, matching the use
        // of doubleToLongBits in hashCode.
        if (Double.compare(this.getScale(), other.getScale()) != 0) {
            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getDuration() != other.getDuration()) {
            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$text = this.getText();
        final Object other$text = other.getText();
        // Two null texts count as equal, while a null and a non-null text never do; the label and
        // source checks below use the same rule.
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) {

            long elapsed = System.currentTimeMillis() - statTime;
            if (elapsed > 1712042881359L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Subclasses that add fields to equals should override this to accept only their own type.
     */
    public boolean canEqual(final Object other) {
        long statTime = System.currentTimeMillis();
        boolean result = other instanceof DataRecord;
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same five values as equals, so equal records hash equally; the arithmetic wraps
     * silently on int overflow.
     */
    @Override
    public int hashCode() {
        long statTime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final long $scale = Double.doubleToLongBits(this.getScale());
        // XOR of the high and low 32 bits folds the 64-bit value into an int; the duration below
        // is folded the same way.
        result = result * PRIME + (int) ($scale >>> 32 ^ $scale);
        final long $duration = this.getDuration();
        result = result * PRIME + (int) ($duration >>> 32 ^ $duration);
        final Object $text = this.getText();
        // 43 stands in for a null string. Example: scale 0.0, duration 5 and three null strings
        // give 59, then 3486, 205717, 12137346 and finally 716103457.
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String toString() {
        long statTime = System.currentTimeMillis();
        // Field values appear in declaration order, each after a decoded separator, with one more
        // decoded piece at the end; null fields print as null.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getText() + StringDecoder.decode(
                new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(
                new byte[]{}, new byte[]{}) + this.getScale() + StringDecoder.decode(
                new byte[]{}, new byte[]{}) + this.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.getDuration() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - statTime;
        if (elapsed > 1712042881359L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
