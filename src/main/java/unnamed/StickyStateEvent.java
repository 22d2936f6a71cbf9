/*
 * An immutable event carrying one boolean state flag.
 */
package unnamed;

public class StickyStateEvent {
    public final boolean state;

    public StickyStateEvent(boolean state) {
        this.state = state;
    }
}
