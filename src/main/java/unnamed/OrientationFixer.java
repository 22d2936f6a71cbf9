/*
 * Clears a fixed screen orientation on translucent activities, and only on API level 26.
 * fixOrientation first calls isActivityTranslucent, which reads a styleable attribute array and
 * invokes a static ActivityInfo method on it through reflection. Only when that returns true does
 * it reset the activity's orientation.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {

    private static boolean isActivityTranslucent(Activity activity) {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field styleableField = styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] styleableValues = (int[]) styleableField.get(null);

            TypedArray typedArray = activity.obtainStyledAttributes(styleableValues);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // Any reflection or invocation failure is caught and leaves result false, so
            // fixOrientation then changes nothing.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void fixOrientation(Activity activity) {
        // This is an exact match, so levels 25 and 27 are both skipped.
        if (Build.VERSION.SDK_INT == 26) {
            if (isActivityTranslucent(activity)) {
                setOrientationUnspecified(activity);
            }
        }
    }

    // Resets the activity's stored screen orientation through reflection
    private static boolean setOrientationUnspecified(Activity activity) {
        try {
            Field activityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfoField.setAccessible(true);

            ActivityInfo activityInfoObj = (ActivityInfo) activityInfoField.get(activity);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, and the object read from the
            // field is changed in place, so the activity's own ActivityInfo carries the new value.
            activityInfoObj.screenOrientation = -1;

            activityInfoField.setAccessible(false);
            // fixOrientation ignores this boolean result.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
