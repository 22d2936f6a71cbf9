/*
 * Reads the app's notification permission state across Android versions and opens the matching
 * settings screen. areNotificationsEnabled answers the app-wide switch, using
 * NotificationManagerCompat from N on and an AppOpsManager lookup by reflection on KitKat through
 * M. isChannelEnabled builds on it for a single channel. openNotificationSettings picks a settings
 * intent by model and API level and falls back to the app details screen. Service, class, method,
 * action and extra names come from StringDecoder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 检查通知权限是否打开
 */
public class NotificationPermissionUtils {
    /**
     * Method and field names for the reflective AppOps lookup, resolved once when the class loads.
     */
    private static final String OP_METHOD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String OP_FIELD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isChannelEnabled(Context context, String channelId) {
        // A channel counts as enabled only if the app-wide switch is on as well.
        if (!areNotificationsEnabled(context)) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // A channel that does not exist counts as enabled, and from O on only importance NONE
            // disables a channel. Below O there are no channels, so the result is true.
            if (channel == null) return true;
            return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }

        return true;
    }

    /**
     * 判断是否是特殊的手机型号
     *
     * @return 是否特殊
     */
    public static boolean isSpecialModel() {
        // Exact, case-sensitive match of Build.MODEL against one decoded name.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    /**
     * 通过反射调用系统服务上的无参方法
     */
    public static void invokeSystemServiceMethod(Context context) {
        Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns quietly when the service is unavailable; any reflection failure below is printed
        // and ignored.
        if (service == null) return;

        try {
            Class<?> serviceClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method;
            // The method name depends on whether the API level is 16 or lower.
            if (Build.VERSION.SDK_INT <= 16) {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            method.setAccessible(true);
            method.invoke(service);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public static void openNotificationSettings(Context context) {
        Intent localIntent = new Intent();
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (isSpecialModel()) {
            localIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null);
            localIntent.setData(uri);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上
                localIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { // 5.0以上到8.0以下
                localIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else { // 其他低版本or5.0
                localIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null);
                localIntent.setData(uri);
            }
        }
        try {
            context.startActivity(localIntent);
        } catch (Exception e) {
            // If the chosen intent cannot be started, the app details screen opens instead; this
            // second call is not guarded.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }

    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {
        // Below KitKat there is no per-app check, so notifications are reported as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            } else {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method opMethod = appOpsClass.getMethod(OP_METHOD, int.class, int.class, String.class);
                    Field opField = appOpsClass.getDeclaredField(OP_FIELD);

                    // The field is static, so the object argument is ignored and the op code is
                    // read from the class.
                    int value = (Integer) opField.get(Integer.class);
                    // Only MODE_ALLOWED counts as enabled; any other mode gives false, and so does
                    // any reflection failure.
                    return ((int) opMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        return true;
    }
}
