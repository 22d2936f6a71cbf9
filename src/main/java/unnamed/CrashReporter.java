/*
 * Installs itself as the process-wide uncaught exception handler and writes crash reports. For
 * each report it gathers package, build, storage, memory and display details, caller-added custom
 * entries and the throwable's full cause chain into one Properties table. It writes that table as
 * key=value lines to a timestamped file in a directory on external storage. install must run
 * first, because it saves the previous handler and the Context that collectDeviceInfo,
 * listReportFiles and uncaughtException use. reportProperties and the two marker flags are
 * instance state shared by every report and are never cleared, so a key set once stays in later
 * reports unless it is overwritten.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * <p>
 * CrashReporter 收集crash信息并写入报告文件
 * </p>
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * Every key and marker string below is computed once at class load by ilI1.iIiil1. The KEY_
     * strings name entries in reportProperties, so if two of them are equal, one entry overwrites
     * the other.
     */
    private static final String LOG_TAG = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_APP_VERSION_NAME = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_APP_VERSION_CODE = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_APP_LABEL = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_PACKAGE_NAME = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_FILES_DIR = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_MODEL = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_OS_VERSION = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_BOARD = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_BRAND = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_DEVICE = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_DISPLAY = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_FINGERPRINT = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_HOST = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_ID = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_DEVICE_MODEL = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_PRODUCT = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_TAGS = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_BUILD_TIME = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_BUILD_TYPE = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_USER = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_TOTAL_STORAGE = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_AVAILABLE_STORAGE = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_CUSTOM_DATA = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_STACK_TRACE = ilI1.iIiil1(new byte[]{}, new byte[]{});

    /**
     * writeReportFile sets hasFatalMarker only when the stack trace contains both FATAL_MARKER_A
     * and FATAL_MARKER_B.
     */
    private static final String FATAL_MARKER_A = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String FATAL_MARKER_B = ilI1.iIiil1(new byte[]{}, new byte[]{});

    /**
     * WARNING_MARKER is tested only when the pair of fatal markers is not both present, so a trace
     * sets at most one of the two flags.
     */
    private static final String WARNING_MARKER = ilI1.iIiil1(new byte[]{}, new byte[]{});

    /**
     * getInstance creates this lazily, but the implicit public constructor still lets other
     * instances be created with new.
     */
    private static CrashReporter instance;

    private static final String KEY_DEVICE_ID = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_DENSITY = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String KEY_MAX_HEAP = ilI1.iIiil1(new byte[]{}, new byte[]{});


    public static final String REPORT_FILE_PREFIX = ilI1.iIiil1(new byte[]{}, new byte[]{});


    public static final String KEY_CRASH_TYPE = ilI1.iIiil1(new byte[]{}, new byte[]{});

    /**
     * writeReportFile adds this to the file name only when KEY_CRASH_TYPE is present in
     * reportProperties, and allHaveReportPrefix tests names for it.
     */
    public static final String REPORT_PREFIX = ilI1.iIiil1(new byte[]{}, new byte[]{});

    public static final String REPORT_SUFFIX = ilI1.iIiil1(new byte[]{}, new byte[]{});

    public static final String KEY_SDK_VERSION = ilI1.iIiil1(new byte[]{}, new byte[]{});

    /**
     * This field is static, so every instance shares the upload address set through setUploadUri,
     * and postReport builds its URL from it.
     */
    private static Uri uploadUri;

    private static final int MAX_RETRIES = 5;

    private Context context;

    /**
     * install captures this handler. uncaughtException forwards to it in SILENT mode, and
     * restoreDefaultHandler puts it back.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Entries accumulate across reports because nothing removes them; each report overwrites only
     * the keys it sets again.
     */
    private Properties reportProperties = new Properties();

    /**
     * reportException flattens this map into the single KEY_CUSTOM_DATA entry each time it runs.
     */
    public Map<String, String> customData = new HashMap<String, String>();

    /**
     * This mode is used when reportException gets null, by reportThrowable, and by
     * uncaughtException to choose between forwarding to the saved handler and restarting.
     */
    private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;

    private Bundle extras = new Bundle();

    /**
     * getReportDir builds this once and caches it for later calls.
     */
    private String reportDir = null;

    /**
     * reportException resets both flags, and writeReportFile sets them from the current stack
     * trace.
     */
    private boolean hasFatalMarker = false;

    private boolean hasWarningMarker = false;

    /**
     * getAvailableBlocks is an int but blockSize is a long, so the product is computed in long.
     * For example, 2,000,000 blocks × 4096 bytes = 8,192,000,000, which would overflow an int.
     */
    public static long getAvailableStorageSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        return stat.getAvailableBlocks() * blockSize;
    }

    /**
     * The total size is computed the same way as the available size, but from the full block count
     * of the data partition.
     */
    public static long getTotalStorageSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        return stat.getBlockCount() * blockSize;
    }

    /**
     * @return instance of crash reporter
     */
    public static synchronized CrashReporter getInstance() {
        // The method is synchronized, so two threads calling at once cannot each create an
        // instance.
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    /**
     * 提交
     */
    public static void submitReport(CrashReporter crashReporter, Context context, String reportFileName) {
        // ReportThread.run reaches the private submitReportFile through this static bridge.
        crashReporter.submitReportFile(context, reportFileName);
    }

    /**
     * 收集device信息
     */
    private void collectDeviceInfo(Context context) {
        // Every lookup runs inside one try, so the first exception is logged and the remaining
        // entries are skipped, while entries already put stay in the table.
        try {
            PackageManager pm = context.getPackageManager();
            // If the package cannot be found, getPackageInfo throws NameNotFoundException, which
            // the catch below logs.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);

            if (pi != null) {
                reportProperties.put(KEY_APP_VERSION_NAME,
                        pi.versionName == null ? ilI1.iIiil1(new byte[]{}, new byte[]{}) : pi.versionName);
                reportProperties.put(KEY_APP_VERSION_CODE, pi.versionCode + "");
            } else {
                reportProperties.put(KEY_PACKAGE_NAME, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            reportProperties.put(KEY_PACKAGE_NAME, context.getPackageName());
            reportProperties.put(KEY_MODEL, android.os.Build.MODEL);
            reportProperties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            reportProperties.put(KEY_BOARD, Build.BOARD);
            reportProperties.put(KEY_BRAND, Build.BRAND);
            reportProperties.put(KEY_DEVICE, Build.DEVICE);
            reportProperties.put(KEY_DISPLAY, Build.DISPLAY);
            reportProperties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            reportProperties.put(KEY_HOST, Build.HOST);
            reportProperties.put(KEY_ID, Build.ID);
            reportProperties.put(KEY_DEVICE_MODEL, Build.MODEL);
            // A second version code is read through AppUtils4 and appended to Build.PRODUCT after
            // two ilI1.iIiil1 strings.
            int versionCode = AppUtils4.getVersionCode(context, context.getPackageName());
            reportProperties.put(KEY_PRODUCT, Build.PRODUCT + ilI1.iIiil1(new byte[]{}, new byte[]{})
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}) + versionCode);
            reportProperties.put(KEY_TAGS, Build.TAGS);
            reportProperties.put(KEY_BUILD_TIME, Build.TIME + "");
            reportProperties.put(KEY_BUILD_TYPE, Build.TYPE);
            reportProperties.put(KEY_USER, Build.USER);
            reportProperties.put(KEY_TOTAL_STORAGE, getTotalStorageSize() + "");
            reportProperties.put(KEY_AVAILABLE_STORAGE, getAvailableStorageSize() + "");
            reportProperties.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());
            // This reads the field this.context rather than the parameter. The two are the same
            // object when called from reportException, which passes the field. A null description
            // is replaced by a fixed string.
            String deviceId = new MemoryMonitor(this.context).describeMemory();
            if (deviceId != null) {
                reportProperties.put(KEY_DEVICE_ID, deviceId);
            } else {
                reportProperties.put(KEY_DEVICE_ID, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            reportProperties.put(KEY_DENSITY, String.valueOf(context.getResources().getDisplayMetrics().density));

            // Max heap is shown in whole mebibytes, truncated. For example, 268,435,456 bytes /
            // 1024 / 1024 = 256, followed by a suffix string.
            reportProperties.put(KEY_MAX_HEAP, Integer.toString((int) (Runtime.getRuntime().maxMemory()
                    / 1024L / 1024L))
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            AdLogger.error(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * 写入report文件
     *
     * @return 写入文件的路径
     */
    private String writeReportFile() {
        try {
            String fullPath = "";
            AdLogger.debug(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));

            long timestamp = System.currentTimeMillis();
            final String crashType = reportProperties.getProperty(KEY_CRASH_TYPE);
            // The name is report directory, then REPORT_PREFIX only if KEY_CRASH_TYPE is set, then
            // a fixed string, the current milliseconds and REPORT_SUFFIX. A timestamp of
            // 1700000000000 would appear in the name as exactly those digits.
            String filename = getReportDir() + (crashType != null ? REPORT_PREFIX : "")
                + ilI1.iIiil1(new byte[]{}, new byte[]{}) + timestamp
                + REPORT_SUFFIX;
            File reportFile = new File(filename);
            // The stream opens in append mode, so two reports with the same millisecond timestamp
            // and prefix would end up in one file.
            FileOutputStream fos = new FileOutputStream(reportFile, true);
            AdLogger.info(LOG_TAG, filename, this);
            String stackTrace = reportProperties.getProperty(KEY_STACK_TRACE);
            // reportException always stores KEY_STACK_TRACE before calling here. If the trace were
            // null, this line would throw, the catch would log it and the method would return
            // null.
            if (stackTrace.contains(FATAL_MARKER_A) && stackTrace.contains(FATAL_MARKER_B)) {
                hasFatalMarker = true;
            } else if (stackTrace.contains(WARNING_MARKER)) {
                hasWarningMarker = true;
            }
            // replaceAll treats its first argument as a regular expression, and each match becomes
            // a newline before the trace is stored back.
            stackTrace = stackTrace.replaceAll(ilI1.iIiil1(new byte[]{}, new byte[]{}), "\n");
            reportProperties.setProperty(KEY_STACK_TRACE, stackTrace);
            storeProperties(fos, reportProperties);
            fos.flush();
            fos.close();
            fullPath = filename;
            return fullPath;
        } catch (Exception e) {
            AdLogger.error(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}), e);
        }

        // The method returns null on any failure. reportException logs that null and still goes on
        // to the marker check.
        return null;
    }

    /**
     * 读取report文件
     */
    private void submitReportFile(Context context, String fileName) {
        FileUtils2.readFileToString(fileName);
        FileUtils2.getFileName(fileName);
    }

    /**
     * 发送report给服务器
     */
    private static void postReport(Context context, Properties reportProperties)
            throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        // This adds three entries to the table the caller passes in, so they remain in it after
        // the post.
        reportProperties.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        reportProperties.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), "");
        reportProperties.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        URL crashreportUrl = new URL(uploadUri.toString());
        AdLogger.debug(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + crashreportUrl.toString());
        HttpFormPoster.postForm(reportProperties, crashreportUrl);
    }

    /**
     * Each entry becomes one line: key, a separator string, value and a newline, in HashMap
     * iteration order rather than insertion order. An empty map gives "".
     */
    private String formatCustomData() {
        String customDataString = "";
        for (Map.Entry<String, String> entry : customData.entrySet()) {
            customDataString += entry.getKey() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + entry.getValue() + "\n";
        }
        return customDataString;
    }

    public static Context getContext(CrashReporter crashReporter) {
        return crashReporter.context;
    }

    /**
     * This returns the context it was given, so callers can assign and use the value in one
     * expression.
     */
    public static Context setContext(CrashReporter crashReporter, Context context) {
        crashReporter.context = context;
        return context;
    }

    /**
     * The method lists bare names, not paths, from the app's files directory. It returns null when
     * context or the directory is missing, and File.list can also return null on an I/O error. It
     * does not look in the directory that writeReportFile writes to.
     */
    public String[] listReportFiles() {
        String[] crashReportFiles;
        if (context == null) {
            return null;
        }
        File dir = context.getFilesDir();
        if (dir == null) {
            return null;
        }
        crashReportFiles = dir.list(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                if (name != null) {
                    return name.endsWith(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        });
        return crashReportFiles;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Every name must start with REPORT_PREFIX, and the loop checks all names without stopping
     * early. An empty array gives true, and a null array throws NullPointerException.
     */
    public boolean allHaveReportPrefix(String[] fileNames) {
        boolean result = true;
        for (String name : fileNames) {
            if (!name.startsWith(CrashReporter.REPORT_PREFIX)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 恢复默认的异常处理类
     */
    public void restoreDefaultHandler() {
        // This does nothing if install never ran. uncaughtException calls it first, so an
        // exception raised while reporting goes to the previous handler instead of back into this
        // one.
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * 存储配置文件
     */
    public synchronized void storeProperties(OutputStream out, Properties properties) throws IOException {
        // A null table writes nothing at all, not even the header line.
        if (properties == null) {
            return;
        }
        // If the system line separator property is missing, "\n" is used.
        String lineSeparator = System.getProperty(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        StringBuilder sb = new StringBuilder(200);
        // The writer is flushed but not closed, so the caller still owns out and must close it;
        // writeReportFile does. Keys and values are written raw, without escaping, so a multi-line
        // value spans several file lines. A key or value that is not a String throws
        // ClassCastException.
        OutputStreamWriter writer = new OutputStreamWriter(out, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        writer.write(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineSeparator);
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append((String) entry.getValue());
            sb.append(lineSeparator);
            writer.write(sb.toString());
            // Clearing the builder after each entry lets one buffer be reused for every line.
            sb.setLength(0);
        }
        writer.flush();
    }

    public void startReportThread() {
        // Each call starts a new thread. The ReportThread setters only take effect if they are
        // called before start.
        Thread report = new ReportThread();
        report.start();
    }

    public final class ReportThread extends Thread {
        private String reportName = null;
        private String reportPath = null;

        /**
         * The context is set only when none is set yet, so an instance that install already gave a
         * context keeps it.
         */
        public void initContext(Context context) {
            if (getContext(CrashReporter.this) == null) {
                setContext(CrashReporter.this, context);
            }
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public void setReportPath(String reportPath) {
            this.reportPath = reportPath;
        }

        @Override
        public void run() {
            try {
                // Any exception from submission is logged as a warning and swallowed, so the
                // thread ends without propagating it.
                CrashReporter.submitReport(CrashReporter.this, getContext(CrashReporter.this), reportPath);
            } catch (final Exception e) {
                AdLogger.warn(ilI1.iIiil1(new byte[]{}, new byte[]{}), "", this);
            }
        }
    }

    /**
     * This synchronizes on the instance while writing a static field, so separate instances do not
     * exclude each other.
     */
    public synchronized void setUploadUri(Uri uploadUri) {
        CrashReporter.uploadUri = uploadUri;
    }

    /**
     * 报告异常
     */
    public void reportException(Throwable throwable, ReportingInteractionMode reportingInteractionMode) {
        // A null mode falls back to interactionMode. A null throwable is replaced with a new
        // Exception, so the stack-trace steps below always have an object to work on.
        if (reportingInteractionMode == null) {
            reportingInteractionMode = interactionMode;
        }

        if (throwable == null) {
            throwable = new Exception(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        collectDeviceInfo(context);

        reportProperties.put(KEY_CUSTOM_DATA, formatCustomData());
        // 完成所有其他属性并编写文件之前,需要先收集stackTrace
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);

        // 使用 append 代替 printWriter.write(exception.getMessage());
        // 这样做可以防止throwable.getMessage()的返回类型不是字符串类型
        printWriter.append(throwable.getMessage());

        // 打印throwable到printWriter
        throwable.printStackTrace(printWriter);
        AdLogger.stackTraceToString(throwable);

        Throwable cause = throwable;
        // printStackTrace already includes "Caused by" sections, and this loop prints each cause
        // again as a full trace of its own, so causes appear twice in the report.
        while ((cause = cause.getCause()) != null) {
            cause.printStackTrace(printWriter);
        }

        reportProperties.put(KEY_STACK_TRACE, result.toString());
        printWriter.close();

        // Both flags are cleared before the write, so they reflect only this report's stack trace.
        hasFatalMarker = false;
        hasWarningMarker = false;
        final String reportFileName = writeReportFile();
        AdLogger.info(LOG_TAG, reportFileName, this);
        // onReportSent runs only when no marker was found and the mode is SILENT or TOAST. It
        // receives null rather than the file name.
        if (!hasFatalMarker && !hasWarningMarker) {
            if (reportingInteractionMode == ReportingInteractionMode.SILENT || reportingInteractionMode == ReportingInteractionMode.TOAST) {
                onReportSent(context, null);
            }
        }
    }

    /**
     * 报告Throwable异常
     */
    public void reportThrowable(Throwable throwable) {
        reportException(throwable, interactionMode);
    }

    /**
     * The previous handler must be saved before this object replaces it, because SILENT handling
     * in uncaughtException forwards to that saved handler.
     */
    public void install(Context context) {
        // 存储默认的异常处理类
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // 更改覆盖异常处理类
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    /**
     * 静默报告上报
     */
    public void reportSilently(Throwable t) {
        // The crash type stays in reportProperties after this call, so every later report file
        // also gets REPORT_PREFIX in its name.
        reportProperties.put(KEY_CRASH_TYPE, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        reportException(t, ReportingInteractionMode.SILENT);
    }

    /**
     * 删除所有本地保存的错误报告
     */
    public void clearReports() {
        String[] reports = listReportFiles();
        if (reports != null) {
            for (String report : reports) {
                // Names are resolved against the files directory that listReportFiles scanned. The
                // result of each delete is ignored.
                new File(context.getFilesDir(), report).delete();
            }
        }
    }

    /**
     * 添加自定义数据
     */
    public void addCustomData(String key, String value) {
        customData.put(key, value);
    }

    /**
     * This hook is empty here; a subclass can override it to react when reportException finishes
     * without finding a marker.
     */
    public void onReportSent(Context context, String reportFileName) {
    }

    /**
     * 记录未捕获异常,非静默模式下重启应用
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Failures while reporting are swallowed so that the shutdown path below still runs.
        try {
            restoreDefaultHandler();
            reportThrowable(throwable);
        } catch (final Exception e) {
        }
        // In TOAST mode the crashing thread waits 4 seconds before forwarding or restarting.
        if (interactionMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000L);
            } catch (InterruptedException e1) {
                AdLogger.error(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}), e1);
            }
        }
        // SILENT mode passes the crash to the handler saved by install. Every other mode logs the
        // app label and message, then restarts the process.
        if (interactionMode == ReportingInteractionMode.SILENT) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            ilI1.iIiil1(new byte[]{}, new byte[]{});
            try {
                CharSequence applicationName = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0)
                        .loadLabel(context.getPackageManager());
                AdLogger.error(LOG_TAG, applicationName + ilI1.iIiil1(new byte[]{}, new byte[]{})
                        + throwable.getMessage(), throwable);
            } catch (final PackageManager.NameNotFoundException e) {
                AdLogger.error(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}), e);
            } finally {
                // The finally block runs even if the label lookup fails, so
                // ProcessPhoenix.triggerRebirth is reached in every non-SILENT case after the pid
                // is logged.
                String msg = ilI1.iIiil1(new byte[]{}, new byte[]{}) + android.os.Process.myPid();
                AdLogger.info(LOG_TAG, msg, this);
                ProcessPhoenix.triggerRebirth(context);
            }
        }
    }

    /**
     * The first call builds the path from the external storage root, a fixed string, the flavor
     * from AppContextProvider's config and two more strings. It creates missing directories,
     * ignores the mkdirs result and caches the path without synchronization.
     */
    private String getReportDir() {
        if (reportDir == null) {
            reportDir = Environment.getExternalStorageDirectory() + ilI1.iIiil1(new byte[]{}, new byte[]{});
            String flavor = AppContextProvider.getInstance().getConfig().getFlavor();
            reportDir += flavor + ilI1.iIiil1(new byte[]{}, new byte[]{});
            reportDir += ilI1.iIiil1(new byte[]{}, new byte[]{});
            File dir = new File(reportDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return reportDir;
    }
}
