/*
 * Holds the mutable state of one request as ten private fields, exposed only through getters and
 * setters with no validation. Each accessor, and also toString, equals, canEqual and hashCode,
 * reads the clock before and after its work. It prints the elapsed milliseconds with a decoded
 * suffix to standard output only when that difference exceeds a fixed constant, and that printout
 * never changes the returned value. equals and hashCode read the same ten fields through the
 * getters, so states that compare equal hash alike. No call order is required, and a fresh
 * instance holds Java defaults: zero, false and null.
 */
package unnamed;

public class RequestState {
    /**
     * A plain long, so hashCode folds it to an int by xor of its high and low halves before mixing
     * it in.
     */
    private long offset;
    private long timestamp;
    private int retryCount;
    private int sequence;
    /**
     * May be null; equals and hashCode test for null before calling any method on it.
     */
    private String url;
    /**
     * Compared and hashed with this type's own equals and hashCode, so those definitions decide
     * whether two states match.
     */
    private AdPositionConfig callback;
    /**
     * The only volatile field, so a value written by setActive is seen by a later isActive on
     * another thread. The other nine fields carry no such guarantee, and volatile does not make a
     * read-then-write sequence atomic.
     */
    private volatile boolean active;
    private boolean cached;
    private boolean enabled;
    private int priority;

    /**
     * The field is copied into a local before the timing check, so the value returned is the one
     * read at entry.
     */
    public long getOffset() {
        long startTime = System.currentTimeMillis();
        long result = offset;
        // Elapsed time is the difference of two wall-clock readings in milliseconds. Only if it
        // exceeds this constant is it printed to standard output; it is never thrown or returned.
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Accepts any long, negative included, with no check; the write happens before the timing
     * check, as in every setter here.
     */
    public void setOffset(long offset) {
        long startTime = System.currentTimeMillis();
        this.offset = offset;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reads the stored long unchanged; it is folded by xor into hashCode and printed as a decimal
     * number by toString.
     */
    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long result = timestamp;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The timing covers only this field assignment plus the two clock reads.
     */
    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Added unchanged as an int term in hashCode, so any value, negative included, feeds the hash
     * directly.
     */
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        int result = retryCount;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * No bound is enforced; the count is stored exactly as given.
     */
    public void setRetryCount(int retryCount) {
        long startTime = System.currentTimeMillis();
        this.retryCount = retryCount;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Like retryCount, this int is added straight into the hash.
     */
    public int getSequence() {
        long startTime = System.currentTimeMillis();
        int result = sequence;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Stored as given, with no check against earlier sequence values.
     */
    public void setSequence(int sequence) {
        long startTime = System.currentTimeMillis();
        this.sequence = sequence;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns whatever was last set, possibly null, so callers must handle null.
     */
    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String result = url;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * null is accepted and stored; toString then shows the text null, and equals treats two null
     * urls as equal.
     */
    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        this.url = url;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public AdPositionConfig getCallback() {
        long startTime = System.currentTimeMillis();
        AdPositionConfig result = callback;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Stores the caller's reference, not a copy, so later changes to that object show through in
     * toString, equals and hashCode of this state.
     */
    public void setCallback(AdPositionConfig callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The volatile read sees the most recent setActive from any thread.
     */
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean result = active;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The volatile write makes this flag visible to threads that later call isActive.
     */
    public void setActive(boolean active) {
        long startTime = System.currentTimeMillis();
        this.active = active;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * A plain read with no cross-thread visibility guarantee, unlike isActive.
     */
    public boolean isCached() {
        long startTime = System.currentTimeMillis();
        boolean result = cached;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Stored without any check against the other flags; all three booleans are independent.
     */
    public void setCached(boolean cached) {
        long startTime = System.currentTimeMillis();
        this.cached = cached;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Each boolean maps to 79 or 97 in hashCode, so flipping this flag changes the hash.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * As with the other setters, the value is stored first, so the timing check cannot prevent the
     * write.
     */
    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Mixed into the hash as the last primitive term, before url and callback.
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = priority;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Any int is accepted, including zero and negatives.
     */
    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Concatenates, in a fixed order, offset, timestamp, retryCount, sequence, url, callback,
        // active, cached, enabled and priority, each after a decoded label, and ends with a
        // decoded closing text. A null url or callback becomes the text null, and a non-null
        // callback contributes its own toString.
        String result =
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            getOffset() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            getTimestamp() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            getRetryCount() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            getSequence() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            getUrl() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            getCallback() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            isActive() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            isCached() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            isEnabled() + 
            StringDecoder.decode(new byte[] {}, new byte[] {}) + 
            getPriority() + 
            StringDecoder.decode(new byte[] {}, new byte[] {});
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        // Identity returns true before any field is read.
        if (o == this) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof RequestState)) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        RequestState other = (RequestState) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality in
        // both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // The eight primitive fields are compared first; the order only decides which early return
        // fires, not the answer.
        if (this.getOffset() != other.getOffset()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.getRetryCount() != other.getRetryCount()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.getSequence() != other.getSequence()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.isActive() != other.isActive()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.isCached() != other.isCached()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Two null urls match, exactly one null fails, and otherwise String.equals decides.
        String thisUrl = this.getUrl();
        String otherUrl = other.getUrl();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        AdPositionConfig thisCallback = this.getCallback();
        AdPositionConfig otherCallback = other.getCallback();
        // Applies the same null rule as url, delegating non-null comparison to the callback type's
        // equals.
        if (thisCallback == null ? otherCallback != null : !thisCallback.equals(otherCallback)) {
            long threshold = 1712042881338L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + 
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Reached only when all ten fields match.
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    // Symmetry check used by equals
    public boolean canEqual(Object o) {
        // True for any RequestState, subclasses included. A subclass that adds state can override
        // this to accept only its own type, so equals rejects mixed comparisons.
        long startTime = System.currentTimeMillis();
        boolean result = o instanceof RequestState;
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // Starts at 1, then for each field multiplies by 59 and adds a term, with int overflow
        // wrapping silently. For example, offset 5 gives 1 * 59 + 5 = 64 after the first step.
        int result = 1;
        // Values come through the getters, so a subclass overriding a getter changes both hashCode
        // and equals together.
        long offset = getOffset();
        // A long is folded by xor of its upper and lower 32 bits. For offset 0x100000001, offset
        // >>> 32 is 1 and the xor gives 0x100000000, which casts to 0.
        result = result * 59 +
            (int) (offset ^ (offset >>> 32));
        long timestamp = getTimestamp();
        result = result * 59 +
            (int) (timestamp ^ (timestamp >>> 32));
        result = result * 59 + getRetryCount();
        result = result * 59 + getSequence();
        // true contributes 79 and false contributes 97, two distinct odd values.
        result = result * 59 +
            (isActive() ? 79 : 97);
        result = result * 59 +
            (isCached() ? 79 : 97);
        result = result * 59 +
            (isEnabled() ? 79 : 97);
        result = result * 59 + getPriority();
        String url = getUrl();
        // A null url contributes 43 instead of calling hashCode; the callback step below uses the
        // same rule.
        result = result * 59 +
            (url == null ? 43 : url.hashCode());
        AdPositionConfig callback = getCallback();
        result = result * 59 +
            (callback == null ? 43 : callback.hashCode());
        // The hash is fully computed before the timing check, so the printout cannot alter it.
        long threshold = 1712042881338L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
