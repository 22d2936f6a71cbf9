/*
 * Writes debug-only log text into files under external storage, one folder per date, on a worker
 * thread. Both public log methods skip any prefix whose extracted tag is in ignoredKeys, and they
 * write only when DebugConfig.isDebug() is true. logIfCritical also requires a numeric field of
 * the payload to reach CRITICAL_LEVEL. writeError and writeMessage differ only in the type string
 * they pass to writeAsync. writeAsync builds the file name from the type, the tag and the time,
 * and prunes old folders before writing.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RequestLogger {

    /**
     * 达到该值时写入错误日志
     */
    public final static int CRITICAL_LEVEL = 500;

    /**
     * 忽略的关键字集合
     */
    private static final Set<String> ignoredKeys = new HashSet<>();
    static {
        // Filled once while the class loads and never changed afterwards; later code only reads
        // it.
        ignoredKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 单例实现
     */
    public static class SingletonHolder {
        /**
         * Built the first time SingletonHolder is touched; the JVM runs that initialization once,
         * under its class-init lock.
         */
        private static final RequestLogger INSTANCE = new RequestLogger();

        private SingletonHolder() {}

        public static RequestLogger get() { return INSTANCE; }
    }

    private RequestLogger() {}

    /**
     * 获取单例实例（惰性初始化）
     */
    public static RequestLogger getInstance() {
        return RequestLogger.SingletonHolder.get();
    }

    /**
     * 数值达到阈值且日志开关开启时写入错误日志
     *
     * @param prefix  前缀标签
     * @param message 主体消息
     * @param data    扩展字段
     */
    public void logIfCritical(String prefix, String message, JSONObject data) {
        // prefix must be non-null, since extractTag calls indexOf on it without a check. A prefix
        // lacking either marker gives a null tag.
        String keyword = extractTag(prefix);
        if (ignoredKeys.contains(keyword)) {
            return;
        }
        // data must be non-null. optInt returns 0 when the field is missing or not numeric, so
        // such payloads stay below the threshold; for example, 503 is logged and 499 is not.
        int level = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (level >= CRITICAL_LEVEL) {
            if(DebugConfig.isDebug()){
                // The format receives prefix, message and level, in that order.
                String fullMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), prefix, message, level);
                writeError(prefix, fullMsg);
            }
        }
    }

    /**
     * 写入错误类型日志
     */
    public void writeError(String key, String logContent) {
        // Takes the same path as writeMessage. Only this type string differs, and joinSection puts
        // it into the file name.
        writeAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), key, logContent);
    }

    /**
     * 记录带附加参数的日志信息（跳过忽略的关键字）
     */
    public void logWithPayload(String prefix, String message, JSONObject data) {
        String keyword = extractTag(prefix);
        if (ignoredKeys.contains(keyword)) {
            return;
        }
        if(DebugConfig.isDebug()){
            // data.toString() renders the payload as JSON text, so data must be non-null here as
            // well.
            String logLine = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), prefix, message, data.toString());
            writeMessage(prefix, logLine);
        }
    }

    /**
     * 写入普通信息类日志
     */
    public void writeMessage(String key, String logContent) {
        writeAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), key, logContent);
    }

    /**
     * 提取标签前缀中的关键字
     */
    private String extractTag(String label) {
        // Both searches start at the beginning of the label, so start and end refer to the first
        // occurrence of each marker.
        int start = label.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int end = label.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (start != -1 && end != -1) {
            // The tag begins six characters after the start marker's index. end must be at least
            // start plus six, otherwise substring throws StringIndexOutOfBoundsException.
            return label.substring(start + 6, end);
        }
        return null;
    }

    /**
     * 拼接日志类型与标签中的关键字，用于生成日志文件名
     */
    private String joinSection(String category, String input) {
        String keyword = input;
        int startIndex = input.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int endIndex = input.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (startIndex != -1 && endIndex != -1) {
            // The keyword begins five characters after the start marker. If either marker is
            // missing, the whole input is used as the keyword.
            keyword = input.substring(startIndex + 5, endIndex);
        }
        // The result is the type, then a separator, then the keyword.
        return category + StringDecoder.decode(new byte[]{}, new byte[]{}) + keyword;
    }

    /**
     * 异步写入日志（线程池 + 文件写入）
     *
     * @param type   错误或普通日志类型
     * @param tag    标签前缀
     * @param content 日志主体
     */
    private void writeAsync(String type, String tag, String content) {
        // Each call submits its task to a newly created cached pool, so the write runs on a worker
        // thread and the caller never waits for disk I/O.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String header = joinSection(type, tag);
                // The folder's date comes from the estimated server time of ServerTimeProvider.
                // The time placed in the file name below comes from the device clock instead.
                String dateStr = DateUtils2.formatDate(new Date(ServerTimeProvider.getInstance().currentTime()), DateStyle.YYYY_MM_DD);
                String folderPath = prepareLogDir(dateStr);
                // A null path means the log root could not be listed, and the entry is then
                // dropped without notice.
                if (folderPath == null) return;

                String timestamp = DateUtils2.formatDate(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE);
                String logLine = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), header, timestamp);
                // The header-plus-time string goes through sanitizeMessage before it becomes part
                // of the file path.
                String filePath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), folderPath, sanitizeMessage(logLine));
                FileUtils2.writeText(filePath, content, true);
            }
        });
    }

    /**
     * 清洗消息字符串
     */
    private String sanitizeMessage(String input) {
        // replaceAll treats its first argument as a regular expression, not as literal text.
        return input.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 准备日志目录，并清理旧日志文件（最多保留3个）
     *
     * @param dateKey 日期子目录名称
     * @return 完整路径（无法列出目录时返回null）
     */
    private String prepareLogDir(String dateKey) {
        String baseDir = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());

        File rootDir = new File(baseDir);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }

        // listFiles returns null when the root is not a directory or can't be read, and that
        // aborts this write.
        File[] logDirs = rootDir.listFiles();
        if (logDirs == null) return null;

        // 按修改时间升序排序
        Arrays.sort(logDirs, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The long difference is mapped to -1, 0 or 1 rather than cast to int, because a
                // cast could flip its sign.
                long diff = a.lastModified() - b.lastModified();
                return diff > 0 ? 1 : (diff == 0 ? 0 : -1);
            }
        });

        // 清理旧文件
        if (logDirs.length > 3) {
            // Deletes the oldest entries and keeps the three most recently modified. For example,
            // with five entries, indices 0 and 1 are removed.
            for (int i = 0; i < logDirs.length - 3; i++) {
                FileUtils2.deleteFile(logDirs[i].getAbsolutePath());
            }
        }

        // 生成并创建当前日志目录
        File todayLogDir = new File(baseDir + StringDecoder.decode(new byte[]{}, new byte[]{}) + dateKey);
        // The date folder is created only after pruning. Both branches return its absolute path,
        // whether or not mkdirs succeeded.
        if (!todayLogDir.exists()) {
            if (todayLogDir.mkdirs()) {
                return todayLogDir.getAbsolutePath();
            }
        }
        return todayLogDir.getAbsolutePath();
    }
}
