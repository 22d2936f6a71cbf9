/*
 * Bridges the ClassMapSourceD reporting calls to AppInfoReporter, one plain and one with fallback.
 * It also holds a private helper that sends an intent to a given activity class from any Context
 * in a new task, through AppUtils4.startActivitySafely.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher extends AppHolder implements ClassMapSourceD {

    /**
     * 安全启动指定的 Activity。
     *
     * @param context       上下文，用于启动 Activity。
     * @param activityClass 要启动的 Activity 的类。
     * @param intent        携带的 Intent，可能为 null。
     */
    private void startActivity(Context context, Class<?> activityClass, Intent intent) {
        long startTime = System.currentTimeMillis();
        // 如果 Intent 为空，则创建新的 Intent。
        if (intent == null) {
            // A null intent is replaced, so callers may pass null when no extras are needed; a
            // passed intent is changed in place.
            intent = new Intent();
        }
        // 设置启动的目标 Activity。
        intent.setClass(context, activityClass);
        // 设置 FLAG_ACTIVITY_NEW_TASK 标志，确保 Activity 在新任务中启动。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 安全启动 Activity，避免异常。
        AppUtils4.startActivitySafely(context, intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881107L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportWithFallback(Context context) {
        long startTime = System.currentTimeMillis();
        // This overrides the fallback variant, while report below calls the plain reporting path.
        AppInfoReporter.reportAppInfoWithFallback(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881107L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void report(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfoReporter.reportAppInfo(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881107L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
