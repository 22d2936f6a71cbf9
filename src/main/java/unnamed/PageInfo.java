/*
 * Keeps one page's metadata as ten mutable properties, one of which is a nested Detail, and gives
 * it value semantics. equals and hashCode cover the same ten properties in the same order, and
 * Detail does the same for its eight fields, with its String array compared by contents. Every
 * method except the constructor reads System.currentTimeMillis on entry and subtracts again before
 * each return. It prints that difference, joined to a StringDecoder.decode result, only when it
 * exceeds a fixed long constant. No method depends on another having been called first, and no
 * method is synchronized.
 */
package unnamed;

import java.util.Arrays;

// Each accessor times itself and prints the elapsed milliseconds if they pass a very large threshold.
public class PageInfo {

    /**
     * Set to false by the constructor. equals compares it with != and hashCode folds it in as 79
     * when true and 97 when false.
     */
    private boolean enabled;
    /**
     * Nested Detail reference, null until setCategory is called. equals and hashCode delegate to
     * Detail.equals and Detail.hashCode, so changing that Detail's fields changes this PageInfo's
     * equality and hash too.
     */
    private Detail category;
    /**
     * This and the five String fields after it are compared null-safely in equals: two nulls
     * match, but a null and a non-null do not.
     */
    private String url;
    private String path;
    private String label;
    private String title;
    private String author;
    private String description;
    /**
     * Accepts any int with no range check. equals compares it with != and hashCode adds it in
     * unchanged.
     */
    private int score;
    /**
     * hasNoPages is true exactly when this is zero. A negative value is accepted and makes
     * hasNoPages false.
     */
    private int pageCount;

    /**
     * A new instance has enabled false, every reference null and both ints zero, so hasNoPages
     * returns true until setPageCount gets a non-zero value.
     */
    public PageInfo() {
        this.enabled = false;
    }

    /**
     * Reads the field directly rather than through getPageCount, so only this method's own timing
     * runs.
     */
    public boolean hasNoPages() {
        // Timing wrapper repeated in every method: wall-clock milliseconds are taken before the
        // work. If the system clock steps back, elapsed can be negative, and then nothing prints.
        long j = System.currentTimeMillis();
        boolean yes = this.pageCount == 0;
        long elapsed = System.currentTimeMillis() - j;
        // The print happens only when elapsed is strictly greater than this constant; an elapsed
        // value equal to it does not print.
        if (elapsed > 1712042881564L) {
            // Writes elapsed as decimal text followed by the StringDecoder.decode result to
            // standard output, before the result is returned to the caller.
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return yes;
    }

    /**
     * Stores the reference as given. null is allowed, and then equals matches this author only
     * against another null author.
     */
    public void setAuthor(String author) {
        long j = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the stored reference, or null if setTitle was never called. equals, hashCode and
     * toString all read title through here, so each of them also runs this method's timing.
     */
    public String getTitle() {
        long j = System.currentTimeMillis();
        String name = this.title;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return name;
    }

    /**
     * No validation or trimming: an empty string and null are different values to equals and
     * hashCode.
     */
    public void setTitle(String title) {
        long j = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Overwriting description changes hashCode, so an instance held as a key in a hash-based
     * collection stops being found under its old hash.
     */
    public void setDescription(String description) {
        long j = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the author field unchanged. The local only exists so the timing check can sit
     * between the read and the return.
     */
    public String getAuthor() {
        long j = System.currentTimeMillis();
        String id = this.author;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return id;
    }

    /**
     * score is the second term of hashCode, entering as (1*59+pageCount)*59+score.
     */
    public void setScore(int score) {
        long j = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Used by equals, hashCode and toString, so the count they see is always this field's current
     * value.
     */
    public int getPageCount() {
        long j = System.currentTimeMillis();
        int count = this.pageCount;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return count;
    }

    /**
     * Any string, including null, is stored. label takes part in equals, hashCode and toString.
     */
    public void setLabel(String label) {
        long j = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Compares in a fixed order: identity, type, canEqual, the three primitive fields, then the
     * seven references; the first mismatch returns false. Every exit repeats the timing check, so
     * the printed figure covers the work done up to that exit.
     */
    @Override
    public boolean equals(Object o) {
        long j = System.currentTimeMillis();
        // The same instance is equal to itself without reading any field.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof PageInfo)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        PageInfo other = (PageInfo) o;
        // Asks the other object whether it accepts this one. canEqual is public and not final, and
        // PageInfo is not final, so a subclass overriding canEqual can refuse equality with a
        // plain PageInfo and keep equals symmetric.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Primitive fields are checked before any string comparison runs.
        if (getPageCount() != other.getPageCount()) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getScore() != other.getScore()) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Each getter called here runs its own timing wrapper inside this method's timing.
        if (isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        Object this$title = getTitle();
        Object other$title = other.getTitle();
        // Null-safe test: if this title is null, the objects differ only when the other title is
        // non-null; otherwise String.equals decides, so case and whitespace matter.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        Object this$author = getAuthor();
        Object other$author = other.getAuthor();
        // Same null-safe rule as for title, applied to author.
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        Object this$url = getUrl();
        Object other$url = other.getUrl();
        // The url strings are compared as whole strings, with nothing parsed out of them.
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        Object this$path = getPath();
        Object other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        Object this$description = getDescription();
        Object other$description = other.getDescription();
        // Same null-safe rule, applied to description.
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        Object this$label = getLabel();
        Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        Object this$category = getCategory();
        Object other$category = other.getCategory();
        // Delegates to Detail.equals, which checks level, five strings, value and the items array
        // element by element.
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Reached only when all ten properties matched.
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * True for any PageInfo, including subclass instances, and false for null because instanceof
     * is false for null.
     */
    public boolean canEqual(Object other) {
        long j = System.currentTimeMillis();
        boolean is = other instanceof PageInfo;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return is;
    }

    /**
     * Folds in the same ten properties equals checks, in the same order, so two objects equal
     * under equals get the same hash.
     */
    @Override
    public int hashCode() {
        long j = System.currentTimeMillis();
        int PRIME = 59;
        int result = 1;
        // Worked example: with pageCount 2 and score 5, this gives (1*59+2)*59+5 = 61*59+5 = 3604.
        result = (result * PRIME + getPageCount()) * PRIME + getScore();
        // Booleans add 79 or 97 rather than 1 or 0. Continuing the example with enabled false
        // gives 3604*59+97 = 212733.
        result = result * PRIME + (isEnabled() ? 79 : 97);
        Object $title = getTitle();
        // A null field adds 43. int arithmetic wraps silently on overflow after a few more terms,
        // but the result is still the same for equal field values.
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $author = getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        Object $url = getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $path = getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        Object $description = getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        Object $label = getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        Object $category = getCategory();
        // Uses Detail.hashCode, which is consistent with the Detail.equals call made in equals.
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the field as stored; false for a new instance.
     */
    public boolean isEnabled() {
        long j = System.currentTimeMillis();
        boolean is = this.enabled;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return is;
    }

    /**
     * Returns the stored path or null; no normalisation is applied.
     */
    public String getPath() {
        long j = System.currentTimeMillis();
        String path = this.path;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return path;
    }

    /**
     * Returns the url field; the local named host holds the whole stored string.
     */
    public String getUrl() {
        long j = System.currentTimeMillis();
        String host = this.url;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return host;
    }

    /**
     * Stores the Detail reference itself, so later setter calls on that Detail show through
     * getCategory, equals and hashCode of this PageInfo.
     */
    public void setCategory(Detail category) {
        long j = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the stored label or null.
     */
    public String getLabel() {
        long j = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return label;
    }

    /**
     * Stores path as given; equals compares it exactly.
     */
    public void setPath(String path) {
        long j = System.currentTimeMillis();
        this.path = path;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The only way to change enabled after construction.
     */
    public void setEnabled(boolean enabled) {
        long j = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the stored description; the local named info holds the field value.
     */
    public String getDescription() {
        long j = System.currentTimeMillis();
        String info = this.description;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return info;
    }

    /**
     * Accepts any int including negatives; only zero makes hasNoPages true.
     */
    public void setPageCount(int pageCount) {
        long j = System.currentTimeMillis();
        this.pageCount = pageCount;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * No format check: any string or null is stored.
     */
    public void setUrl(String url) {
        long j = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the shared Detail reference, so callers can change its fields in place.
     */
    public Detail getCategory() {
        long j = System.currentTimeMillis();
        Detail category = this.category;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return category;
    }

    /**
     * Returns score; the local named x holds the field value.
     */
    public int getScore() {
        long j = System.currentTimeMillis();
        int x = this.score;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return x;
    }

    /**
     * Concatenates StringDecoder.decode results with each getter's value in an order that differs
     * from equals: pageCount, title, author, score, url, path, description, label, category,
     * enabled. Null references become the text null through string concatenation, and category
     * contributes its own Detail.toString.
     */
    @Override
    public String toString() {
        long j = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPageCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getAuthor()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getScore()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCategory()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1712042881564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Final nested value type with eight mutable fields. Because it is final it needs no canEqual,
     * and its equals and hashCode match field by field, with the String array compared by contents
     * rather than identity.
     */
    public static final class Detail {

        /**
         * Written by setValue and compared last among the strings in equals.
         */
        private String value;
        private String kind;
        private String note;
        /**
         * The only primitive field, so equals checks it first.
         */
        private int level;
        private String summary;
        private String tag;
        private String key;
        /**
         * Array kept by reference; the declaration String items[] is the same type as String[].
         */
        private String items[];

        /**
         * The parameter is named summary, but it is written to value, not summary; getValue reads
         * it back.
         */
        public void setValue(String summary) {
            long j = System.currentTimeMillis();
            this.value = summary;
            long elapsed = System.currentTimeMillis() - j;
            // Most Detail accessors compare against a constant one smaller than the one used in
            // setItems, equals, hashCode and toString.
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Keeps the caller's array itself. Later writes to its elements change equals and hashCode
         * for this Detail and for any PageInfo holding it.
         */
        public void setItems(String items[]) {
            long j = System.currentTimeMillis();
            this.items = items;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Returns the kind field; the local named tag holds it.
         */
        public String getKind() {
            long j = System.currentTimeMillis();
            String tag = this.kind;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return tag;
        }

        /**
         * Stores note as given; note is the first string that equals compares.
         */
        public void setNote(String note) {
            long j = System.currentTimeMillis();
            this.note = note;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Returns the tag field; the local named value holds it.
         */
        public String getTag() {
            long j = System.currentTimeMillis();
            String value = this.tag;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return value;
        }

        /**
         * Stores key as given, including null.
         */
        public void setKey(String key) {
            long j = System.currentTimeMillis();
            this.key = key;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Returns key unchanged after the timing check.
         */
        public String getKey() {
            long j = System.currentTimeMillis();
            String key = this.key;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return key;
        }

        /**
         * Order: identity, type, level, then note, key, summary, tag, kind and value null-safely,
         * and items last through Arrays.deepEquals; the first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            long j = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
            // instanceof rejects null, so equals(null) returns false here.
            if (!(o instanceof Detail)) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            Detail other = (Detail) o;
            // level is compared before any string is read.
            if (this.getLevel() != other.getLevel()) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            // The locals named this$value hold note; the value field itself is compared later as
            // this$value2.
            Object this$value = this.getNote();
            Object other$value = other.getNote();
            if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            Object this$key = this.getKey();
            Object other$key = other.getKey();
            if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            Object this$summary = this.getSummary();
            Object other$summary = other.getSummary();
            if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            Object this$tag = this.getTag();
            Object other$tag = other.getTag();
            if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            Object this$kind = this.getKind();
            Object other$kind = other.getKind();
            if (this$kind == null ? other$kind != null : !this$kind.equals(other$kind)) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            Object this$value2 = this.getValue();
            Object other$value2 = other.getValue();
            if (this$value2 == null ? other$value2 != null : !this$value2.equals(other$value2)) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            // deepEquals counts two null arrays as equal and a null and a non-null array as
            // different; otherwise it compares length and each element. So {"a","b"} matches a
            // separate {"a","b"}, but {"a"} does not match {"a",null}.
            if (!Arrays.deepEquals(this.getItems(), other.getItems())) {
                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1712042881564L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            // Reached only when all eight fields matched.
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }


        /**
         * Mirrors equals: level, note, key, summary, tag, kind, value, then items, multiplying the
         * running result by 59 before each term.
         */
        @Override
        public int hashCode() {
            long j = System.currentTimeMillis();
            int PRIME = 59;
            int result = 1;
            // Worked example: with level 3 this gives 1*59+3 = 62.
            result = result * PRIME + this.getLevel();
            Object $value = this.getNote();
            // A null note adds 43, so continuing the example gives 62*59+43 = 3701.
            result = result * PRIME + ($value == null ? 43 : $value.hashCode());
            Object $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            Object $summary = this.getSummary();
            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
            Object $tag = this.getTag();
            result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
            Object $kind = this.getKind();
            result = result * PRIME + ($kind == null ? 43 : $kind.hashCode());
            Object $value2 = this.getValue();
            result = result * PRIME + ($value2 == null ? 43 : $value2.hashCode());
            // Arrays.deepHashCode returns 0 for a null array and otherwise hashes by element
            // contents, matching deepEquals, so arrays with equal contents give the same hash.
            result = result * PRIME + Arrays.deepHashCode(this.getItems());
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        /**
         * Stores kind as given.
         */
        public void setKind(String kind) {
            long j = System.currentTimeMillis();
            this.kind = kind;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Returns the summary field; the local named tag holds it.
         */
        public String getSummary() {
            long j = System.currentTimeMillis();
            String tag = this.summary;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return tag;
        }

        /**
         * Returns the note field; the local named level holds it.
         */
        public String getNote() {
            long j = System.currentTimeMillis();
            String level = this.note;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return level;
        }

        /**
         * Stores summary; setValue writes a different field.
         */
        public void setSummary(String summary) {
            long j = System.currentTimeMillis();
            this.summary = summary;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Any int is accepted and it is added into hashCode unchanged.
         */
        public void setLevel(int level) {
            long j = System.currentTimeMillis();
            this.level = level;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Returns the level field; the local named tag holds it.
         */
        public int getLevel() {
            long j = System.currentTimeMillis();
            int tag = this.level;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return tag;
        }

        /**
         * The parameter is named kind, but it is written to tag; getTag reads it back.
         */
        public void setTag(String kind) {
            long j = System.currentTimeMillis();
            this.tag = kind;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Returns the value field; the local named kind holds it.
         */
        public String getValue() {
            long j = System.currentTimeMillis();
            String kind = this.value;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return kind;
        }

        /**
         * Order: note, level, key, summary, tag, kind, value, items. The items go through
         * Arrays.deepToString, which lists element contents and gives the text null for a null
         * array.
         */
        @Override
        public String toString() {
            long j = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getNote()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getLevel()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummary()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKind()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getValue()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(this.getItems())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the stored array itself, so writes through it change this Detail's equality and
         * hash.
         */
        public String[] getItems() {
            long j = System.currentTimeMillis();
            String[] key = this.items;
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1712042881563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return key;
        }
    }
}
