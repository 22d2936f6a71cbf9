/*
 * Looks up and creates entries in the shared MediaStore image and download collections through the
 * application's ContentResolver. Each getOrInsert method first queries with a decoded selection
 * and returns the URI of the first row, built from the id in column 0. Only when nothing is found
 * does it insert a new row with name, MIME type, relative path and one more value. findImage and
 * findDownload run the same query without inserting, and deleteDownload deletes the row that
 * findDownload returns. The class requires API 29, where MediaStore.Downloads exists.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore 工具类。
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {
    /**
     * Collection URIs on primary external storage; each URI returned by this class is one of these
     * with a row id appended.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    /**
     * 获取图片 Uri。
     *
     * @param fileName 文件名称。
     * @param mimiType 文件类型。
     * @param relativePath 存放路径。
     * @return 图片 Uri。
     */
    public static Uri getOrInsertImage(String fileName, String mimiType, String relativePath){
        Uri fileUri = null;
        //获取ContentResolver
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        // No sort order is passed, so when several rows match, the provider decides which one
        // comes first.
        Cursor cursor = resolver.query(imagesUri, //表路径
                new String[]{}, // 要查的列的名字
                StringDecoder.decode(new byte[]{}, new byte[]{}), // 要查询的条件
                new String[]{}, //条件中补位的值，上面用几个问号，这里提供几个值
                null//排序方式
        );

        // moveToFirst returns false on an empty cursor, leaving fileUri null. Column 0 is read as
        // the row id; for example, id 42 yields the images URI with 42 appended as its last
        // segment.
        if (cursor != null && cursor.moveToFirst()) {
            fileUri = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + fileUri;
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }

        // An existing row is returned as is, so a repeat call does not insert a second row.
        if (fileUri != null) {
            return fileUri;
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimiType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);
        // Unlike the other three, this value is a decoded constant and not a parameter.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // insert can return null when the provider rejects the row, and that null is passed on to
        // the caller.
        return resolver.insert(imagesUri, values);
    }

    /**
     * 获取下载 Uri。
     *
     * @param fileName 文件名称。
     * @param mimiType 文件类型。
     * @param relativePath 存放路径。
     * @param desc 描述。
     * @return 下载 Uri。
     */
    public static Uri getOrInsertDownload(String fileName, String mimiType, String relativePath, String desc) {
        Uri fileUri = null;
        //获取ContentResolver
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        // Same lookup as in getOrInsertImage, run against the downloads collection.
        Cursor cursor = resolver.query(downloadsUri, //表路径
                new String[]{}, // 要查的列的名字
                StringDecoder.decode(new byte[]{}, new byte[]{}), // 要查询的条件
                new String[]{}, //条件中补位的值，上面用几个问号，这里提供几个值
                null//排序方式
        );

        // The row id again comes from column 0 and is appended to the downloads URI.
        if (cursor != null && cursor.moveToFirst()) {
            fileUri = ContentUris.withAppendedId(downloadsUri, cursor.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + fileUri;
        }
        if (cursor != null) {
            cursor.close();
        }

        // A found row short-circuits the method, so no insert happens.
        if (fileUri != null) {
            return fileUri;
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimiType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);
        // Here the fourth value comes from the desc parameter.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);

        // May return null if the provider rejects the insert.
        return resolver.insert(downloadsUri, values);
    }

    /**
     * Does nothing when findDownload finds no row; otherwise it deletes the row at that
     * single-item URI.
     */
    public static void deleteDownload(String fileName) {
        //获取ContentResolver
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        Uri fileUri = findDownload(fileName);

        if (fileUri != null) {
            resolver.delete(fileUri, null, null);
        }
    }

    /**
     * Same query as getOrInsertImage without the insert. It returns null when the query yields no
     * cursor or no rows.
     */
    public static Uri findImage(String fileName) {
        Uri fileUri = null;
        //获取ContentResolver
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        Cursor cursor = resolver.query(imagesUri, //表路径
                new String[]{}, // 要查的列的名字
                StringDecoder.decode(new byte[]{}, new byte[]{}), // 要查询的条件
                new String[]{}, //条件中补位的值，上面用几个问号，这里提供几个值
                null//排序方式
        );

        if (cursor != null && cursor.moveToFirst()) {
            fileUri = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + fileUri;
        }
        if (cursor != null) {
            cursor.close();
        }

        return fileUri;
    }

    /**
     * Same query as getOrInsertDownload without the insert, and the same null cases apply.
     * deleteDownload depends on this lookup.
     */
    public static Uri findDownload(String fileName) {
        Uri fileUri = null;
        //获取ContentResolver
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        Cursor cursor = resolver.query(downloadsUri, //表路径
                new String[]{}, // 要查的列的名字
                StringDecoder.decode(new byte[]{}, new byte[]{}), // 要查询的条件
                new String[]{}, //条件中补位的值，上面用几个问号，这里提供几个值
                null//排序方式
        );

        if (cursor != null && cursor.moveToFirst()) {
            fileUri = ContentUris.withAppendedId(downloadsUri, cursor.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + fileUri;
        }
        if (cursor != null) {
            cursor.close();
        }

        return fileUri;
    }
}
