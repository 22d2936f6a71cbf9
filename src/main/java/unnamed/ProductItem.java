package unnamed;

/**
 * Item with a fixed label, a mutable price and an untyped detail.
 */
public class ProductItem {
    public final String label;
    public double price;
    public Object detail;

    public ProductItem(String label) {
        this.label = label;
    }
}
