/*
 * Appends timestamped log lines to a file under the Downloads area on one background thread, only
 * while DebugConfig.isEnabled returns true. On API 29 and above it goes through a MediaStore
 * download entry: it reads the existing content, writes it back and then adds the new line. On
 * older versions it appends to a File under external storage, first deleting it once it grows past
 * MAX_FILE_SIZE. The file name embeds the time of class loading, so each process writes its own
 * file.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogger {
    /**
     * Computed once at class load, so all lines from one process share this name and a new process
     * starts a new file.
     */
    private static final String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DIR_PATH = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConfig.cachePath + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes (2^29), which still fits in int arithmetic before
     * widening to long.
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024;
    /**
     * 512 * 1024 = 524,288 chars per copy buffer.
     */
    private static final int BUFFER_SIZE = 512 * 1024;
    /**
     * Created on first write and reused; a single thread runs the write tasks one at a time in
     * submission order.
     */
    private static ExecutorService executor;


    public static void log(String method, String message) {
        if (DebugConfig.isEnabled()) {
            writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), method, message);
        }
    }

    private static long fileLength(File file) {
        if (!FileUtils.isFile(file)) {
            // Returns -1 for a missing path or a directory, so the size check in the older path
            // never deletes those.
            return -1;
        }
        return file.length();
    }

    private static String getTimestamp() {
        long now = System.currentTimeMillis();
        // A reading under 13 digits is treated as seconds: a 10-digit value times 1000 gives 13
        // digits of milliseconds.
        if (String.valueOf(now).length() < 13) {
            now = now * 1000;
        }
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(now));
    }

    /**
     * 线程池执行写任务
     *
     * @param allLog 日志等级
     * @param method 方法标识
     * @param message 日志信息
     */
    private static void writeLog(String allLog, String method, String message) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(() -> {
            // API 29 and above write through the ContentResolver instead of a direct File path.
            if (Build.VERSION.SDK_INT >= 29) {
                Uri recentFileUri = MediaStoreHelper.getOrInsertDownload(
                        FILE_NAME, FILE_NAME, DIR_PATH, StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // No MediaStore entry means this message is dropped.
                if (recentFileUri == null) {
                    return;
                }

                InputStreamReader read = null;
                OutputStreamWriter write = null;
                ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

                try {
                    InputStream in = resolver.openInputStream(recentFileUri);
                    // Old content is kept only when available() reports less than MAX_FILE_SIZE;
                    // otherwise read stays null and the file is truncated below.
                    if (in != null && in.available() < MAX_FILE_SIZE) {
                        read = new InputStreamReader(in, StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // "rw" keeps the old bytes while they are copied back, and "wt" truncates when
                    // nothing is being copied.
                    write = new OutputStreamWriter(new BufferedOutputStream(resolver.openOutputStream(recentFileUri, read != null ? "rw" : "wt")), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // ignored
                }

                // If the output stream cannot be opened, the message is dropped.
                if (write == null) {
                    return;
                }

                // 写入的日志文本
                final String logText = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getTimestamp(), allLog, method, message
                );

                // 写入过程
                try {
                    char[] buf = new char[BUFFER_SIZE];
                    int len;
                    if (read != null) {
                        // Copies the old content from the start in buffer-sized chunks so the new
                        // line lands after it.
                        while ((len = read.read(buf)) != -1) {
                            write.write(buf, 0, len);
                        }
                    }
                    write.write(logText);
                } catch (IOException e) {
                    // ignored
                } finally {
                    try {
                        // Closing the writer flushes the BufferedOutputStream; the text reaches
                        // the file only then.
                        write.close();
                    } catch (IOException e) {
                        // ignored
                    }
                    if (read != null) {
                        try {
                            read.close();
                        } catch (IOException e) {
                            // ignored
                        }
                    }
                }
            } else {
                // Older versions build the path directly under external storage, using the same
                // FILE_NAME.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + AppConfig.cachePath + File.separator + FILE_NAME);
                //大于默认配置的日志文件最大值，删除文件
                if (file.exists() && fileLength(file) > MAX_FILE_SIZE) {
                    // Deleting the oversized file lets the append below start a fresh file with
                    // the same name.
                    FileUtils.delete(file);
                }
                // The true flag appends instead of overwriting.
                FileIOUtils.writeFileFromString(file, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getTimestamp(), allLog, method, message), true);

            }


        });

    }
}
