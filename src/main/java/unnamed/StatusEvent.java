/*
 * An immutable event carrying one integer status code.
 */
package unnamed;

public class StatusEvent {
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
