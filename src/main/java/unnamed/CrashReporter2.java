/*
 * Wraps Tencent Bugly crash reporting. initCrashReport builds a UserStrategy from the caller's
 * device, channel and version values, reads the Bugly app ID from the manifest meta-data, and
 * starts Bugly with both. It calls getProcessName so that reports are uploaded only from the
 * process named like the package, or from one whose name can't be read. The trigger methods and
 * reportException pass straight through to Bugly, and a CrashStartListener supplies extra
 * key-value data whenever Bugly starts handling a crash.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

/**
 * 腾讯Bugly崩溃上报助手
 */
public class CrashReporter2 {
    /**
     * 初始化腾讯Bugly崩溃统计，匹配崩溃监听器。
     */
    public static void initCrashReport(
            Context context,
            String channels,
            String device_id,
            String device_model,
            String versionName,
            String versionCode,
            boolean isDebug,
            CrashStartListener listener
    ) {
        // Any failure during setup is caught and printed, leaving Bugly uninitialised without
        // telling the caller. Examples are an unknown package, or a null metaData bundle when the
        // manifest has no meta-data.
        try {
            //获取context的包名
            String packageName = context.getPackageName();
            //获取进程号
            int pid = android.os.Process.myPid();
            //获取进程名
            String processName = getProcessName(pid);
            //设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // A secondary process, whose name is the package plus a colon suffix, gets false here
            // and so doesn't upload. A null name (the read failed) is treated as the main process.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            //设置设备ID
            strategy.setDeviceID(device_id);
            strategy.setDeviceModel(device_model);
            //初始化渠道号
            strategy.setAppChannel(channels);
            //设置版本号
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName, versionCode));
            strategy.setAppPackageName(packageName);
            //设置崩溃回调，由监听器提供附加上报数据
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    return listener.collectCrashInfo(crashType, errorType, errorMessage, errorStack);
                }
            });
            //初始化Bugly
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String metaData = appInfo.metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The strategy must be fully set up before this call, because it is handed over here
            // together with the app ID read above.
            CrashReport.initCrashReport(context, metaData, isDebug, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取进程名
     * @param pid 进程ID
     * @return 进程名
     */
    public static String getProcessName(int pid){
        BufferedReader reader = null;
        try {
            // The path is a decoded prefix, the pid and a decoded suffix, and only the file's
            // first line is read. readLine returns null for an empty file, and that null is
            // returned as is.
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        }catch (Throwable throwable ){
            // Any Throwable, such as a missing file or a failed read, is printed and ends in the
            // null return below rather than propagating.
            throwable.printStackTrace();
        }finally {
            try {
                // reader is declared outside the try so this finally block can close it. It stays
                // null if opening the file failed.
                if(reader!=null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 抛出一个native崩溃。
     */
    public static void triggerNativeCrash(){
        CrashReport.testNativeCrash();
    }

    /**
     * 抛出一个ANR崩溃。
     */
    public static void triggerAnrCrash(){
        CrashReport.testANRCrash();
    }

    /**
     * 抛出一条java报错。
     */
    public static void triggerJavaCrash(){
        CrashReport.testJavaCrash();
    }

    /**
     * 上报一条捕获的异常。
     */
    public static void reportException(Throwable throwable) {
        // The throwable is reported as a caught exception, so the app keeps running.
        CrashReport.postCatchedException(throwable);
    }

    /**
     * 获取版本名称
     * @param context 上下文
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // There are three results: "" when the package lookup throws NameNotFoundException, null
        // when getPackageInfo returns null, and otherwise packageInfo.versionName, which may
        // itself be null.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return null;
            } else {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 崩溃监听器
     */
    public interface CrashStartListener {
        /**
         * 崩溃开始处理时返回附加的上报数据
         * @param crashType 崩溃类型
         * @param errorType 错误类型
         * @param errorMessage 错误信息
         * @param errorStack 错误堆栈
         */
        Map<String, String> collectCrashInfo(int crashType, String errorType, String errorMessage, String errorStack);
    }
}
