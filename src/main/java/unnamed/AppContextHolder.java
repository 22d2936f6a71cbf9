/*
 * Keeps the Application in a static field for code without a Context of its own. init stores the
 * Application and then calls initPaths on a StorageConfig.StoragePaths reference. getContext
 * throws IllegalStateException until init has run, while getApplication simply returns the field.
 * init and getContext time themselves with System.currentTimeMillis and print the elapsed
 * milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {

    private static Application mAppContext;

    public static void init(Application path) {
        long startTime = System.currentTimeMillis();
        // Stored before the storage path setup, so that setup runs with the holder already
        // populated.
        mAppContext = path;
        StorageConfig.StoragePaths storage = null;
        storage.initPaths(path);

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712042881561L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        // Calling getContext before init fails with an exception instead of returning null.
        if (mAppContext == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712042881561L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        // Returns the Application's getApplicationContext result, not the stored object itself.
        Context context = mAppContext.getApplicationContext();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712042881561L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Unlike getContext, this has no check and returns null if init has not run.
     */
    public static Application getApplication() {
        return mAppContext;
    }
}
