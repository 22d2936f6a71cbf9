/*
 * Holds string constants and external-storage paths shared across the app. Each constant comes
 * from StringDecoder.decode on a pair of byte arrays, and each StoragePaths field is a root joined
 * to a suffix with pathSeparator. The static initializers first build these paths from the shared
 * external storage directory. initPaths reassigns them in place when all-files access is missing
 * on Android 11 or later, so code that reads the paths should run after initPaths to see the
 * redirected root.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/**
 * 存储配置：字符串常量与存储路径
 */
public interface StorageConfig {
    /**
     * Interface fields are implicitly public static final, so each decode call runs once, when the
     * interface is first initialized.
     */
    String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String tertiaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String quaternaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Copied from ConstantHolder2 when the interface initializes, so every path below uses the
     * same separator.
     */
    String pathSeparator = ConstantHolder2.fileSeparator;

    /**
     * A nested interface is initialized on its own, so these thirty decode calls run when
     * KeysPrimary is first used, not when StorageConfig is.
     */
    interface KeysPrimary {
        String key01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key03 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String key04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String key18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same initialization rule as KeysPrimary, covering twelve decoded constants.
     */
    interface KeysSecondary {
        String subKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey05 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String subKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String subKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 存储路径配置
     */
    class StoragePaths {
        // 根路径
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();

        // 应用存储路径
        public static String appRoot = externalRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * subRoot and altSubRoot are siblings directly under appRoot, not nested inside each
         * other.
         */
        public static String subRoot = appRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The decoded suffix is appended to the package name with no separator, so both form a
         * single path segment.
         */
        public static String packageRoot = appRoot + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String altSubRoot = appRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The annotation only affects lint. At runtime the SDK_INT check below keeps
         * isExternalStorageManager, an API 30 call, from running on older devices.
         */
        @TargetApi(Build.VERSION_CODES.R)
        public static void initPaths(Context context) {
            // Start time, used to measure how long the path setup takes.
            long now = System.currentTimeMillis();
            // 没有所有文件访问权限时，改用应用专属的文档目录作为根路径
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && !Environment.isExternalStorageManager()) {
                // The returned File is dereferenced at once, so this branch needs a non-null
                // app-specific documents directory.
                File documentFile = FileUtils2.getExternalFilesDirectory(context, Environment.DIRECTORY_DOCUMENTS);
                externalRoot = documentFile.getAbsolutePath();

                // Every derived path has to be rebuilt here. They were concatenated from the old
                // externalRoot during class initialization and would otherwise still point into
                // shared storage. Keep these segments identical to the initializers above.
                appRoot = externalRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                subRoot = appRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                packageRoot = appRoot + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                altSubRoot = appRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Elapsed milliseconds for the whole method, whichever branch ran.
            long l = System.currentTimeMillis() - now;
            // Output happens only when the elapsed time exceeds this threshold. The printed text
            // is the elapsed value followed by a decoded string.
            if (l > 1712042881565L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }


}
