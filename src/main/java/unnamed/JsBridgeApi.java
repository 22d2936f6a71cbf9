/*
 * Carries out requests from web pages as native Android actions and returns results to the page.
 * Each method reads its arguments from a JSONObject under keys produced by ilI1.iIiil1. The work
 * covers app-install checks, ARouter navigation, logout, toasts, loading dialogs, vibration, file
 * and update downloads, network-type detection and MmkvStore access. Results come back either as a
 * return value or through a dsbridge CompletionHandler. The class keeps no state, so a caller that
 * shows the loading dialog must keep the instance showLoading returns and later pass it to
 * dismissLoading. getNetworkType builds on isEthernetConnected and getActiveNetworkInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * JS 交互API
 */
public final class JsBridgeApi {

    /**
     * 应用是否安装
     */
    public static boolean isAppInstalledFromJs(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }

        // optString yields an empty string when the key is missing, so a missing package name
        // returns false just as a null argument does; only a non-empty name reaches
        // AppUtils2.isInstalled.
        String pkgName = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        return AppUtils2.isInstalled(AppUtils3.getApplication(), pkgName);
    }

    /**
     * 获取屏幕亮度
     */
    public static double getScreenBrightness(Activity activity) {
        return ScreenUtils2.pxToDpRounded(DisplayCutoutUtils.getDeviceType(activity));
    }

    /**
     * 跳转路由
     */
    public static void navigateByRoute(JSONObject jsonObject, NavCallback callback) {
        if (jsonObject == null) {
            return;
        }
        //路径
        String route = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}));

        //是否携带回调
        boolean withCallback = jsonObject.optBoolean(ilI1.iIiil1(new byte[]{}, new byte[]{}));

        // An empty route ends the call before any navigation, so the callback is never invoked in
        // that case, even if the flag was set.
        if (TextUtils.isEmpty(route)) {
            return;
        }

        // Parsing and building stay inside the try, so a malformed route or a navigation failure
        // is printed and not thrown back to the bridge caller.
        try {
            Uri uri = Uri.parse(route);
            Postcard postcard = ARouter.getInstance().build(uri);

            if (withCallback) {
                // A null context is passed to navigation, and the supplied NavCallback receives
                // ARouter's routing events; without the flag the callback is ignored.
                postcard.navigation(null, callback);
            } else {
                postcard.navigation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    public static void logout(Context context, CompletionHandler handler) {
        // The handler is completed only from inside the account service's logout callback, so the
        // page receives an empty JSON object after logout signals completion, not when this method
        // returns.
        ComponentManager.Companion.getInstance().getAccountService().logout(context, () -> {
            handler.complete(new JSONObject().toString());
        });
    }

    /**
     * 是否通过以太网连接
     */
    public static boolean isEthernetConnected() {
        // The system-service name comes from ilI1.iIiil1; each of the following null checks maps a
        // missing service, network entry or state to false.
        final ConnectivityManager connMgr = (ConnectivityManager)
                Utils.getApp().getSystemService(ilI1.iIiil1(new byte[]{}, new byte[]{}));

        if (null == connMgr) {
            return false;
        }

        NetworkInfo ethernetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (null == ethernetInfo) {
            return false;
        }
        NetworkInfo.State state = ethernetInfo.getState();
        if (null == state) {
            return false;
        }
        // CONNECTING also counts as true, so an ethernet link that is still coming up is reported
        // as connected; every other state gives false.
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;

    }

    /**
     * 检查某个APP是否安装
     */
    public static void checkAppInstalled(Context context, JSONObject jsonObject, CompletionHandler handler) {
        // Unlike isAppInstalledFromJs, there is no null check here, so jsonObject must be
        // non-null.
        String packageName = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        JSONObject jsonObjectReturn = new JSONObject();
        try {

            // The boolean comes from IntentLauncher.openLink, and that value alone decides which
            // literal is stored under the result key.
            boolean isAppInstall = IntentLauncher.openLink(context, packageName);

            if (isAppInstall) {
                jsonObjectReturn.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), true);
            } else {
                jsonObjectReturn.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The handler is completed on every path, even when the put failed and the object is still
        // empty.
        handler.complete(jsonObjectReturn.toString());
    }

    /**
     * 下载通用文件
     */
    public static void downloadFile(JSONObject jsonObject, CompletionHandler handler) {
        // The file name falls back to the URL itself, and the save directory falls back to a
        // second ilI1.iIiil1 value.
        String downloadUrl = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), "");

        String fileName = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), downloadUrl);

        String saveDirectory = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                ilI1.iIiil1(new byte[]{}, new byte[]{}));

        // An empty URL returns without touching the handler, so the page's callback never fires
        // for that request.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }

        CacheKeyable cacheKeyable = new CacheKeyable();
        // Forcing is fixed at false here, whereas startUpdateDownload takes the flag from its
        // input.
        cacheKeyable.setForceDownload(false);
        cacheKeyable.setUrl(downloadUrl);
        cacheKeyable.setFileName(fileName);

        DownloadTaskBuilder taskBuilder = DownloadTaskBuilder.create();
        taskBuilder.setCacheDir(new DirectoryCache(saveDirectory));
        taskBuilder.setExistsCheck(new FileExistsTask());
        // The listener reports a status code under one key: 0 on start, 1 on progress, 2 on
        // completion, -1 on error. Start and progress use setProgressData, which keeps the
        // dsbridge callback open, while completion and error use complete, which ends it.
        taskBuilder.setListener(new DownloadCallbackAdapter(new ProgressListener() {
            @Override
            public void onProgress(long progress, long total) {

                JSONObject returnJson = new JSONObject();
                // For example, 50 of 200 bytes gives 0.25, which is formatted from 25.0 and
                // followed by a suffix. A ratio above 1 is replaced by a fixed string, and a total
                // of 0 with positive progress gives Infinity, which takes that branch.
                double precent = (double) progress / total;
                String value;
                if (precent > 1) {
                    value = ilI1.iIiil1(new byte[]{}, new byte[]{});
                } else {
                    value = String.format(ilI1.iIiil1(new byte[]{}, new byte[]{}), (precent * 100))
                            + ilI1.iIiil1(new byte[]{}, new byte[]{});
                }
                try {
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), progress);
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), total);
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), value);
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.setProgressData(returnJson.toString());
            }

            @Override
            public void onComplete(File output) {
                JSONObject returnJson = new JSONObject();
                try {
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(returnJson.toString());
            }

            @Override
            public void onStart() {
                JSONObject returnJson = new JSONObject();
                try {
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.setProgressData(returnJson.toString());
            }

            @Override
            public void onError(Throwable e) {
                JSONObject returnJson = new JSONObject();
                try {
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), -1);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                handler.complete(returnJson.toString());
            }
        }));

        // The task is enqueued only after the cache key and builder are fully configured.
        DownloadCenter.getInstance().enqueue(cacheKeyable, taskBuilder);
    }

    /**
     * 显示Toast
     */
    public static void showToast(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String toastString = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(toastString)) {
            return;
        }
        // Building and showing the toast is handed to MainThreadExecutor rather than done on the
        // calling thread, and it uses the application context.
        MainThreadExecutor.execute(() -> ToastHelper.makeText(AppUtils3.getApplication(), toastString, Toast.LENGTH_SHORT).show());
    }

    /**
     * 关闭加载弹窗
     */
    public static void dismissLoading(LoadingV2Dialog loadingV2Dialog) {
        // A null dialog is tolerated, so dismissing before any successful showLoading does
        // nothing.
        if (loadingV2Dialog != null) {
            loadingV2Dialog.dismiss();
        }
    }

    /**
     * 获取当前网络
     */
    public static NetworkInfo getActiveNetworkInfo() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp()
                .getSystemService(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            // Returns null when the service is unavailable; callers must check for null, as
            // getNetworkType does.
            return null;
        }
        return connectivityManager.getActiveNetworkInfo();
    }


    /**
     * 开启应用更新下载任务
     */
    public static void startUpdateDownload(JSONObject jsonObject) {
        // There is no empty-URL check here, unlike downloadFile. A missing file name defaults to
        // the current time in milliseconds, so each unnamed call gets a new name.
        boolean forceUpdate = jsonObject.optBoolean(ilI1.iIiil1(new byte[]{}, new byte[]{}), false);
        String downloadUrl = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), "");
        String fileName = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        CacheKeyable cacheKeyable = new CacheKeyable();
        // forceUpdate also sets forceDownload on the cache key, so a forced update is not treated
        // like a normal one by the download center.
        cacheKeyable.setForceDownload(forceUpdate);
        cacheKeyable.setUrl(downloadUrl);
        cacheKeyable.setFileName(fileName);
        DownloadTaskBuilder taskBuilder = DownloadTaskBuilder.create();
        taskBuilder.setCacheDir(new DefaultCacheKey());
        //非强制更新时才设置下载监听
        if (!forceUpdate) {
            // The NotificationInstallCreator notifier below is set whether or not the update is
            // forced.
            taskBuilder.setListener(new DownloadNotifier());
        }
        taskBuilder.setNotifier(new NotificationInstallCreator());
        taskBuilder.setExistsCheck(new FileExistsTask());
        DownloadCenter.getInstance().enqueue(cacheKeyable, taskBuilder);
    }


    /**
     * 用户信息
     */
    public static String getUserInfoJson() {
        // The user-info object is serialized with fastjson, not org.json.
        return JSON.toJSONString(ComponentManager.Companion.getInstance().getUserService().getUserInfo());
    }


    /**
     * 从存储中读取数据
     */
    public static String getSystemInfo(JSONObject jsonObject) {
        // The whole argument object goes to MmkvStore.loadFromStore, which decides what to read.
        return MmkvStore.loadFromStore(jsonObject);
    }

    /**
     * 加入时间戳后压缩并Base64编码参数，失败时返回原始JSON
     */
    public static String encodeParams(JSONObject jsonObject) {
        try {
            // The caller's JSONObject is modified in place, so once this put succeeds the
            // timestamp stays in it, including in the fallback string.
            jsonObject.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // getBytes uses the platform default charset, and the level 3 is passed through to
            // LzCodec unchanged.
            byte[] compress = LzCodec.compress(jsonObject.toString().getBytes(), 3);
            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            byte[] encode = Base64.encode(compress, Base64.NO_WRAP);
            return new String(encode, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when encoding threw; the plain JSON text is returned instead of an encoded
        // string.
        return jsonObject.toString();
    }

    /**
     * 手机震动
     *
     * @param jsonObject 时间 毫秒值
     */
    public static void vibrate(JSONObject jsonObject) {
        // A missing or non-numeric value gives a default vibration of 500 milliseconds.
        int time = jsonObject.optInt(ilI1.iIiil1(new byte[]{}, new byte[]{}), 500);
        Vibrator vibrator = (Vibrator) AppUtils3.getApplication().getSystemService(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // Devices without a vibrator skip the call rather than vibrate.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(time);
        }
    }

    public static void applyConfig(JSONObject jsonObject) {
        // The whole argument goes to MmkvStore.removeFromStore, and nothing is returned.
        MmkvStore.removeFromStore(jsonObject);
    }

    /**
     * 批量查询应用是否已下载
     */
    public static void queryDownloadedFiles(JSONObject jsonObject, CompletionHandler handler) {
        // A missing array skips all work, so the handler is never completed for that request.
        JSONArray jsonArray = jsonObject.optJSONArray(ilI1.iIiil1(new byte[]{}, new byte[]{}));

        if (jsonArray != null) {
            int length = jsonArray.length();
            //后台线程池
            TaskExecutor2.getInstance().execute(() -> {
                // Any exception, such as an element that is not an object, aborts the whole query,
                // and the handler is not completed.
                try {
                    JSONArray returnJsonArray = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String downloadUrl = jsonObject1.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), "");
                        //文件名称
                        String fileName = jsonObject1.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), downloadUrl);
                        //下载目录
                        String saveDirectory = jsonObject1.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                                ilI1.iIiil1(new byte[]{}, new byte[]{}));

                        boolean exists = false;

                        // Each entry's directory is resolved with DirectoryCache.cacheDirFor, so
                        // the same directory default as downloadFile applies.
                        File directory = DirectoryCache.cacheDirFor(saveDirectory);
                        File[] cacheFiles = directory.listFiles();
                        if (cacheFiles != null) {
                            for (File cacheFile : cacheFiles) {
                                // A file matches only if its name equals DirectoryCache.fileKey of
                                // the requested name and it is not a directory. The first match
                                // decides through the archive-validity check, and the loop then
                                // stops.
                                if (cacheFile.getName().equals(DirectoryCache.fileKey(fileName)) && !cacheFile.isDirectory()) {
                                    //是否是有效APP文件，本地检测
                                    exists = AppUtils2.isPackageArchiveValid(AppUtils3.getApplication(), cacheFile.getAbsolutePath());
                                    break;
                                }
                            }
                        }

                        if (exists) {
                            // The original entry object is echoed back, so returned items keep all
                            // their input fields. For example, three entries with one valid
                            // archive give an array of one.
                            returnJsonArray.put(jsonObject1);
                        }
                    }

                    JSONObject returnJson = new JSONObject();
                    returnJson.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), returnJsonArray);
                    handler.complete(returnJson.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 显示加载弹窗
     */
    public static LoadingV2Dialog showLoading(Context context, LoadingV2Dialog loadingV2Dialog, JSONObject jsonObject) {
        // An existing dialog is reused; otherwise the activity is taken from the context, with the
        // tracker's top activity as fallback. If neither exists, null is returned and nothing is
        // shown.
        if (loadingV2Dialog == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityTracker.getInstance().getTopActivity();
            }
            if (activity != null) {
                loadingV2Dialog = new LoadingV2Dialog(activity);
            }
        }
        if (loadingV2Dialog != null) {
            // A null argument shows the dialog with its current settings; otherwise the image URL
            // defaults to an empty string and cancelable defaults to false.
            if (jsonObject != null) {
                String imageUrl = jsonObject.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), "");
                boolean cancelable = jsonObject.optBoolean(ilI1.iIiil1(new byte[]{}, new byte[]{}), false);

                loadingV2Dialog.setImageUrl(imageUrl);
                loadingV2Dialog.setCancelable(cancelable);
            }
            loadingV2Dialog.show();
        }
        return loadingV2Dialog;
    }


    /**
     * 判断是否启用
     */
    public static boolean isEnabled(JSONObject jsonObject) {
        // The returned boolean is whatever MmkvStore.saveToStore reports for the whole argument.
        return MmkvStore.saveToStore(jsonObject);
    }

    /**
     * 获取当前网络类型，以JSON字符串返回
     */
    public static String getNetworkType() {
        // This starting value remains when the device is connected but not over ethernet and the
        // active network is missing or unavailable.
        String netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
        if (NetworkUtils.isConnected()) {
            //是否是以太网连接
            if (JsBridgeApi.isEthernetConnected()) {
                netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
            } else {
                NetworkInfo info = JsBridgeApi.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) { //手机网络
                        int subType = info.getSubtype();
                        // The cases use the TelephonyManager network-type codes and group them
                        // into four results. For example, 13 (LTE) and 18 (IWLAN) share one
                        // result, and 20 (NR) has its own.
                        switch (subType) {
                            //android.telephony.TelephonyManager.getNetworkType() 值
                            case 7:     //NETWORK_TYPE_1xRTT
                            case 4:     //NETWORK_TYPE_CDMA
                            case 2:     //NETWORK_TYPE_EDGE
                            case 11:    //NETWORK_TYPE_IDEN
                            case 1:     //NETWORK_TYPE_GPRS
                            case 16:    //NETWORK_TYPE_GSM
                                netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
                                break;

                            case 13:    //NETWORK_TYPE_LTE
                            case 18:    //NETWORK_TYPE_IWLAN
                                netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
                                break;
                            case 5:     //NETWORK_TYPE_EVDO_0
                            case 6:     //NETWORK_TYPE_EVDO_A
                            case 12:    //NETWORK_TYPE_EVDO_B
                            case 17:    //NETWORK_TYPE_TD_SCDMA
                            case 9:     //NETWORK_TYPE_HSUPA
                            case 10:    //NETWORK_TYPE_HSPA
                            case 15:    //NETWORK_TYPE_HSPAP
                            case 8:     //NETWORK_TYPE_HSDPA
                            case 14:    //NETWORK_TYPE_EHRPD
                            case 3:     //NETWORK_TYPE_UMTS
                                netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
                                break;

                            case 20:    //NETWORK_TYPE_NR
                                netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
                                break;
                            default:
                                //按子类型名称判断
                                String subTypeName = info.getSubtypeName();
                                if (subTypeName.equalsIgnoreCase(ilI1.iIiil1(new byte[]{}, new byte[]{}))
                                        || subTypeName.equalsIgnoreCase(ilI1.iIiil1(new byte[]{}, new byte[]{}))
                                        || subTypeName.equalsIgnoreCase(ilI1.iIiil1(new byte[]{}, new byte[]{}))
                                ) {
                                    netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
                                } else {
                                    netType = ilI1.iIiil1(new byte[]{}, new byte[]{});
                                }
                                break;
                        }
                    } else {
                        netType = ilI1.iIiil1(new byte[]{}, new byte[]{});       //connected to other networks
                    }
                }
            }
        } else {
            // A disconnected device reports an empty network type.
            netType = "";
        }

        // The result is always wrapped as a one-key JSON object, so a disconnected device still
        // yields that key with an empty value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), netType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
