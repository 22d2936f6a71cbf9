/*
 * Holds six string fields as a mutable value object, with getters and setters, value-based
 * equality and hashing over all six, and a text form built from them. equals, hashCode and
 * toString all read the fields through the getters in the same order: label, hint, summary, body,
 * title, channel. canEqual lets equals stay symmetric when subclasses are involved. Every method
 * also measures its own wall-clock time and prints it with a decoded suffix only when that time
 * exceeds a fixed threshold.
 */
package unnamed;

public class ConfigInfo {
    /**
     * All six fields start null and change only through their setters. Each one takes part in
     * equals, hashCode and toString, so a new field must be added to all three to keep equal
     * objects hashing equally.
     */
    private String label;
    private String hint;
    private String summary;
    private String body;
    private String title;
    private String channel;

    /**
     * Stores the value as given with no validation, so null is accepted. A null label then matches
     * another null label in equals.
     */
    public void setLabel(String label) {
        // The start time is taken before the assignment, so elapsed covers only this method body.
        // The same timing wrapper repeats in every method of the class.
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored reference directly; Strings are immutable, so callers cannot change the
     * field through it.
     */
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String value = this.channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setSummary(String summary) {
        long startTime = System.currentTimeMillis();
        this.summary = summary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getBody() {
        long startTime = System.currentTimeMillis();
        String value = this.body;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getSummary() {
        long startTime = System.currentTimeMillis();
        String value = this.summary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so later getters are not
     * called once one field differs. Each early return still runs the timing check before leaving.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without any field access.
        if (!(o instanceof ConfigInfo)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        ConfigInfo other = (ConfigInfo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse equality with a plain ConfigInfo, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Fields are read through getters rather than directly, so a subclass that overrides a
        // getter changes what is compared.
        String thisLabel = this.getLabel();
        String otherLabel = other.getLabel();
        // Null-safe comparison: two nulls count as equal, null against non-null is unequal, and
        // otherwise String.equals decides. For example, label null on both sides passes, while
        // null against "" fails.
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisHint = this.getHint();
        String otherHint = other.getHint();
        if (thisHint == null ? otherHint != null : !thisHint.equals(otherHint)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSummary = this.getSummary();
        String otherSummary = other.getSummary();
        if (thisSummary == null ? otherSummary != null : !thisSummary.equals(otherSummary)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisBody = this.getBody();
        String otherBody = other.getBody();
        if (thisBody == null ? otherBody != null : !thisBody.equals(otherBody)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle = this.getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisChannel = this.getChannel();
        String otherChannel = other.getChannel();
        if (thisChannel == null ? otherChannel != null : !thisChannel.equals(otherChannel)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881344L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Folds the six fields in the same order as equals, multiplying by 59 and adding 43 for null
     * or the String hash otherwise. Objects that equals accepts therefore hash alike.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // Worked example with all fields null: 1*59+43=102, then 102*59+43=6061, then 357642,
        // 21100921 and 1244954382. On the sixth step the product exceeds int range and wraps
        // silently, which Java defines and hashing tolerates.
        int result = 1;
        String label = this.getLabel();
        result = (result * 59) + (label == null ? 43 : label.hashCode());
        String hint = this.getHint();
        result = (result * 59) + (hint == null ? 43 : hint.hashCode());
        String summary = this.getSummary();
        result = (result * 59) + (summary == null ? 43 : summary.hashCode());
        String body = this.getBody();
        result = (result * 59) + (body == null ? 43 : body.hashCode());
        String title = this.getTitle();
        result = (result * 59) + (title == null ? 43 : title.hashCode());
        String channel = this.getChannel();
        result = (result * 59) + (channel == null ? 43 : channel.hashCode());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setHint(String hint) {
        long startTime = System.currentTimeMillis();
        this.hint = hint;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true for ConfigInfo and any subclass. A subclass that adds state to equality should
     * override this so that mixed comparisons return false.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof ConfigInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getHint() {
        long startTime = System.currentTimeMillis();
        String value = this.hint;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setChannel(String channel) {
        long startTime = System.currentTimeMillis();
        this.channel = channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBody(String body) {
        long startTime = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String value = this.title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Joins seven decoded pieces around the six getter values. Null fields appear as the text
        // "null" through string concatenation rather than causing an exception.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getBody() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881344L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }
}
