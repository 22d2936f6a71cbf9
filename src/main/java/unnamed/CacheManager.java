/*
 * Reports and clears an Android app's cached data. It measures the files under a path in the app
 * cache directory, formats the byte count into a unit-scaled string, deletes that tree, and clears
 * Glide's memory and disk image caches. getTotalCacheSize walks the tree through getFileSize and
 * hands the total to formatSize. clearAllCache walks a path built the same way through deleteFile.
 * Each Glide method compares the current Looper with the main Looper to decide what to do.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager
{
    /**
     * Divides by 1024 until the value is below 1 in the next unit, then rounds half-up to two
     * decimals. For example, 1536 bytes gives kilobytes 1.5 and megabytes about 0.0015, so the
     * result is "1.50" plus the kilobyte suffix.
     */
    private static String formatSize(final double size) {
        final double kilobytes = size / 1024.0;
        if (kilobytes < 1.0) {
            // Below 1024 bytes the raw double is printed without rounding, so 512 gives "512.0"
            // plus the suffix.
            return size + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        final double megabytes = kilobytes / 1024.0;
        if (megabytes < 1.0) {
            return new BigDecimal(Double.toString(kilobytes)).setScale(2, 4).toPlainString() + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        final double gigabytes = megabytes / 1024.0;
        if (gigabytes < 1.0) {
            return new BigDecimal(Double.toString(megabytes)).setScale(2, 4).toPlainString() + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        final double terabytes = gigabytes / 1024.0;
        if (terabytes < 1.0) {
            return new BigDecimal(Double.toString(gigabytes)).setScale(2, 4).toPlainString() + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        // At a terabyte or more, the BigDecimal is built from the double itself instead of its
        // decimal string; rounding to two places still applies.
        return new BigDecimal(terabytes).setScale(2, 4).toPlainString() + StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    
    /**
     * Sums file lengths by recursing into subdirectories. A regular file passed in directly has no
     * listing, so it counts as 0. An exception stops the walk, and the partial total reached so
     * far is returned.
     */
    private long getFileSize(final File file) throws Exception {
        long total = 0L;
        try {
            final File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (final File child : listFiles) {
                    total += child.isDirectory() ? this.getFileSize(child) : child.length();
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return total;
    }
    
    /**
     * Deletes depth-first. Children are always removed with deleteSelf true, and a directory is
     * removed only if it is empty afterwards. With deleteSelf false the root stays and only its
     * contents are removed. Returns true even when a delete call fails; it returns false only when
     * an exception is thrown, such as from a null listing.
     */
    private boolean deleteFile(final String pathname, final boolean deleteSelf) {
        try {
            final File file = new File(pathname);
            if (file.isDirectory()) {
                final File[] listFiles = file.listFiles();
                for (int length = listFiles.length, i = 0; i < length; ++i) {
                    this.deleteFile(listFiles[i].getAbsolutePath(), true);
                }
            }
            if (deleteSelf) {
                if (!file.isDirectory()) {
                    file.delete();
                }
                else if (file.listFiles().length == 0) {
                    file.delete();
                }
            }
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    // Glide only allows clearing the memory cache on the main thread
    public boolean clearMemoryCache(final Application application) {
        try {
            // Off the main thread nothing is cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
                return true;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    
    // Glide does not allow clearing the disk cache on the main thread
    public boolean clearDiskCache2(final Application application) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Returns true as soon as the thread starts, before the disk cache has actually
                // been cleared.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            }
            else {
                Glide.get(application).clearDiskCache();
            }
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    public boolean clearAllCache(final Application application) {
        // The target path is the app cache directory plus two decoded segments, built the same way
        // as in getTotalCacheSize, and the root itself is deleted too.
        return this.deleteFile(application.getCacheDir() + StringDecoder.decode(new byte[] {}, new byte[] {}) + StringDecoder.decode(new byte[] {}, new byte[] {}), true);
    }
    
    public String getTotalCacheSize(final Application application) {
        try {
            return formatSize(this.getFileSize(new File(application.getCacheDir() + StringDecoder.decode(new byte[] {}, new byte[] {}) + StringDecoder.decode(new byte[] {}, new byte[] {}))));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // On any failure a decoded fallback string is returned in place of a size.
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }
}
