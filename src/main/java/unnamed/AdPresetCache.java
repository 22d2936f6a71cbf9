/*
 * Loads the preset ad strategy list that ships as a protobuf blob and returns it as an
 * AdPositionGroup. readBytes fetches the raw bytes from the app assets or, in debug builds, from
 * the external cache directory. parseStrategies turns the bytes into PositionItem objects, and
 * loadPresetStrategies sets the finished and hasError flags and reports the outcome through
 * showCacheStatus. In debug builds the parsed items are then written as JSON through
 * PresetCacheFiles, or the old JSON file is deleted when there are none. Most methods time
 * themselves and print the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AdPresetCache {
    /**
     * Appended to SdkFacade.getAppKey() to form the asset path that loadPresetStrategies reads.
     */
    public static final String PRESET_CACHE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final boolean DEBUG_ENABLED = true;

    /**
     * Tries the assets first and swallows a missing-asset IOException, so in stays null. Only a
     * debug build then falls back to a file under the external cache directory. Returns null when
     * neither source opens.
     */
    private byte[] readBytes(String path) {
        long tag = System.currentTimeMillis();
        InputStream in = null;
        try {
            in = Utils.getApp().getAssets().open(path);
        } catch (IOException ignore) {
        }

        // Release下不读文件
        if (SdkFacade.isDebugBuild() && in == null) {
            // The fallback path is the external cache directory, a decoded separator, then the
            // same relative path used for the assets lookup.
            try {
                File sdCardRoot = SdkFacade.getApplication().getExternalCacheDir();
                String filePath = sdCardRoot + StringDecoder.decode(new byte[]{}, new byte[]{}) + path;
                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
                in = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // ConvertUtils copies the whole stream into memory, so data holds the full file content or
        // null when no source opened.
        byte[] data = in == null ? null : ConvertUtils.input2OutputStream(in).toByteArray();

        // Elapsed wall-clock milliseconds. The same measure-and-print pattern recurs through both
        // classes.
        long cost = System.currentTimeMillis() - tag;
        if (cost > 1712042881166L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return data;
    }

    /**
     * Picks a status text and an optional toast text from the two flags. isMaster wins over
     * localCacheExists and carries no toast text. The other two cases log at warn level and carry
     * a toast.
     */
    public static void showCacheStatus(boolean localCacheExists, boolean isMaster) {
        long tag = System.currentTimeMillis();
        String cacheStatus;
        String desc;
        if (isMaster) {
            cacheStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
            desc = null;
        } else if (localCacheExists) {
            cacheStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
            desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            cacheStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
            desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheStatus;
        if (isMaster) {
            DebugLogger.logInfoPlain(LOG_TAG, message);
        } else {
            DebugLogger.logWarn(LOG_TAG, message);
        }

        // TextUtils.isEmpty treats null as empty, so the isMaster case never toasts, and release
        // builds never toast at all.
        if (SdkFacade.isDebugBuild() && !TextUtils.isEmpty(desc)) {
            ToastUtils.showLong(desc);
        }

        long cost = System.currentTimeMillis() - tag;
        if (cost > 1712042881166L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Returns null both when protobuf parsing throws and when the message has zero entries, so
     * callers cannot tell the two apart. Otherwise it builds one PositionItem per entry, in
     * message order.
     */
    private List<AdPositionGroup.PositionItem> parseStrategies(byte[] data) {
        long tag = System.currentTimeMillis();
        List<AdPositionGroup.PositionItem> items = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData presetStrategyData = null;
        try {
            presetStrategyData = AdPresetStrategyProto.PresetStrategyData.parseFrom(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (presetStrategyData == null || presetStrategyData.getDataCount() == 0) {
            long cost = System.currentTimeMillis() - tag;
            if (cost > 1712042881166L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (int i = 0; i < presetStrategyData.getDataCount(); i++) {
            AdPositionGroup.PositionItem positionItem = new AdPositionGroup.PositionItem();
            AdPresetStrategyProto.PersetStrategy presetStrategy = presetStrategyData.getData(i);
            // The mapped config may be null. That is why the type name is set only behind the null
            // check further down.
            positionItem.config = AdConfigMapper.buildPositionConfig(presetStrategy.getAdConfig());
            positionItem.tags = presetStrategy.getAdPositionIdListList();
            // The log call is posted to the main thread and reads positionItem when it runs, not
            // when it is posted.
            HandlerUtils.runOnMainThread(() -> {
                long tag1 = System.currentTimeMillis();
                DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionItem);
                long cost2 = System.currentTimeMillis() - tag1;
                if (cost2 > 1712042881166L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            positionItem.positionType = presetStrategy.getAdPositionType();
            if (positionItem.config != null) {
                positionItem.config.setAdPositionTypeName(presetStrategy.getAdPositionTypeName());
            }
            items.add(positionItem);
        }
        long cost = System.currentTimeMillis() - tag;
        if (cost > 1712042881166L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * A non-empty list is serialized to the JSON cache file, and the callback only logs whether
     * the file exists afterwards. A null or empty list deletes the existing file instead, so a
     * stale copy does not outlive an empty result.
     */
    @WorkerThread
    private void persistStrategies(List<AdPositionGroup.PositionItem> items) {
        long tag = System.currentTimeMillis();
        if (items != null && items.size() > 0) {
            PresetCacheFiles.writeCache(items, (AdEvent<File>) file -> {
                long tag1 = System.currentTimeMillis();
                if (!file.exists()) {
                    DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                }
                long cost = System.currentTimeMillis() - tag1;
                if (cost > 1712042881166L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            PresetCacheFiles.clearCache();
        }
        long cost = System.currentTimeMillis() - tag;
        if (cost > 1712042881166L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void saveResult(AdPositionGroup result) {
        long tag = System.currentTimeMillis();
        persistStrategies(result.items);
        long cost = System.currentTimeMillis() - tag;
        if (cost > 1712042881166L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Worked cases: no bytes gives items null, finished false, hasError true and
     * showCacheStatus(false, false). Bytes that fail to parse or hold no entries give finished
     * true, hasError true and showCacheStatus(true, false). Parsed items give finished true,
     * hasError false and showCacheStatus(true, true).
     */
    @NonNull
    public AdPositionGroup loadPresetStrategies(Context context) {
        long tag = System.currentTimeMillis();
        AdPositionGroup result = new AdPositionGroup();
        byte[] cacheData = readBytes(SdkFacade.getAppKey() + PRESET_CACHE_PATH);

        boolean isLoadLocalCache = cacheData != null && cacheData.length > 0;
        // parseStrategies runs only when at least one byte was read.
        List<AdPositionGroup.PositionItem> masterPositions = isLoadLocalCache ? parseStrategies(cacheData) : null;
        result.items = masterPositions;
        result.finished = isLoadLocalCache;
        result.hasError = result.items == null;
        if (masterPositions != null) {
            // Toast提示
            showCacheStatus(isLoadLocalCache, true);
        } else if (!isLoadLocalCache) {
            showCacheStatus(false, false);
        } else {
            showCacheStatus(isLoadLocalCache, false);
        }

        // Only debug builds persist. The save is posted to the main thread, so it may run after
        // this method has already returned result to the caller.
        if (SdkFacade.isDebugBuild()) {
            HandlerUtils.runOnMainThread(() -> saveResult(result));
        }
        long cost = System.currentTimeMillis() - tag;
        if (cost > 1712042881166L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }


    /**
     * Static helpers for the JSON copy kept in the external cache directory. The private
     * constructor blocks instantiation.
     */
    public static final class PresetCacheFiles {
        private PresetCacheFiles() {
        }

        private static final String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Computed once, when this nested class is first initialized, so the app key must already
         * be available at that moment.
         */
        public static final String FILE_PATH = SdkFacade.getAppKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Deletes only a file that exists and is writable. The boolean result of delete is
         * ignored.
         */
        private static void deleteCacheFile() {
            long tag = System.currentTimeMillis();
            File file = childFile(cacheDir(), FILE_PATH);
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
            long cost = System.currentTimeMillis() - tag;
            if (cost > 1712042881166L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void clearCache() {
            long tag = System.currentTimeMillis();
            deleteCacheFile();
            long cost = System.currentTimeMillis() - tag;
            if (cost > 1712042881166L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The raw List and AdEvent types are passed unchecked into the typed writeJsonFile.
         */
        public static void writeCache(List items, AdEvent callback) {
            long tag = System.currentTimeMillis();
            writeJsonFile(items, callback);
            long cost = System.currentTimeMillis() - tag;
            if (cost > 1712042881166L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private static File childFile(File dir, String name) {
            long tag = System.currentTimeMillis();
            File file =  new File(dir, name);
            long cost = System.currentTimeMillis() - tag;
            if (cost > 1712042881166L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }

        /**
         * Creates the cache directory if needed, serializes the items with fastjson and overwrites
         * the file. It then calls the callback with the file even if the write reported failure,
         * which is why the callback checks exists().
         */
        private static void writeJsonFile(List<AdPositionGroup.PositionItem> items, AdEvent<File> callback) {
            long tag = System.currentTimeMillis();
            File cacheDir = cacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File file = childFile(cacheDir, FILE_PATH);
            FileIOUtils.writeFileFromString(file, JSON.toJSONString(items));
            callback.onEvent(file);
            long cost = System.currentTimeMillis() - tag;
            if (cost > 1712042881166L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private static File cacheDir() {
            long tag = System.currentTimeMillis();
            File file =  SdkFacade.getApplication().getExternalCacheDir();
            long cost = System.currentTimeMillis() - tag;
            if (cost > 1712042881166L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }

    }
}
