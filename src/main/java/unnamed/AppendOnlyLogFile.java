/*
 * Appends text lines to a file in the app's external files storage, and does the disk work on a
 * background IO thread. The constructor fixes the file name, falling back to a default when none
 * is given. writeLine then queues a task that finds the Application through the registered
 * AdService, deletes the file once it exceeds 256 MiB, and appends the line.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class AppendOnlyLogFile {
    private static final String LOG_DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 1024 * 1024 * 256 = 268,435,456 bytes, which still fits in an int, so nothing overflows
     * before it is widened to long in the size comparison.
     */
    private static final long MAX_FILE_SIZE = 1024 * 1024 * 256;
    private final String fileName;

    /**
     * Both null and an empty string select the default name.
     */
    public AppendOnlyLogFile(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = str;
        }
    }

    /**
     * Static accessor that the anonymous task in writeLine uses to read this instance's file name.
     */
    public static String getFileName(AppendOnlyLogFile appendOnlyLogFile) {
        long startTime = System.currentTimeMillis();
        String str = appendOnlyLogFile.fileName;
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881600L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    /**
     * Returns at once, because the line is written later on an IO thread. The file may not contain
     * the line yet when this returns, and errors are not reported back to the caller.
     */
    public void writeLine(final String str) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public void onCancel() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881600L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Failures thrown from doInBackground, such as an IO error while appending, end up
            // here and are dropped.
            @Override
            public void onFail(Throwable th) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881600L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(Object obj) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881600L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public Object doInBackground() throws Throwable {
                long startTime = System.currentTimeMillis();
                Application application = ComponentRegistry.getComponent(AdService.class).getApplication();
                // Without an Application there is no storage location, so the line is discarded
                // without writing anything.
                if (application == null) {
                    long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881600L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
                File file = new File(FileUtils2.getExternalFilesDirectory(application, StringDecoder.decode(new byte[]{}, new byte[]{})), AppendOnlyLogFile.getFileName(AppendOnlyLogFile.this));
                // The size is read before the check, so an oversized file is deleted and the
                // append below starts a fresh file with this line as its first.
                long size = FileUtils2.getSize(file);
                // Start over once the file grows past the size limit
                if (file.exists() && size > AppendOnlyLogFile.MAX_FILE_SIZE) {
                    FileUtils2.deleteFile(file.getPath());
                }
                // The true flag selects append mode, and the added newline keeps each call's text
                // on its own line.
                FileIOUtils.writeFileFromString(file, str + "\n", true);
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881600L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
        });
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881600L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
