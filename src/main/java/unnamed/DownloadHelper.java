/*
 * Queues file downloads through the system DownloadManager and tracks them by a caller-supplied
 * tag until they finish. enqueueDownload records each request id against its tag in
 * downloadIdToTag and adds the tag to downloadTags, and also to autoInstallTags when asked. The
 * completion receiver looks up the finished id, hands a successful file's path to
 * AppUtils3.installApk and drops the tag. The package receiver launches an app whose package name
 * is in autoInstallTags and then drops it. Once both lists are empty, releaseWhenIdle unregisters
 * both receivers and clears the singleton, so the next getInstance builds a fresh helper with new
 * receivers.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {

    /**
     * Relative subfolder of the downloads directory, used both to clear the destination path and
     * as the request's target inside the app's external files dir.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built helper to
     * another thread.
     */
    private static volatile DownloadHelper instance;
    private Context appContext;
    /**
     * Looked up lazily on the first enqueueDownload; the completion receiver reads it through
     * getDownloadManager.
     */
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadCompleteReceiver, packageReceiver;

    //正在下载的包名列表
    private List<String> downloadTags;
    //下载完成后安装并打开的包名列表
    private List<String> autoInstallTags;

    //下载请求id与downloadTags相关tag的映射
    private ConcurrentHashMap<Long, String> downloadIdToTag;

    /**
     * Keeps only the application context so the long-lived singleton holds no activity. The lists
     * are synchronized because downloadAsync enqueues on worker threads while the receivers run on
     * the main thread.
     */
    private DownloadHelper(Context context) {
        appContext = context.getApplicationContext();
        downloadTags = Collections.synchronizedList(new ArrayList<String>());
        autoInstallTags = Collections.synchronizedList(new ArrayList<String>());
        downloadIdToTag = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * Only the context from the call that creates the instance is used; later calls ignore their
     * argument.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null)
                    instance = new DownloadHelper(context);
            }
        }
        return instance;
    }

    /**
     * Tears down unconditionally, even with downloads still pending; does nothing when no instance
     * exists.
     */
    public static void releaseInstance() {
        if (instance != null)
            instance.releaseResources();
    }

    /**
     * Called after each tag removal by a receiver; the helper stays alive while any download or
     * pending auto-launch remains.
     */
    private void releaseWhenIdle() {
        if (downloadTags.isEmpty() && autoInstallTags.isEmpty())
            releaseResources();
    }

    /**
     * After this, this object stops receiving broadcasts, and clearing instance lets getInstance
     * build a new helper that registers its own receivers.
     */
    private void releaseResources() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        downloadTags.clear();
        autoInstallTags.clear();
        downloadIdToTag.clear();
        instance = null;
    }

    //注册包广播与下载完成广播的接收器
    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The package name is the part of the data URI after its scheme.
                    String pkgName = intent.getData().getSchemeSpecificPart();
                    // Tags are compared with package names here, so a download only auto-launches
                    // if its tag was the package name and autoInstall was set.
                    if (getAutoInstallTags(DownloadHelper.this).contains(pkgName)) {
                        AppUtils2.launchApp(context, pkgName);
                        getAutoInstallTags(DownloadHelper.this).remove(pkgName);
                        releaseIfIdle(DownloadHelper.this);
                    }
                }
            }
        };
        IntentFilter intentFilterPackage = new IntentFilter();
        intentFilterPackage.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilterPackage.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, intentFilterPackage);

        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Request id of the finished download, or -1 when the extra is absent.
                    long apkId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

                    //安装
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(apkId);
                    String downloadPath = null;
                    Cursor c = null;
                    try {
                        c = getDownloadManager(DownloadHelper.this).query(query);
                        // Only a download whose status is successful yields a path; failed or
                        // unknown ids leave downloadPath null, so nothing is installed.
                        if (c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloadPath = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        // Errors are only logged and execution falls through, so the tag below is
                        // still removed.
                        e.printStackTrace();
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                    if (downloadPath != null) {
                        AppUtils3.installApk(downloadPath, getContext(DownloadHelper.this));
                    }

                    // The tag is dropped whether or not the download succeeded; an id enqueued
                    // without a tag has no mapping, and removing null from the list changes
                    // nothing.
                    String finishedTag = (String) getDownloadIdMap(DownloadHelper.this).get(apkId);
                    getDownloadTags(DownloadHelper.this).remove(finishedTag);
                    releaseIfIdle(DownloadHelper.this);
                }
            }
        };
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Runs on the worker thread started by downloadAsync. The tag is recorded only after enqueue
     * succeeds, so a request that throws leaves no tag behind to keep the helper alive.
     */
    private void enqueueDownload(final String fileName, String url, String tag, boolean autoInstall) {
        if (null == downloadManager) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            Uri resource = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // A null fileName falls back to the current time in milliseconds. The suffix is
            // appended only when missing, so a name that already ends with it is not doubled.
            String fileName0 = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName;
            if (!fileName0.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fileName0 += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Clears whatever already exists at the destination path before the new download is
            // directed there.
            File file = appContext.getExternalFilesDir(downloadDir + File.separator + fileName0);
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationInExternalFilesDir(appContext, downloadDir, fileName0);
            request.setDescription((fileName == null ? "" : fileName) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            final long apkId = downloadManager.enqueue(request);

            // Downloads without a tag are untracked: they never hold off releaseWhenIdle and are
            // never auto-launched.
            if (!TextUtils.isEmpty(tag)) {
                downloadIdToTag.put(apkId, tag);
                downloadTags.add(tag);
                if (autoInstall)
                    autoInstallTags.add(tag);
            }
        } catch (Exception e) {
            // Any failure, such as a URL the request rejects or no external files dir, is reported
            // as a toast posted to the main looper, since this method runs off the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showAlert(getContext(DownloadHelper.this), fileName + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * These static accessors let the anonymous receivers and runnables reach private state through
     * an explicit instance.
     */
    public static Context getContext(DownloadHelper instance) {
        return instance.appContext;
    }

    public static DownloadManager getDownloadManager(DownloadHelper receiver) {
        return receiver.downloadManager;
    }

    public static List getAutoInstallTags(DownloadHelper receiver) {
        return receiver.autoInstallTags;
    }

    public static ConcurrentHashMap getDownloadIdMap(DownloadHelper receiver) {
        return receiver.downloadIdToTag;
    }

    public static List getDownloadTags(DownloadHelper receiver) {
        return receiver.downloadTags;
    }

    public static void startDownload(DownloadHelper receiver, String fileName, String url, String tag, boolean autoInstall) {
        receiver.enqueueDownload(fileName, url, tag, autoInstall);
    }

    public static void releaseIfIdle(DownloadHelper receiver) {
        receiver.releaseWhenIdle();
    }

    /**
     * Returns at once and starts a new thread per call. Two calls with the same tag add it twice,
     * and one completion removes only one occurrence, so the helper stays alive.
     */
    public void downloadAsync(final String fileName, final String url, final String tag, final boolean autoInstall) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(DownloadHelper.this, fileName, url, tag, autoInstall);
            }
        }).start();
    }
}
