/*
 * Asynchronous gate: intercept receives an ad and a callback, and the answer arrives later as a
 * boolean allowed flag.
 */
package unnamed;

public interface AdCallbacks {
    void intercept(AdData2 adData, Callback2 callback);

    interface Callback2 {
        void onResult(boolean allowed);
    }
}
