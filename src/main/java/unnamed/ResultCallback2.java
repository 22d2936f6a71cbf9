/*
 * Callback with a completion signal and a separate integer status report.
 */
package unnamed;

public interface ResultCallback2 {
    void onDone();

    void onStatus(int status);
}
