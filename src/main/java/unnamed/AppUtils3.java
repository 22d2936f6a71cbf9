/*
 * Static helpers for an Android app that launch system screens (share chooser, app settings, APK
 * install), show alert dialogs, list installed non-system apps, read device identifiers and answer
 * permission-style checks. Most methods reach the process Application through getApplication, so
 * they can be called without an Activity, and every intent they start carries
 * FLAG_ACTIVITY_NEW_TASK for that reason. checkPermissionOp is the single decision point behind
 * the three numbered isXPermissionGranted methods and isPermissionGranted: it first consults a
 * remotely configured op value and only falls back to AppUtils2.isInstalled when that value gives
 * no answer. getUniqueId creates its id once and stores it in user preferences, so later calls
 * return the stored value.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils3 {

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private AppUtils3() {}

    public static void shareText(String text, String textTitle) {
        Intent targetIntent = new Intent();
        targetIntent.setAction(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        targetIntent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), textTitle);
        targetIntent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), text);
        targetIntent.setType(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Passing null as the title lets the system chooser show its default heading.
        Intent intent_share = Intent.createChooser(targetIntent,null);
        // The chooser is started from the Application context, which is not an Activity, so a new
        // task flag is required or startActivity throws.
        intent_share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent_share);
    }

    public static void openAppSettings() {
        Application app = getApplication();
        Intent localIntent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        // The settings URI is a decrypted prefix followed by this app's own package name, so the
        // screen opened is always this app's settings page.
        String path = StringCipher.decrypt(new byte[]{}, new byte[]{}) + app.getPackageName();
        localIntent.setData(Uri.parse(path));
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(localIntent);
    }

    /**
     * Returns package name mapped to visible label; a null context gives an empty map rather than
     * null, so callers can iterate without a null check.
     */
    public static Map<String, String> getInstalledUserApps(Context context) {
        Map<String, String> appInfoMap = new HashMap<>(); // <package name,app name>
        if (context == null) {
            return appInfoMap;
        }

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pi = packages.get(i);

            // FLAG_SYSTEM is one bit, so the AND is non-zero exactly when the package is a system
            // app; those are skipped.
            boolean isSysApp = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
            if (!isSysApp) {
                String pkgName = pi.packageName;
                CharSequence appName = pm.getApplicationLabel(packages.get(i).applicationInfo);
                // Apps whose label equals their package name are left out, so only apps with a
                // distinct label reach the map.
                if (!appName.equals(pkgName)) {
                    appInfoMap.put(pkgName, String.valueOf(appName));
                }
            }
        }
        return appInfoMap;
    }

    /**
     * The positive button calls request.again(true) and the negative one calls again(false); the
     * dialog is cancelable by default and sets no cancel listener, so closing it with back calls
     * neither.
     */
    public static void showRationaleDialog(Activity mActivity, String title, final PermissionUtils.OnRationaleListener.ShouldRequest request) {
        new AlertDialog.Builder(mActivity)
                .setTitle(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setMessage(title).setPositiveButton(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.again(true);
                        // The analytics click record runs after the permission callback, so it is
                        // skipped if again throws.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        new DialogInterface.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request.again(false);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                .show();
    }

    public static Application getApplication() {
        // Goes through the AppContextProvider singleton, so it works only after that holder has
        // been given the Application.
        return AppContextProvider.getInstance().getAppHolder().getApplication();
    }

    public static void showAlert(Context context, String msg) {
        // Same dialog as showDialog, but the Activity is never finished.
        showDialog(context, msg, false);
    }

    public static boolean isFirstPermissionGranted() {
        return checkPermissionOp(getApplication(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isPermissionGranted(Context context) {
        String key = StringCipher.decrypt(new byte[]{}, new byte[]{});
        return checkPermissionOp(getApplication(), key);
    }

    /**
     * Builds the id as the current millisecond count followed by five random decimal digits, for
     * example 1234567890123 then 40213 gives 123456789012340213.
     */
    private static String generateRandomId() {
        StringBuilder uniqueIdBuilder = new StringBuilder();
        uniqueIdBuilder.append(String.valueOf(System.currentTimeMillis()));

        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            uniqueIdBuilder.append(random.nextInt(10));
        }

        return uniqueIdBuilder.toString();
    }

    public static String[] getDeviceInfo(Context context) {
        // Slot 0 holds the device id and slot 1 the MAC; both stay null when context is null.
        String[] deviceInfo = new String[2];
        try {
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceId(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception e) {
        }
        return deviceInfo;
    }

    public static void installApk(String apkFile, Context context) {
        Intent install = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File f = new File(apkFile);
        // UriUtils attaches the APK file to the intent with the decrypted type string; the intent
        // is then started through AppUtils2 instead of directly.
        UriUtils.attachFileToIntent(context, install, StringCipher.decrypt(new byte[]{}, new byte[]{}), f, false);
        AppUtils2.startIntent(context, install);
    }

    public static boolean isSecondPermissionGranted() {
        return checkPermissionOp(getApplication(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows a non-cancelable dialog with two buttons; both dismiss it and, when isExit is set,
     * finish the Activity behind the context; only the positive button then opens this app's
     * settings screen.
     */
    public static void showDialog(Context context, String msg, final boolean isExit) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        alertDialog.setMessage(msg);
        alertDialog.setNegativeButton(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isExit) {
                            // The context may not belong to an Activity, in which case the lookup
                            // returns null and nothing is finished.
                            Activity activity = ActivityUtils.getActivityByContext(context);
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

        alertDialog.setPositiveButton(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isExit) {
                            Activity activity = ActivityUtils.getActivityByContext(context);
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                        // Settings are opened after the Activity is finished, using the
                        // Application context, so the launch does not depend on the finishing
                        // Activity.
                        openAppSettings();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
        // Not cancelable, so back or an outside touch cannot close it; the user must pick a
        // button.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * When the op config is enabled, a stored op value for a known permission can force the result
     * to true or false; in every other case the answer comes from AppUtils2.isInstalled with the
     * same string.
     */
    public static boolean checkPermissionOp(Context context, String permission) {
        // a configured op mode overrides the local check
        if (AdConfig3.isOpsConfigEnabled()) {
            int index = -1;
            // A two-step string switch: hashCode picks the case and equals confirms it, so a
            // different string with the same hash leaves index at -1.
            switch (permission.hashCode()) {
                case -973170826:
                    if (permission.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -69877540:
                    if (permission.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1855462465:
                    if (permission.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 2049668591:
                    if (permission.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }

            String op;
            switch (index) {
                case 0:
                    op = SecurityHelper.getInstance().get(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 1:
                    op = SecurityHelper.getInstance().get(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 2:
                    op = SecurityHelper.getInstance().get(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 3:
                    op = SecurityHelper.getInstance().get(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    break;
                default:
                    // Unknown permissions get an empty op, which does not match either decrypted
                    // value below, so they fall through to the local check.
                    op = "";
                    break;
            }

            // The first matching value forces true and the second forces false; any other op
            // value, or a disabled config, drops through to the local check.
            if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(op)) {
                return true;
            } else if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(op)) {
                return false;
            }
        }
        return AppUtils2.isInstalled(context, permission);
    }

    public static boolean isThirdPermissionGranted() {
        return checkPermissionOp(getApplication(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String getUniqueId() {
        // The id is read from user preferences and created only when missing or empty.
        PrefsHelper userPref = PrefsHelper.getUserPrefs(getApplication());
        String uniqueId = userPref.getString(StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = generateRandomId();
            userPref.putString(StringCipher.decrypt(new byte[]{}, new byte[]{}), uniqueId);
            // The new id is written back at once, so the next call reads it instead of generating
            // a different one.
            userPref.apply();
        }
        return uniqueId;
    }
}
