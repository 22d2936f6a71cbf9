/*
 * Decides whether the device is supported. Below API level 21 it answers false at once; otherwise
 * it loads a class by name at runtime, calls a no-argument static method to obtain an instance,
 * then calls a second no-argument method on that instance and returns its value if that value is a
 * Boolean. A missing class or method, a null instance, a non-Boolean result or any thrown error
 * all yield false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public class DeviceSupportChecker {
    public static boolean isSupportedDevice() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 21) {
                return false;
            }
            // Obtains an instance through a static accessor, then asks it for a boolean flag
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
            if (method == null) {
                return false;
            }
            Object instance = method.invoke(null, new Object[0]);
            if (instance == null) {
                return false;
            }
            Method method2 = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
            if (method2 == null) {
                return false;
            }
            Object result = method2.invoke(instance, new Object[0]);
            if (result instanceof Boolean) {
                return ((Boolean) result).booleanValue();
            }
            return false;
        } catch (Throwable t) {
            // Whatever went wrong, the answer is false; the stack trace is printed only when
            // DebugConfig.isDebug() is true.
            if (!DebugConfig.isDebug()) {
                return false;
            }
            t.printStackTrace();
            return false;
        }
    }
}
