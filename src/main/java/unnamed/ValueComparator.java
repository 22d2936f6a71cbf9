/*
 * Orders LoaderState entries by price, highest first, because the arguments are swapped: 3.0 sorts
 * before 1.5.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator implements Comparator<LoaderState> {

    @Override
    public int compare(LoaderState a, LoaderState b) {
        return Double.compare(b.price, a.price);
    }
}
