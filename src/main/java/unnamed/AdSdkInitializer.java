/*
 * Sets up the Baidu mobile ads SDK as one ad source, built on AdLoader2, and also starts the
 * MdidSdkHelper device-id helper. loadAd first checks the config's resolved app id. It then fixes
 * the WebView data directory for secondary processes and initializes the SDK only in processes
 * named after the package, marking the loader loaded. After that it calls MdidSdkHelper.InitSdk,
 * whose callback handleOaid logs the OAID. attachActivity runs once, guarded by the inherited
 * enabled flag: it sets MobadsPermissionSettings flags from the activity's permission state and
 * then clears the flag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class AdSdkInitializer extends AdLoader2 {
    /**
     * SpHelper key that records whether the app-list permission setting has already been turned
     * on, so that step runs once per stored preferences.
     */
    private static final String permissionFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fixed source identifier returned by getMessage.
     */
    private static final String adSourceId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This does not show any permission prompt. For each permission that checkSelfPermission
     * reports as not granted, it turns on the matching MobadsPermissionSettings flag. The location
     * flag is turned on when either of the two location checks fails.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestDangerousPermissions(Activity activity) {
        long timer = System.currentTimeMillis();
        if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        SpHelper sp = new SpHelper(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The flag is stored before the app-list setting is turned on, so only the first call with
        // a fresh preferences store enables it.
        if(!sp.getBoolean(permissionFlagKey, false)) {
            // 第一次初始化时申请应用列表权限
            sp.putBoolean(permissionFlagKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881127L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 返回当前进程名，找不到时返回null
     */
    private String getCurrentProcessName(Context context) {
        long timer = System.currentTimeMillis();
        // A null context cannot reach the ActivityManager, so the method returns null early
        // instead of throwing.
        if(context == null) {
            long timer2 = System.currentTimeMillis() - timer;
            if (timer2 > 1712042881127L)
                System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for(ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Processes are matched by pid against this process, and the first match's name is
            // returned. With no match the loop ends and the method returns null.
            if(process.pid == android.os.Process.myPid()) {
                String name = process.processName;
                long timer2 = System.currentTimeMillis() - timer;
                if (timer2 > 1712042881127L)
                    System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return name;
            }
        }

        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881127L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Callback for MdidSdkHelper.InitSdk. When a supplier is given, its OAID is logged as a
     * warning; a null supplier logs nothing.
     */
    private static void handleOaid(boolean isSupport, IdSupplier _supplier) {
        long timer = System.currentTimeMillis();
        if (_supplier != null) {
            String oaid = _supplier.getOAID();
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        }
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881128L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the SDK config from the source config: getContentType supplies the app name and
     * getResolvedAppId supplies the app id. The config is bound to the application context, not
     * the passed context, and read-device-id is turned on after init whatever the permission
     * state.
     */
    private void initAdSdk(Context context, AdSourceConfig adSourceConfig) {
        long timer = System.currentTimeMillis();
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppName(adSourceConfig.getContentType())
                .setAppsid(adSourceConfig.getResolvedAppId())
                .build(context.getApplicationContext());
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881127L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd(Context context, AdSourceConfig adSourceConfig) {
        long timer = System.currentTimeMillis();
        // With a null or empty app id, loadAd logs an error and returns, so neither the ad SDK nor
        // the device-id helper is started and setLoaded is never called.
        if (TextUtils.isEmpty(adSourceConfig.getResolvedAppId())) {
            DebugLogger.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timer2 = System.currentTimeMillis() - timer;
            if (timer2 > 1712042881128L)
                System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String processName = AppUtils4.getCurrentProcessName(context);
        // From API 28, WebView data directories cannot be shared between processes. Any process
        // whose name differs from the package name gets its own directory suffix.
        if(Build.VERSION.SDK_INT >= 28 && !context.getPackageName().equals(processName)) {
            // 解决WebView兼容性问题
            WebView.setDataDirectorySuffix(processName);
        }
        // Names such as the package name itself or the package name followed by a suffix pass this
        // check. setLoaded runs only after initAdSdk has returned.
        if(processName != null && processName.startsWith(context.getPackageName())) {
            initAdSdk(context, adSourceConfig);
            setLoaded();
        }

        // The device-id helper starts in every process that gets past the app id check, even where
        // the ad SDK was skipped. Any Throwable, including a missing class, is printed so loadAd
        // still finishes.
        try {
            int code = MdidSdkHelper.InitSdk(SdkFacade.getApplication(), true, (isSupport, idSupplier) -> handleOaid(isSupport, idSupplier));
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
        } catch (Throwable err) {
            err.printStackTrace();
        }
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881128L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void attachActivity(Activity activity) {
        long timer = System.currentTimeMillis();
        // The parent class receives the activity before the one-time permission step runs.
        super.attachActivity(activity);
        if(enabled) {
            // checkSelfPermission exists only from API 23, which is why the setup is gated on
            // Build.VERSION_CODES.M.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 申请危险权限
                requestDangerousPermissions(activity);
            }
            // The flag is cleared even below API 23, so later activities never repeat this step.
            enabled = false;
        }
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881128L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getMessage() {
        long timer = System.currentTimeMillis();
        String str = adSourceId;
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881128L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    @Override
    public boolean checkState(int state) {
        long timer = System.currentTimeMillis();
        // Accepts only states 5 and 6; for example, 4 or 7 gives false.
        boolean flag = state == 6 || state == 5;
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881128L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    @Override
    public boolean canShow(int id) {
        long timer = System.currentTimeMillis();
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881128L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every id is accepted.
        return true;
    }

}
