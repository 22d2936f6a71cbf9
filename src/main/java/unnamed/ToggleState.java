/*
 * Holds an on/off flag that is volatile, so a change made on one thread is seen on others.
 */
package unnamed;

public class ToggleState {

    public volatile boolean active;

    public void enable() {
        active = true;
    }

    public void disable() {
        active = false;
    }

    public void apply() {
    }
}
