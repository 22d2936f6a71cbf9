/*
 * Mutable holder for up to five loaders kept in separate roles; every field starts as null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSelection {
    public AdLoader candidate;
    public AdLoader chosen;
    public AdLoader head;
    public AdLoader poolLoader;
    public AdLoader stackLoader;
}
