package unnamed;

/**
 * Immutable event carrying one integer result.
 */
public class LoadEvent {
    public final int result;

    public LoadEvent(int result) {
        this.result = result;
    }
}
