/*
 * Reports memory use for the current process and clears state held by the input method manager,
 * both through reflection. The constructor looks up a system service and a method that takes an
 * int array, and keeps them with an array holding only this process's id. describeMemory calls
 * getMemoryInfo, which invokes that method on the service and reads the first result. It then
 * appends the Runtime heap figures and the native heap figures. If the constructor fails, the
 * fields stay null, so getMemoryInfo and describeMemory both return null. clearInputMethodManager
 * is static and shares no state with the instance members.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor {

    private Method memoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] pidArray = null;

    public MemoryMonitor(Context context) {
        try {
            activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pidArray = new int[]{
                    android.os.Process.myPid()
            };
            // The method is looked up with a single int[] parameter, so getMemoryInfo can pass
            // pidArray as its only argument.
            memoryInfoMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{int[].class});
        } catch (Exception e) {

        }
    }

    /**
     * 通过反射调用 InputMethodManager 的方法并清空其字段，最多尝试4次
     *
     * @param activity
     */
    public static void clearInputMethodManager(Activity activity) {
        if (activity == null) return;
        int tryCount = 0;
        // Because tryCount is incremented before the != 5 test, the body runs for tryCount 1
        // through 4, so there are at most four attempts. An exception in any attempt is swallowed
        // and the next attempt starts.
        while (++tryCount != 5) {
            try {
                InputMethodManager controller = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (controller != null) {
                    Method tokenMethod = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), IBinder.class);
                    if (tokenMethod != null)
                        tokenMethod.invoke(controller, activity.getWindow().getDecorView().getWindowToken());
                    Field mField = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (mField != null) {
                        mField.setAccessible(true);
                        // The field is nulled on this manager instance. Returning here ends the
                        // retries once an attempt gets this far.
                        mField.set(controller, null);
                        return;
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * 拿到内存信息
     *
     * @return
     */
    private Debug.MemoryInfo getMemoryInfo() {
        if (memoryInfoMethod != null) {
            try {
                // pidArray holds one pid, so element 0 is the entry for this process. Any failure
                // to invoke or cast falls through to the null return.
                return ((Debug.MemoryInfo[]) memoryInfoMethod.invoke(activityManager, new Object[]{pidArray}))[0];
            } catch (Exception e) {
            }
        }
        return null;
    }


    /**
     * 生成内存信息描述
     *
     * @return
     */
    public String describeMemory() {
        String info = null;
        Debug.MemoryInfo memoryInfo = getMemoryInfo();
        if (memoryInfo != null) {
            // Starting from an empty string instead of null is what tells callers that memory info
            // was obtained.
            info = "";
            info += StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPss + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPrivateDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePss + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativeSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePrivateDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPss + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPrivateDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{});


            long textTotalMemory = Runtime.getRuntime().totalMemory();
            long textFreeMemory = Runtime.getRuntime().freeMemory();
            long textUsedMemory = textTotalMemory - textFreeMemory;

            // Runtime reports bytes. Total and used are divided by 1024 twice, giving megabytes as
            // a float, while free is divided once, giving kilobytes. For example, 8388608 bytes
            // total prints as 8.0.
            info += StringDecoder.decode(new byte[]{}, new byte[]{}) + (textTotalMemory) / 1024f / 1024f + StringDecoder.decode(new byte[]{}, new byte[]{});
            info += StringDecoder.decode(new byte[]{}, new byte[]{}) + textUsedMemory / 1024f / 1024f + StringDecoder.decode(new byte[]{}, new byte[]{});
            info += StringDecoder.decode(new byte[]{}, new byte[]{}) + (textFreeMemory) / 1024f + StringDecoder.decode(new byte[]{}, new byte[]{});

            // Shifting right by 10 divides the native heap byte counts by 1024 and drops the
            // remainder, so 5000 bytes becomes 4.
            long nativeHeapSize = Debug.getNativeHeapSize() >> 10;
            long nativeHeapAlloc = Debug.getNativeHeapAllocatedSize() >> 10;
            long nativeHeapFree = Debug.getNativeHeapFreeSize() >> 10;

            info += StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapAlloc
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapFree
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return info;
    }
}
