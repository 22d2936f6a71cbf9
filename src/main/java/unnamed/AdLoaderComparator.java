/*
 * Orders loaders by eCPM from highest to lowest and puts null loaders after all others.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator implements Comparator<AdLoader> {

    @Override
    public int compare(AdLoader a, AdLoader b) {
        if (a == null || b == null) {
            // Two nulls compare as equal.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return Double.compare(b.getEcpm(), a.getEcpm());
    }
}
