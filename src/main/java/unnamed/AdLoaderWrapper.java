/*
 * Wraps an AdLoader so that loaders can be sorted by eCPM, highest first. compareTo casts its
 * argument and hands off to compareEcpm. Ties are broken by a sequence number taken from a static
 * counter that all instances share. Two wrappers compare as equal only when they hold the very
 * same loader object. toString joins the loader's source id, position id, ad type, source name and
 * priority into one string.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

public class AdLoaderWrapper implements Comparable {
    /**
     * The counter is process-wide, and getAndIncrement is atomic, so wrappers built on different
     * threads still get distinct order values.
     */
    private static final AtomicLong created = new AtomicLong();
    public final AdLoader loader;
    // of two equal eCPMs the wrapper made first sorts first
    private final long order = created.getAndIncrement();

    public AdLoaderWrapper(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(Object other) {
        long start = System.currentTimeMillis();
        // The raw Comparable takes any Object, so comparing against anything other than an
        // AdLoaderWrapper throws ClassCastException here.
        int result = this.compareEcpm((AdLoaderWrapper) other);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int compareEcpm(AdLoaderWrapper other) {
        long start = System.currentTimeMillis();
        AdLoader loader1 = this.loader;
        AdLoader loader2 = other.loader;

        // This tests reference identity of the loaders, not equals, so it also covers comparing a
        // wrapper with itself.
        if (loader1 == loader2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881323L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } else {
            double ecpm1 = loader1.getEcpm();
            double ecpm2 = loader2.getEcpm();

            // A higher eCPM returns -1 so it sorts first in an ascending sort: 2.5 against 1.0
            // gives -1. If either value is NaN, both tests are false and the tie-break below
            // decides.
            if (ecpm1 > ecpm2) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881323L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (ecpm1 < ecpm2) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881323L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881323L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Order values are unique per wrapper, so this branch never returns 0. The wrapper
                // created earlier comes first: orders 3 and 7 give -1 for the one with order 3.
                return order < other.order ? -1 : 1;
            }
        }
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // This dereferences getAdSource(), so a loader without an ad source fails here.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getAdType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getAdSource().getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getPriority()
                + "}";
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
