/*
 * Sorts loader entries so the highest-scoring loader comes first. The raw Comparator casts both
 * arguments to LoaderEntry, so a list holding other types fails with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        long startMillis = System.currentTimeMillis();
        int result = this.compareItems((LoaderEntry) first, (LoaderEntry) second);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881152L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    // Orders by descending score.
    public int compareItems(LoaderEntry first, LoaderEntry second) {
        long startMillis = System.currentTimeMillis();
        double firstScore = first.loader.getScore();
        // Arguments are swapped to get descending order; example: scores 0.9 and 0.5 give
        // Double.compare(0.5, 0.9) = -1, so the 0.9 entry sorts first.
        int result = Double.compare(second.loader.getScore(), firstScore);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881152L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
