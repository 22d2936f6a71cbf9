/*
 * Keeps string key/value settings in a Java Properties file, but only while debugging is enabled
 * and a permission is granted. On Android 10 and above the file is the content of a row in the
 * shared external images collection; below that it is a plain file at a fixed path. On the
 * MediaStore path, ensureSettingsRow makes sure one current row exists, seeding a new row from an
 * earlier one when needed. findSettingsUri locates and caches that row, and reads and writes
 * rewrite the whole file through an in-memory map. removeStaleEntries deletes other matching rows
 * and asks the user for consent when the system requires it. One shared instance serves all
 * callers, and its public entry points are synchronized on it.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MediaStoreProperties {
    /**
     * Values read or written on the MediaStore path, keyed by property name; nothing in this class
     * removes entries, so once a name is cached later reads never reach the file again.
     */
    private final Map<String, String> propertyCache;
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed instance.
     */
    private static volatile MediaStoreProperties instance;


    /**
     * Set only when findSettingsUri finds a row; once set, every later lookup returns it without
     * querying again.
     */
    private Uri cachedUri;
    private static final String settingsFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastUriKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds lastUriKey: the insertion time of the last row that was seeded successfully, or an
     * empty string once that row could no longer be found.
     */
    private final MMKV kvStore;
    private static final Uri externalContentUri;
    private static final String filePrefix;
    private static final String relativePath;

    static {
        // Every row this class queries, inserts or deletes lives in the external images
        // collection.
        externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        filePrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig.cachePath;
        String baseDir = StoragePaths.baseDir;
        relativePath = baseDir + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        String rootDir = StoragePaths.rootDir;
        // Used only by the file path below Android 10: rootDir/relativePath/ followed by
        // filePrefix and a suffix; relativePath is also put into the values of each inserted row.
        propertiesFilePath = rootDir + File.separator + relativePath + File.separator + filePrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static final String propertiesFilePath;


    /**
     * Private so that the only instance comes from getInstance; the key-value store is opened
     * under a fixed ID, so its contents survive restarts.
     */
    private MediaStoreProperties() {
        propertyCache = new HashMap<>();
        kvStore = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes the first row the query returns and builds its content URI from the id in column 0,
     * for example id 42 gives the collection URI ending in /42. A null result is not cached, so
     * the next call queries again.
     */
    private Uri findSettingsUri() {
        if (cachedUri != null) {
            return cachedUri;
        }
        String savedUri = kvStore.decodeString(lastUriKey);

        // 使用 ContentResolver 查询 MediaStore 数据库
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        Cursor firstCursor = resolver.query(externalContentUri, new String[]{}, selection, new String[]{}, null);
        Uri settingsUri = null;
        // moveToFirst is false on an empty cursor, so no match leaves settingsUri null.
        if (firstCursor != null && firstCursor.moveToFirst()) {
            settingsUri = ContentUris.withAppendedId(externalContentUri, firstCursor.getLong(0));
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + settingsUri;
        }
        if (firstCursor != null) {
            firstCursor.close();
        }
        if (settingsUri != null) {
            this.cachedUri = settingsUri;
        }
        return settingsUri;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads that both passed the first from creating two instances.
     */
    public static MediaStoreProperties getInstance() {
        if (instance == null) {
            synchronized (MediaStoreProperties.class) {
                if (instance == null) {
                    instance = new MediaStoreProperties();
                }
            }
        }
        return instance;


    }

    /**
     * Same query as findSettingsUri, but it takes the last row returned and never caches it;
     * ensureSettingsRow uses it as the source whose contents are copied into a newly inserted row.
     */
    private Uri findLatestUri() {

        // 使用 ContentResolver 查询 MediaStore 数据库
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        Cursor lastCursor = resolver.query(externalContentUri, new String[]{}, selection, new String[]{}, null);

        Uri settingsUri = null;
        if (lastCursor != null && lastCursor.moveToLast()) {

            settingsUri = ContentUris.withAppendedId(externalContentUri, lastCursor.getLong(0));
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + settingsUri;

        }
        if (lastCursor != null) {
            lastCursor.close();
        }


        return settingsUri;
    }



    /**
     * Loads the whole current file, sets one property and writes everything back. If the input
     * stream cannot be opened, the loaded set is empty and the rewritten file then holds only this
     * one property.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized void saveToMediaStore(String propertyName, String propertyValue) {
        ensureSettingsRow();

        Uri settingsUri = findSettingsUri();

        if (settingsUri != null) {
            ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
            InputStream inputStream = null;
            OutputStream outputStream = null;

            // 打开文件的输入流
            try {
                inputStream = resolver.openInputStream(settingsUri);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            try {
                Properties properties = new Properties();

                // 读取已有数据（须在打开输出流之前：输出流会清空文件）
                if (inputStream != null) {
                    properties.load(inputStream);
                }
                try {
                    // Mode "wt" opens for writing and truncates; if opening fails, outputStream
                    // stays null and neither the cache nor the file changes.
                    outputStream = resolver.openOutputStream(settingsUri, "wt");
                } catch (Exception e) {
                }
                if (outputStream != null) {
                    // The cache is updated before store runs, so if store throws, the cache holds
                    // the new value while the file may not.
                    propertyCache.put(propertyName, propertyValue);
                    properties.remove(propertyName);
                    properties.setProperty(propertyName, propertyValue);

                    // 保存更新后的数据
                    properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}) + propertyName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (IOException e) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Same gate as put, checked again here. The file and its parent directories are created first
     * so the FileInputStream below can open it even on the first write.
     */
    private synchronized void saveToFile(String propertyName, String propertyValue) {
        if(!DebugConfig.isEnabled() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            return;
        }
        String filePath = propertiesFilePath;

        // 确保目录和文件存在
        FileUtils.createOrExistsFile(filePath);

        Properties properties = new Properties();
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            // 打开文件的输入流和输出流
            inputStream = new FileInputStream(filePath);
            properties.load(inputStream);

            // A FileOutputStream truncates the file as it opens, so it must be created only after
            // load has read the old contents.
            outputStream = new FileOutputStream(filePath);

            // 更新属性并保存到文件
            properties.remove(propertyName);
            properties.setProperty(propertyName, propertyValue);

            // 保存更新后的数据
            properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}) + propertyName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls ensureSettingsRow first so a row normally exists to read from. A cached null counts as
     * a miss and the file is read again.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized String getFromMediaStore(String propertyName, String defaultValue) {
        ensureSettingsRow();

        if (propertyCache.containsKey(propertyName)) {
            String cachedValue = propertyCache.get(propertyName);
            if (cachedValue != null) {
                return cachedValue;
            }
        }

        Uri settingsUri = findSettingsUri();
        String propertyValue = defaultValue;

        if (settingsUri != null) {
            ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
            InputStream inputStream = null;

            try {
                inputStream = resolver.openInputStream(settingsUri);
                Properties properties = new Properties();

                // 读取已有数据
                properties.load(inputStream);
                propertyValue = properties.getProperty(propertyName, defaultValue);
                // The default is cached when the name is missing: get("a","x") caches "x", so a
                // later get("a","y") returns "x".
                propertyCache.put(propertyName, propertyValue);
            } catch (Exception e) {
                // On any failure, propertyValue keeps defaultValue and nothing is cached.
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                }
            }
        }
        return propertyValue;
    }

    /**
     * Runs as the callback once the user has approved a delete. It removes that row, then reruns
     * removeStaleEntries to continue with the rows left after the loop stopped; any exception is
     * ignored.
     */
    private void deleteRow(ContentResolver resolver, Uri nonCachedUri) {
        try {
            resolver.delete(nonCachedUri, null, null); // 删除对应的行
            removeStaleEntries();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the file on every call with no caching; a missing or unreadable file yields
     * defaultValue.
     */
    private synchronized String getFromFile(String propertyName, String defaultValue) {
        Properties properties = new Properties();

        try (FileInputStream input = new FileInputStream(propertiesFilePath)) {
            properties.load(input);
            return properties.getProperty(propertyName, defaultValue);
        } catch (Exception e) {
        }

        return defaultValue;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void handleSecurityException(RecoverableSecurityException exception) {
    }

    /**
     * Does nothing unless debugging is enabled and the permission is granted.
     */
    public synchronized void put(String propertyName, String propertyValue) {
        if(!DebugConfig.isEnabled() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            return;
        }
        // 在Android 10及以上版本使用MediaStore
        if (Build.VERSION.SDK_INT >= 29) {
            saveToMediaStore(propertyName, propertyValue);
        } else {
            saveToFile(propertyName, propertyValue);
        }
    }

    // 删除无效行
    public synchronized void removeStaleEntries() {
        // This local shadows the field and holds the row to keep.
        Uri cachedUri = findSettingsUri();
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        Cursor nonCachedCursor = resolver.query(externalContentUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);

        if (nonCachedCursor != null) {
            while (nonCachedCursor.moveToNext()) {
                String display_name = nonCachedCursor.getString(nonCachedCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                Uri nonCachedUri = ContentUris.withAppendedId(externalContentUri, nonCachedCursor.getLong(0));

                // 如果未找到设置行（无从判断哪行失效），或当前处理的是缓存中的Uri，跳过
                if (cachedUri == null || cachedUri.toString().equals(nonCachedUri.toString())) {
                    continue;
                }

                try {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + nonCachedUri;
                    // 尝试删除文件
                    resolver.delete(nonCachedUri, null, null); // 删除对应的行
                } catch (Exception e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Exceptions other than a RecoverableSecurityException on Android 10+ are
                    // ignored, and the loop moves on to the next row.
                    if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                        SAFTransActivity.startIntentSenderForResult(AppUtils3.getApplication(), (RecoverableSecurityException) e, () -> deleteRow(resolver, nonCachedUri));
                        // Stops after the first consent request, so only one request is pending;
                        // the remaining rows are handled when deleteRow reruns this method.
                        break;
                    }
                }
            }
            nonCachedCursor.close();
        }
    }



    /**
     * A stored key with a findable row means nothing to do. Otherwise a new row is inserted; the
     * key is set to its time only after its content is written, so a failed write leaves the key
     * empty and the next call inserts another row.
     */
    public void ensureSettingsRow() {

        if (!TextUtils.isEmpty(kvStore.decodeString(lastUriKey, ""))) {
            Uri uri = findSettingsUri();
            if (uri != null) {
                return;
            }else{
                kvStore.encode(lastUriKey, "");
            }
        }
        // Looked up before the insert, so it refers to an existing row and never to the one about
        // to be created.
        Uri bigId = findLatestUri();

        // 插入默认行（如果行不存在）
        ContentValues values = new ContentValues();
        // The same time value builds both names and becomes the stored key; with time 1234 both
        // values are filePrefix + "1234".
        String time = String.valueOf(System.currentTimeMillis());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filePrefix + time);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filePrefix + time);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);

        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        // insert returns null on failure, and then nothing more is done.
        Uri settingsUri = resolver.insert(externalContentUri, values);


        if (settingsUri != null) {
            // 将默认的 properties 数据写入到文件
            OutputStream outputStream = null;
            try {
                outputStream = resolver.openOutputStream(settingsUri);
                if (outputStream != null) {
                    // With no earlier row to copy, an empty Properties file is written.
                    if ((bigId == null) ){
                        Properties properties = new Properties();
                        properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        kvStore.encode(lastUriKey, time);
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        InputStream inputStream = null;
                        try {
                            try {
                                // If the earlier row cannot be opened, the new row receives an
                                // empty set but the key is still stored.
                                inputStream = resolver.openInputStream(bigId);
                            } catch (Exception e) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            Properties properties = new Properties();
                            // 读取已有数据
                            if (inputStream != null) {
                                properties.load(inputStream);
                            }
                            String propertiesContent = StringDecoder.decode(new byte[]{}, new byte[]{}) + properties.stringPropertyNames();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // Copies every property loaded from the earlier row into the new row.
                            properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            kvStore.encode(lastUriKey,time);

                        } catch (IOException ignored) {
                        }finally {
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e) {
                            }
                        }

                    }
                }
            } catch (Exception e) {
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Returns defaultValue unchanged unless debugging is enabled and the permission is granted;
     * API level 29 picks the MediaStore path, as in put.
     */
    public synchronized String get(String propertyName, String defaultValue) {

        if(!DebugConfig.isEnabled() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            return defaultValue;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return getFromMediaStore(propertyName, defaultValue);
        } else {
            return getFromFile(propertyName, defaultValue);
        }
    }
}
