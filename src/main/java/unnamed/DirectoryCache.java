/*
 * Maps cache-keyed objects to files under a named subdirectory of the app cache, using external
 * cache storage when available and internal storage otherwise. Each lookup builds a prefixed name
 * from the object's cache key and resolves the directory. It then starts a background sweep that
 * deletes sibling plain files with other names, creates the directory, and returns the path of the
 * named entry inside it.
 */
package unnamed;

import java.io.File;

public class DirectoryCache extends CacheFileProvider {
    /**
     * Subdirectory name passed to cacheDirFor on every lookup.
     */
    private final String directoryName;

    public DirectoryCache(String str) {
        this.directoryName = str;
    }
    /**
     * Prepends a fixed string to the key to name plain-file entries; dirKey names directory
     * entries the same way with its own prefix.
     */
    public static String fileKey(String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
    }
    // Deletes, in the background, every other plain file in the cache directory.
    private File prepareDir(final String str) {
        // The sweep runs on TaskExecutor, so it may finish after the caller has received the
        // returned file; only the entry named by str is spared, and subdirectories are never
        // touched.
        final File dirFile = cacheDirFor(this.directoryName);
        TaskExecutor instance = TaskExecutor.getInstance();
        instance.execute(new Runnable() {
            @Override
            public void run() {
                File[] fileListFiles = dirFile.listFiles();
                if (fileListFiles != null) {
                    for (File file : fileListFiles) {
                        if (!file.isDirectory() && !file.getName().equals(str)) {
                            file.delete();
                        }
                    }
                }
            }
        });
        return dirFile;
    }
    public static String dirKey(String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
    }
    public static File cacheDirFor(String str) {
        File externalCacheDir = AppUtils3.getApplication().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so internal cache
        // storage is used instead.
        if (externalCacheDir == null) {
            externalCacheDir = AppUtils3.getApplication().getCacheDir();
        }
        return new File(externalCacheDir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }
    @Override
    public File dirFor(CacheKeyable cacheKeyable) {
        File filePrepareDir = prepareDir(dirKey(cacheKeyable.getCacheKey()));
        // Creates the directory and any missing parents; the boolean result is ignored, so a
        // failed create shows up only when the file is later used.
        filePrepareDir.mkdirs();
        return new File(filePrepareDir, dirKey(cacheKeyable.getCacheKey()));
    }
    @Override
    public File fileFor(CacheKeyable cacheKeyable) {
        File filePrepareDir = prepareDir(fileKey(cacheKeyable.getCacheKey()));
        filePrepareDir.mkdirs();
        return new File(filePrepareDir, fileKey(cacheKeyable.getCacheKey()));
    }
}
