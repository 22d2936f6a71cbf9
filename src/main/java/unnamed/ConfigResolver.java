/*
 * Looks up a page in the ad-limit catalog from PositionConfigStore and picks the section whose tag
 * list and start/end range cover a given offset, wrapping the pick in a ResolvedRule. findEntry
 * finds the page either by normalized type (when number is 5) or by title. resolveRule scans
 * sections for the concrete tag and tries the fallback tag only if no section carries the concrete
 * tag at all. findMatchingRange then uses a ResolvedRule to pick an item whose range, shifted by
 * the rule's offset, covers a value. A page found with no sections is logged and its strategy is
 * requested again through a lazily cached loader.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigResolver {

    private static final int NO_RESULT = -1;
    /**
     * Filled on first use by getInstance and read only through that synchronized method.
     */
    private static AdStrategyLoader instance;

    /**
     * Searched instead of source when source equals the special decoded value, and used as the
     * second-pass tag in resolveRule.
     */
    private static final String fallbackTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final class ResolvedRule {
        public String key;
        public String tag;
        public Catalog.Section rule;
        // offset and optional range bounds
        public double offset;
        public double start;
        public double end;
        public String source;
        public String sourceAlt;

        public String describe() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + offset
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (rule == null ? null : rule.getStart())
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (rule == null ? null : rule.getEnd())
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + rule;
        }

        /**
         * Builds a result with no section attached; tag and both source fields all take source,
         * and offset starts equal to start. Example: create(k, 30, 90, s) gives offset 30, start
         * 30, end 90 and rule null.
         */
        public static ResolvedRule create(String key, double start, double end, String source) {
            ResolvedRule rr = new ResolvedRule();
            rr.key = key;
            rr.start = start;
            rr.end = end;
            rr.source = source;
            rr.sourceAlt = source;
            rr.tag = source;
            rr.offset = start;
            return rr;
        }
    }

    /**
     * Only 1 to 6 and 8 pass through unchanged; any other value, such as 7 or 0, becomes NO_RESULT
     * (-1).
     */
    private static int normalizeType(int number) {
        return (number == 1 || number == 2 || number == 3 || number == 4
                || number == 5 || number == 6 || number == 8) ? number : NO_RESULT;
    }

    // Resolve stored rule tagged either by concrete source or fallback tag,
    // and return the first one whose range covers offset.
    public static ResolvedRule resolveRule(int number, @Nullable String entry, int ignored, double offset, String source) {
        // The page is found by type using the ignored argument, not number; number only chooses
        // between type lookup (5) and title lookup (anything else).
        Catalog.Page entryObj = findEntry(number, PositionConfigStore.getAdLimitConfig(), entry, ignored);
        logMissingConfig(entryObj);
        // The lookup tag is remapped, but buildResult still receives the original source.
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source) ? fallbackTag : source;

        ResolvedRule matched = null;
        if (hasEntries(entryObj)) {
            // Set as soon as any section carries the tag, whatever its range; so if such a section
            // exists but its range misses offset, the fallback pass is skipped and null is
            // returned.
            boolean hasTag = false;
            for (Catalog.Section r : entryObj.getSections()) {
                if (r.getTags() != null && r.getTags().size() > 0 && r.getTags().contains(tag)) {
                    hasTag = true;
                    if (inRange(offset, r.getStart(), r.getEnd())) {
                        matched = buildResult(entryObj.getTitle(), source, r, offset);
                        break;
                    }
                }
            }
            // Fall back to the default tag when no section carries the concrete one
            if (!hasTag) {
                for (Catalog.Section r2 : entryObj.getSections()) {
                    if (r2.getTags() != null && r2.getTags().size() > 0 && r2.getTags().contains(fallbackTag)) {
                        if (inRange(offset, r2.getStart(), r2.getEnd())) {
                            matched = buildResult(entryObj.getTitle(), source, r2, offset);
                            break;
                        }
                    }
                }
            }
        }
        // Null when the page is missing, has no sections, or no section both carries the tag and
        // covers offset.
        return matched;
    }

    // Falls back to a result without rule when nothing matched
    @NonNull
    public static ResolvedRule resolveOrDefault(int number, @Nullable String entry, int ignored, double offset, String source) {
        ResolvedRule r = resolveRule(number, entry, ignored, offset, source);
        // With no match, entry (not a page title) becomes the key and rule stays null, so
        // findMatchingRange on this result returns null.
        if (r == null) {
            r = buildResult(entry, source, null, offset);
        }
        return r;
    }

    // Logs and requests the strategy again when the page has no sections
    private static void logMissingConfig(Catalog.Page entryObj) {
        // A missing page is silent; only a page that was found but has null or empty sections is
        // logged and re-requested.
        if (entryObj == null) return;
        if (entryObj.getSections() == null || entryObj.getSections().size() == 0) {
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + entryObj.getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getInstance().requestStrategy(entryObj.getTitle(), entryObj.getUrl());
        }
    }

    private static boolean hasEntries(Catalog.Page page) {
        return page != null && page.getSections() != null
                && page.getSections().size() > 0;
    }

    private static boolean inRange(double v, double min, double max) {
        // Bounds may arrive in either order and the range is half-open. Example: inRange(5, 10, 0)
        // tests 0 <= 5 < 10 and is true; inRange(10, 0, 10) is false.
        double lower = Math.min(min, max);
        double upper = Math.max(min, max);
        return v >= lower && v < upper;
    }

    // Returns the first item whose [count, size) range, shifted by the rule's offset, contains the value.
    @Nullable
    public static Catalog.Item findMatchingRange(double nextTriggerAbsoluteMinutes, ResolvedRule rr) {
        // Negative values are rejected before any item is checked.
        if (rr == null || rr.rule == null || rr.rule.getItems() == null || nextTriggerAbsoluteMinutes < 0) return null;
        double entryStart = rr.offset;
        // Items are checked in list order and the first covering one wins. Example: offset 60 with
        // an item of count 0 and size 30 gives [60, 90), so a value of 75 matches.
        for (Catalog.Item detailItem : rr.rule.getItems()) {
            double minAbs = entryStart + detailItem.getCount();
            double maxAbs = entryStart + detailItem.getSize();
            if (inRange(nextTriggerAbsoluteMinutes, minAbs, maxAbs)) {
                return detailItem;
            }
        }
        return null;
    }

    @Nullable
    private static Catalog.Page findEntry(int number, Catalog root, @Nullable String entry, int ignored) {
        int normalizedNumber = normalizeType(ignored);
        Catalog.Page found = null;
        if (number == 5) {
            // Type lookup needs a non-empty archived page list; a NO_RESULT type can match only a
            // page whose number is -1.
            if (root == null || root.getArchivedPages() == null || root.getArchivedPages().size() <= 0)
                return null;
            DebugLogger.logDebugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Page a : root.getArchivedPages()) {
                if (normalizedNumber == a.getNumber()) {
                    found = a; break;
                }
            }
        } else if (!TextUtils.isEmpty(entry) && root != null && root.getArchivedPages() != null) {
            for (Catalog.Page a : root.getArchivedPages()) {
                if (entry.equals(a.getTitle())) {
                    found = a; break;
                }
            }
        }
        return found;
    }

    private static ResolvedRule buildResult(String key, String source, Catalog.Section rule, double offset) {
        ResolvedRule r = new ResolvedRule();
        r.key = key;
        // Sources equal to one decoded value are stored under another; every other source is kept
        // as the tag.
        r.tag = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : source;
        r.rule = rule;
        r.offset = offset;
        return r;
    }

    // True when the matching page has at least one section
    public static boolean isActive(int number, String entry, int ignored) {
        // Checking activity also triggers the missing-config warning and re-request for a page
        // without sections.
        Catalog.Page page = findEntry(number, PositionConfigStore.getAdLimitConfig(), entry, ignored);
        logMissingConfig(page);
        return hasEntries(page);
    }

    /**
     * Synchronized so that concurrent first calls share a single loader reference.
     */
    private static synchronized AdStrategyLoader getInstance() {
        if (instance == null) {
            instance = AdStrategyLoader.getInstance();
        }
        return instance;
    }
}
