/*
 * Orders doubles from largest to smallest: compare2(3.0, 1.0) returns -1, while equal values or a
 * smaller first value return 1.
 */
package unnamed;

/**
 * 相等或前者较小时返回1，前者较大时返回-1
 */
public class DoubleComparator {
    public int compare2(double shakeTrust, double aShakeTrust) {
        if (shakeTrust == aShakeTrust) {
            return 1;
        }
        return shakeTrust > aShakeTrust ? -1 : 1;
    }
}
