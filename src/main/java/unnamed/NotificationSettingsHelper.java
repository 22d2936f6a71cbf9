/*
 * Opens the system screen for this app's notification settings and reports whether its
 * notifications are enabled, choosing the approach by device model and Android SDK level. Both
 * reflection names are decoded once in the static initializer, before any method can use them.
 * openNotificationSettings checks matchesDeviceModel first and falls back to SDK-specific intents.
 * areNotificationsEnabled2 uses AppOpsManager reflection on SDK 19–23 and
 * NotificationManagerCompat from SDK 24 onward.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;

public class NotificationSettingsHelper {

    private static final String checkOpMethodName;
    private static final String opFieldName;

    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent targetIntent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required when starting an activity from a
        // Context that may not be an Activity.
        targetIntent.addFlags(268435456);
        // The model match takes precedence over all SDK branches.
        if (matchesDeviceModel()) {
            targetIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetIntent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String) null));
        } else {
            int sDKVersion = Build.VERSION.SDK_INT;
            // The 26-and-up and 22–25 branches have the same shape, an action plus package-name
            // and uid extras, but each decodes its own strings. Because the test is "> 21", SDK 21
            // falls to the last branch, which builds a URI from a decoded scheme and the package
            // name.
            if (sDKVersion >= 26) {
                targetIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                targetIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (sDKVersion > 21) {
                targetIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                targetIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                targetIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetIntent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String) null));
            }
        }
        // Any exception from startActivity, such as when no activity handles the intent, is not
        // caught here and reaches the caller.
        context.startActivity(targetIntent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881377L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Below SDK 19 it returns true without checking. The inner branch returns on every path, so
     * control reaches the NotificationManagerCompat call only on SDK 24 and above.
     */
    @SuppressLint(value = {"NewApi"})
    public static boolean areNotificationsEnabled2(Context context) {
        long startTime = System.currentTimeMillis();
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 19) {
            if (sdkVersion < 24) {
                // Query the notification op through AppOpsManager by reflection
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                String packageName = context.getApplicationContext().getPackageName();
                int uid = applicationInfo.uid;
                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Class intType = Integer.TYPE;
                    Class<?>[] parameterTypes = new Class[]{intType, intType, String.class};
                    // Looks up a public method by its decoded name with an (int, int, String)
                    // signature; the op, uid and package name are passed in that order.
                    Method checkOpMethod = appOpsClass.getMethod(checkOpMethodName, parameterTypes);
                    // Reads a static int field, so the object passed to get is ignored.
                    int op = ((Integer) appOpsClass.getDeclaredField(opFieldName).get(Integer.class)).intValue();
                    Object result = checkOpMethod.invoke(appOpsManager, op, uid, packageName);
                    int mode = (Integer) result;
                    // Mode 0 is AppOpsManager.MODE_ALLOWED; any other mode counts as disabled.
                    boolean allowed = mode == 0;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881377L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return allowed;
                } catch (Exception e) {
                    e.printStackTrace();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881377L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881377L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881377L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static boolean matchesDeviceModel() {
        long startTime = System.currentTimeMillis();
        // Decoded text is on the left side of equals, so a null Build.MODEL simply yields false.
        boolean matches = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881377L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    static {
        // Runs once at class initialization, so both names are set before any static method reads
        // them.
        checkOpMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
