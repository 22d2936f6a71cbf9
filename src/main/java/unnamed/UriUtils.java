/*
 * Builds file Uris and Intents for sharing files with other apps. From Android N on, it uses a
 * FileProvider Uri with a read grant flag, plus a write flag when asked. Older versions get a
 * plain file Uri and no flags. The FileProvider authority is the package name plus a decoded
 * suffix, and it must match a provider the app declares. createFile makes sure a file exists at a
 * path so it can be shared.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {
    //私有化构造函数
    private UriUtils() {
    }

    /**
     * @param file 文件
     * @return 文件的uri
     */
    public static Uri getFileUri(Context context, File file) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                file);
    }

    /**
     * 获取安全的uri
     */
    public static Uri getSafeUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getFileUri(context, file) : Uri.fromFile(file);
    }

    /**
     * 创建文件
     *
     * @param path 路径
     * @param name 文件名
     * @return 返回指定路径的文件
     */
    public static File createFile(String path, String name) {
        // Example: path "/a" and name "b.txt" give "/a/b.txt". An existing file is returned as it
        // is, without being touched.
        File file = new File(path + File.separator + name);
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    // The result of mkdirs is not checked. A failure shows up as an exception from
                    // createNewFile, which is printed, and the File is still returned even though
                    // it was not created.
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * (@param  type) : mime type
     * (@param  uri) : uri path
     * (@param  needGrant) : grant write permission
     */
    public static void setDataAndGrant(Intent intent, String type, Uri uri, boolean needGrant) {
        // Below N no grant flags are added, and the given uri is used as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (needGrant) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        // Data and type are set in one call, because Intent.setData clears the type and setType
        // clears the data.
        intent.setDataAndType(uri, type);
    }

    /**
     * 添加权限授予
     *
     * @param intent 待授予权限的intent
     * @param needGrant  是否同时授予写权限
     */
    public static void addGrantFlags(Intent intent, boolean needGrant) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (needGrant) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    //附加一个文件到intent
    public static void attachFileToIntent(Context context, Intent intent, String type, File file, boolean needGrant) {
        // Below N the raw file Uri is used and no flags are added, the same choice getSafeUri
        // makes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getFileUri(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (needGrant) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }
}
