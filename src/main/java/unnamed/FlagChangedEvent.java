package unnamed;

/**
 * Immutable event carrying one boolean flag.
 */
public class FlagChangedEvent {
    public final boolean flag;

    public FlagChangedEvent(boolean flag) {
        this.flag = flag;
    }
}
