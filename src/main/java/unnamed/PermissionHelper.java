/*
 * Decides how and when to ask for one runtime permission, remembers when it was last asked and
 * last refused, and points the user to the app's settings page when asking again is pointless.
 * Both timestamps live in shared preferences and are mirrored in fields: the constructor loads
 * them, recordRequestTime writes storage and the matching field together, and requestPermission
 * reads only the field. A request first checks the current grant, then a 24-hour window since the
 * refusal time, and only then records a timestamp, schedules a tip, and starts the system request.
 * Both result callbacks cancel the pending tip.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * 功能：权限流程管理与发起类（单例）
 * 包含功能点：
 *      - 系统版本检查与触发处理
 *      - 权限请求流程编排（24h 去重、拒绝引导）
 *      - 请求提示的调度与清理
 *      - 持久化权限相关时间戳
 *
 * 类说明：
 * 权限流程管理与发起类（单例）。负责根据系统版本决定触发方式，
 * 并在合适的时机发起权限请求（支持 24h 去重逻辑）及处理拒绝（引导跳转设置）。
 */
public class PermissionHelper {
    // 单例实例
    private static PermissionHelper instance;
    // 日志标签
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 上次发起权限请求的时间戳（毫秒）
    private long lastRequestTime;
    // 上次拒绝的时间戳（毫秒）
    private long lastDeniedTime;
    // 24小时（毫秒）
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    // 权限请求提示调度器
    private PermissionTipScheduler permissionLog;

    /**
     * Loads both timestamps once from preferences; a stored value that is absent is treated by
     * requestPermission as 0, meaning never recorded.
     */
    private PermissionHelper() {
        SpHelper sp = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastRequestTime = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastDeniedTime = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionLog = new PermissionTipScheduler();
    }

    /**
     * Creates the single instance on first call, re-checking null inside the class lock so threads
     * that both saw null at first do not each build one.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 功能：当需要展示引导去设置页的对话框时包装调用
     * 包含功能点：
     *      - 调用内部 dialog 以引导用户去系统设置开启权限
     */
    public static void openSettingsDialog(PermissionHelper helper, Activity activity, String message) {
        // Static entry point used both by the 24-hour path and by the fast-denial path inside the
        // permission callback.
        helper.showSettingsDialog(activity, message);
    }

    /**
     * 功能：显示一个用于引导去系统设置开启权限的对话框
     * 包含功能点：
     *      - 构建并展示对话框
     */
    private void showSettingsDialog(Activity activity, String message) {
        // The confirm action shows a toast and opens the settings screen; the second action is
        // empty, so dismissing does nothing more.
        PermissionTipDialog dialog = new PermissionTipDialog(activity);
        dialog.show(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                message,
                new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The URI carries this app's own package name so the settings screen
                        // opened is this app's detail page; NEW_TASK lets startActivity run from
                        // the callback.
                        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                    }
                }
        );
    }

    /**
     * 功能：按键读取持久化保存的时间戳字段
     * 包含功能点：
     *      - 读取指定键的长整型时间值
     */
    public long getStoredTime(String key) {
        // Reads storage directly rather than the cached fields, so it reflects values written by
        // recordRequestTime for any key.
        SpHelper sp = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sp.getLong(key);
    }

    /**
     * 功能：记录相应类型的请求时间，并同步更新对应缓存变量
     * 包含功能点：
     *      - 保存最近一次权限相关操作的时间戳
     */
    public void recordRequestTime(String key) {
        long now = System.currentTimeMillis();
        SpHelper spHelper = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        spHelper.putLong(key, now);
        // Only two specific keys update a cached field; any other key is persisted but leaves both
        // fields unchanged.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRequestTime = now;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastDeniedTime = now;
        }
    }

    /**
     * 功能：系统版本检查逻辑；在 API22 及以下即时触发，否则触发异步检查
     * 包含功能点：
     *      - 依据 SDK 版本选择触发策略
     */
    public void updatePermissionState(Context context) {
        // Below API 23 runtime permissions do not exist, so trigger 1 is used; newer systems use
        // trigger 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            SessionManager.getInstance().runTriggerAsync(1);
        } else {
            SessionManager.getInstance().runTriggerAsync(2);
        }
    }

    /**
     * 功能：权限流程管理与发起：在合适的时机发起权限请求，支持配置提示文案；
     *      请求期间的提示由 permissionLog 调度，回调后清理。
     * 包含功能点：
     *      - 24 小时去重与拒绝引导
     *      - 请求提示的调度与清理
     * 参数 activity 用于权限检查与展示对话框
     * 参数 message  为对话弹窗时显示的提示文本，为空时使用默认文案
     * 参数 onGranted 权限已通过时回调
     * 参数 onDenied  权限请求被拒绝或处于去重期内时回调
     */
    public void requestPermission(Activity activity, String message, final Runnable onGranted, final Runnable onDenied) {
        // 先进行检查：如果已拥有权限，则直接回调权限已获得
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            // Returns before any timestamp is recorded or tip scheduled, so an already granted
            // permission leaves stored state untouched.
            onGranted.run();
            return;
        }

        // An empty or null message falls back to the default text for both dialog paths.
        final String requestMessage = TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message;

        // 距上次记录未满24小时：不再发起请求，直接回调拒绝并引导去设置
        if (lastDeniedTime != 0) {
            long now = System.currentTimeMillis();
            // Example: a refusal recorded 10 hours ago gives 36,000,000 ms, under 86,400,000, so
            // no system request is made.
            if (now - lastDeniedTime < ONE_DAY_MILLIS) {
                DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                onDenied.run();
                // Here onDenied runs before the dialog opens, the reverse of the order in the
                // callback below.
                openSettingsDialog(this, activity, requestMessage);
                return;
            }
        }

        // 发起请求前记录时间并调度提示
        recordRequestTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The tip scheduled here must be cancelled by whichever callback fires, or it could appear
        // after the result.
        logRequest(requestMessage);
        // Taken after the timestamp write so the 500 ms test below measures only the system
        // request.
        final long requestStart = System.currentTimeMillis();

        // The rationale hook always continues the request without showing its own explanation.
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .rationale((transActivity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // Cancelling first ensures the tip cannot fire once the caller's granted
                        // action has started.
                        clearRequestLog();
                        onGranted.run();
                    }
                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        clearRequestLog();
                        // Both lists are checked for null and emptiness because the dialog needs
                        // entries in each.
                        boolean hasDenied = denied != null && denied.size() > 0;
                        boolean hasDeniedForever = deniedForever != null && deniedForever.size() > 0;
                        // 请求后很快即被拒绝，说明系统未弹出请求框，引导去设置
                        if (hasDenied && hasDeniedForever && System.currentTimeMillis() - requestStart < 500L) {
                            // Example: denials in both lists arriving 120 ms after the start open
                            // the dialog; the same result at 800 ms does not.
                            openSettingsDialog(PermissionHelper.this, activity, requestMessage);
                        }
                        // Runs on every denial, whether or not the dialog was shown.
                        onDenied.run();
                    }
                })
                // 权限申请页使用全屏主题
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    // 调度一条请求提示
    public void logRequest(String msg) {
        // Hands the text to the scheduler; only cancelPending stops it from being shown.
        permissionLog.schedule(msg);
    }

    // 取消尚未执行的请求提示
    public void clearRequestLog() {
        // Removes only tips not yet shown; one already displayed is left alone.
        permissionLog.cancelPending();
    }
}
