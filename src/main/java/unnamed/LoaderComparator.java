/*
 * Orders LoaderState objects by their price field, passing the two doubles to compare2 inherited
 * from DoubleComparator. compare casts both arguments, so anything other than LoaderState throws
 * ClassCastException. Each method times its own body and prints the elapsed milliseconds with a
 * decoded suffix only when they exceed the constant j.
 */
package unnamed;

import java.util.Comparator;

public class LoaderComparator extends DoubleComparator implements Comparator {
    public int compareValues(LoaderState cc1, LoaderState cc2) {
        long j = 1712042881145L;
        long currentTimeMillis = System.currentTimeMillis();
        // Prices are read before the identity check, so a null first argument throws
        // NullPointerException even when both are null.
        double d = cc1.price;
        double d2 = cc2.price;
        // Identical references return 0 without calling compare2.
        if (cc1 == cc2) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > j) {
                long j2 = currentTimeMillis2;
                System.out.println(j2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return 0;
        }
        int compare2 = compare2(d, d2);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > j) {
            long j3 = currentTimeMillis3;
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return compare2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        long j = 1712042881145L;
        long currentTimeMillis = System.currentTimeMillis();
        int compareValues = compareValues((LoaderState) obj, (LoaderState) obj2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > j) {
            long j2 = currentTimeMillis2;
            System.out.println(j2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return compareValues;
    }
}
