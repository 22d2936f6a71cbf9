/*
 * Walks a chain of ad loaders linked by getNextLoader with a one-step pointer and a two-step
 * pointer. If the chain loops, it returns two loaders joined by one link where the pointers meet;
 * if the chain ends, it returns null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderUtils {
    public static AdLoader[] findLoaderCycle(AdLoader head) {
        if (head == null || head.getNextLoader() == null) {
            return null;
        }
        AdLoader prev = head;
        AdLoader slow = head.getNextLoader(), fast = head.getNextLoader().getNextLoader();
        AdLoader cycleP1 = null, cycleP2 = null;
        while (fast != null) {
            if (fast.getNextLoader() != null) {
                // For head→A→B→C→A: slow=A and fast=B do not match, so slow moves to B and fast
                // moves to A. Now fast.next is slow, so [A, B] is returned.
                if (fast.getNextLoader() == slow || fast == slow) {
                    if (fast.getNextLoader() == slow) {
                        cycleP1 = fast;
                    } else {
                        // prev always trails slow by one link, so here too the first loader links
                        // to the second.
                        cycleP1 = prev;
                    }
                    cycleP2 = slow;
                    break;
                }
                prev = slow;
                slow = slow.getNextLoader();
                fast = fast.getNextLoader().getNextLoader();
            } else {
                return null;
            }
        }
        if (cycleP1 == null || cycleP2 == null) {
            return null;
        }
        return new AdLoader[]{cycleP1, cycleP2};
    }
}
