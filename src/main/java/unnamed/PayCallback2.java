/*
 * Single callback that receives a result as a pair of an integer code and a string.
 */
package unnamed;

import android.util.Pair;

public interface PayCallback2 {
    void onPayResult(Pair<Integer, String> result);
}
