package unnamed;

/**
 * BidCallback subtype with the same type parameter and no added methods.
 */
public interface HighEcpmCallback<T> extends BidCallback<T> {
}
