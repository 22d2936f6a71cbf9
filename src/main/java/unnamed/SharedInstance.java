/*
 * Lazily builds one process-wide SharedInstance with double-checked locking and hands it to every
 * caller of getInstance. The constructor ignores its Context, and the bodies of logEvent and flush
 * only measure their own elapsed time and print it when it exceeds the constant j. getInstance
 * times itself the same way, including on the failure path before rethrowing.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class SharedInstance {

    /**
     * volatile lets the unlocked first check see a fully constructed object once another thread
     * has published it.
     */
    private static volatile SharedInstance instance;

    /**
     * The context is not stored, so nothing from the first or any later caller's context is
     * retained.
     */
    private SharedInstance(Context context) {
    }

    public static SharedInstance getInstance(Context context) {
        long j = 1712042881164L;
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SharedInstance.class) {
                try {
                    // Rechecking under the lock stops two threads that both passed the outer check
                    // from creating two instances.
                    if (instance == null) {
                        instance = new SharedInstance(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > j) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    throw e;
                }
            }
        }
        // Reads the volatile field once into a local so the value returned matches the one just
        // checked.
        SharedInstance sharedInstance = instance;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > j) {
            long j2 = currentTimeMillis2;
            System.out.println(j2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return sharedInstance;
    }

    public void logEvent(String eventId) {
        long j = 1712042881164L;
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed time is measured across no work, so the print runs only if that near-zero
        // difference exceeds j.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > j) {
            long j2 = currentTimeMillis2;
            System.out.println(j2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public void flush() {
        long j = 1712042881164L;
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > j) {
            long j2 = currentTimeMillis2;
            System.out.println(j2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
