/*
 * Static Android helpers for launching apps and intents, reading package information, posting a
 * short-lived notification and inspecting running tasks and processes. Most helpers catch
 * exceptions and return a fallback such as false, 0, null or an empty string, while the task and
 * foreground checks let exceptions propagate. getProcessName tries its sources in order:
 * Application.getProcessName on API 28 and above, then a file whose path is built around the
 * current pid, then ActivityManager's process list, and getProcessNameByReflection last.
 * bringToFront, getTopActivityName and isAppTop all depend on what getRunningTasks reports.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Tips:
 * 1、获取版本号与版本名，与清单文件中的versionCode与versionName的值相对应
 * 2、getProcessName该方法获取该进程的进程名称,该名称一般就是app的包名
 * 3、bringToFront方法可在该app的内部跳转到该页面
 */
public class AppUtils2 {

    /**
     * Returns false only when looking up or starting the launch intent throws. Unlike startIntent,
     * it adds no NEW_TASK flag, so it depends on what kind of context the caller passes in.
     */
    public static boolean launchApp(Context context, String packageName) {

        boolean ret = true;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;

    }


    /**
     * Shows a high-priority, auto-cancelling notification on DownloadNotifier's channel and
     * removes it about two seconds later. Any exception during setup is swallowed, so the caller
     * gets no signal that it failed.
     */
    public static void showNotification(@DrawableRes int id, Context context, String title, String message) {
        try {
            final NotificationManager manager = (NotificationManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The silent channel must exist before building on the channel id, because
            // notifications posted to an unknown channel are not shown on Android 8 and later.
            NotificationHelper.getInstance(context).ensureSilentChannel(DownloadNotifier.newNotifierConfig());
            final Notification notification = new NotificationCompat.Builder(context, DownloadNotifier.channelId)
                    .setSmallIcon(id)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();

            final String TAG = context.getString(R.string.app_name);
            // A fixed id combined with the app-name tag means each call replaces the previous
            // notification rather than stacking a new one.
            final int ID = 65670;
            manager.notify(TAG, ID, notification);
            // Passes the same tag, id and notification to the Sensors Analytics push tracker so
            // the post is recorded.
            PushAutoTrackHelper.onNotify(manager, TAG, ID, notification);
            // A background thread sleeps 2000 ms and then cancels by the same tag and id. If it is
            // interrupted, it only logs the interruption and cancels at once.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    manager.cancel(context.getString(R.string.app_name), ID);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when the package is not found or the lookup fails. It reads the int versionCode
     * field from the package info.
     */
    public static int getVersionCode(Context context, String packageName) {

        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Checks up to 50 running tasks and moves the first one whose top activity belongs to this app
     * to the front. If none matches, it does nothing.
     */
    public static void bringToFront(Context context) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo rti : list) {
            if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(rti.id, 0);
                break;
            }
        }
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean startIntent(Context context, Intent intent) {
        boolean ret = true;
        try {
            // Starting an activity from a non-Activity context such as an Application needs
            // NEW_TASK. An Activity context starts it in its own task unchanged.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * 获取本应用所在任务的栈顶activity类名，未找到时取第一个任务，任务列表为空时返回null
     */
    public static String getTopActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
        String packageName = context.getPackageName();
        // i stays 0 when no task matches, so the first task's top activity is returned; for
        // example, tasks [other, other] give other's class name.
        int i = 0;
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        for (int k = 0, taskSize = tasks.size(); k < taskSize; k++) {
            ActivityManager.RunningTaskInfo ti = tasks.get(k);
            String topName = ti.topActivity.getPackageName();
            // A task counts when either its top or its base activity belongs to this package.
            if (topName.equals(packageName) || ti.baseActivity.getPackageName().equals(packageName)) {
                i = k;
                break;
            }
        }
        ActivityManager.RunningTaskInfo runningTaskInfo = tasks.get(i);
        ComponentName cn = runningTaskInfo.topActivity;
        return cn.getClassName();
    }

    /**
     * 判断当前app是否处于前台运行
     */
    public static boolean isAppForeground(Context context) {
        // 任务管理类
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the process whose name equals the application's process name counts, so a
        // foreground secondary process of the app yields false.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : appProcesses) {
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && app.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null context, an empty package name, or an uninstalled package.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);

            return ai.loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getProcessName(Context context) {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            //file method
            BufferedReader cmdlineReader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // Only the first line is used, trimmed, and an empty result falls through to the next
            // source.
            String line = cmdlineReader.readLine().trim();
            cmdlineReader.close();
            if (!TextUtils.isEmpty(line)) {
                return line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //ActivityManager method
        int myProcessId = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfoList;
        processInfoList = activityManager.getRunningAppProcesses();
        // Once a process list exists, the method ends here, returning null when the pid is absent.
        // Reflection is tried only when the list itself is null.
        if (null != processInfoList) {
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info.pid == myProcessId) {
                    return info.processName;
                }
            }
            return null;
        }

        //Reflection method
        processName = getProcessNameByReflection();
        if (processName != null) {
            return processName;
        }

        return null;
    }

    /**
     * Invokes a static no-argument method looked up by name and accepts the result only when it is
     * a String. Any Throwable results in null.
     */
    public static String getProcessNameByReflection() {
        try {
            Class<?> activityThread = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method getProcessName = activityThread.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getProcessName.setAccessible(true);
            Object processName = getProcessName.invoke(null);
            if (processName instanceof String) {
                return (String) processName;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 判断应用是否安装,
     */
    public static boolean isInstalled(Context context, String pkgAndroid) {
        if (context == null || TextUtils.isEmpty(pkgAndroid)) {
            return false;
        }
        PackageInfo pkg = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // An uninstalled package makes this call throw, which leaves pkg null and the result
            // false.
            pkg = packageManager.getPackageInfo(pkgAndroid, 0);
        } catch (Exception e) {
        }
        if (pkg != null) {
            return true;
        }
        return false;
    }

    /**
     * 判断下载的文件apk是否可用.
     */
    public static Boolean isPackageArchiveValid(Context context, String filePath) {
        String packageName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(filePath,
                    PackageManager.GET_ACTIVITIES);

            if (info != null) {
                packageName = info.applicationInfo.packageName;
            }
        } catch (Exception e) {
        }
        return !TextUtils.isEmpty(packageName);
    }

    /**
     * Returns true if any of up to 50 tasks has a top activity from this package, not only the
     * frontmost task.
     */
    public static boolean isAppTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(50);
        String packageName = context.getPackageName();
        boolean ret = false;
        for (int k = 0, taskSize = tasks.size(); k < taskSize; k++) {
            ActivityManager.RunningTaskInfo ti = tasks.get(k);
            String topName = ti.topActivity.getPackageName();
            if (topName.equals(packageName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Returns an empty string on failure, but null when the package declares no versionName.
     */
    public static String getVersionName(Context context, String packageName) {

        String versionName = "";
        try {
            versionName = context.getPackageManager().
                    getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
