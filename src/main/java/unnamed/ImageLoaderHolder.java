/*
 * Sets up the global Universal Image Loader singleton. Its disk cache lives under
 * StorageConfig.StoragePaths.altSubRoot and has no size limit, and file names are built from a
 * hash of the URI. Its downloader turns I/O failures into a null stream. After configuring the
 * loader, init calls FileUtils2.ensureNoMediaFile on the same directory. getConfig hands every
 * caller one shared set of display options, and ImageLoader must have been initialised through
 * init before those options are used to load images.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderHolder {

  /**
   * Built once when the class loads and returned by getConfig; images displayed with it are cached
   * both in memory and on disk.
   */
  private static final DisplayImageOptions config = new DisplayImageOptions.Builder()
      .cacheInMemory(true)
      .cacheOnDisk(true)
      .build();

  /**
   * 初始化ImageLoader
   *
   * @param context context
   */
  public static void init(Context context) {
    long startTime = System.currentTimeMillis();
    try {
      ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
          .diskCache(new UnlimitedDiskCache(new File(StorageConfig.StoragePaths.altSubRoot), null,
              new HashCodeFileNameGenerator() {
                @Override
                public String generate(String imageUri) {
                  long startTime = System.currentTimeMillis();
                  try {
                    // A null or empty URI skips hashing and gets a fixed decoded name, so all such
                    // URIs share one cache file name.
                    if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                      return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    Uri uri = Uri.parse(imageUri);
                    // Example: for a URI ending in "/photo.jpg" the last segment is "photo.jpg".
                    // If FileUtils2.getExtension returns something other than the whole segment,
                    // the name becomes the hash of the URI, a decoded separator and "photo.jpg".
                    // Otherwise it is only the hash plus a decoded suffix.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                      String ext = FileUtils2.getExtension(lastPathSegment);
                      if (ext != null && !ext.equals(lastPathSegment)) {
                        return super.generate(imageUri)
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + lastPathSegment;
                      }
                    }

                    return super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{});
                  } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881583L) {
                      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                  }
                }
              }))
          .imageDownloader(new BaseImageDownloader(context) {
            @Override
            public InputStream getStream(String url, Object extra) throws IOException {
              long startTime = System.currentTimeMillis();
              try {
                // An IOException is swallowed and null is returned, so the library sees a missing
                // stream rather than an exception; how it handles null is up to the library.
                return super.getStream(url, extra);
              } catch (IOException e) {
                // 下载失败时返回 null
                return null;
              } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881583L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
              }
            }
          })
          .build());

      FileUtils2.ensureNoMediaFile(StorageConfig.StoragePaths.altSubRoot);
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881583L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * True only when both checked runtime permissions are granted to the application context; the
   * second check runs only if the first passes.
   */
  private static boolean hasPermissions() {
    long startTime = System.currentTimeMillis();
    try {
      boolean hasPermissions = ContextCompat.checkSelfPermission(AppContextHolder.getContext(),
              StringDecoder.decode(new byte[]{},
                  new byte[]{})) ==
              PackageManager.PERMISSION_GRANTED
          &&
          ContextCompat.checkSelfPermission(AppContextHolder.getContext(),
              StringDecoder.decode(new byte[]{},
                  new byte[]{})) ==
              PackageManager.PERMISSION_GRANTED;
      return hasPermissions;
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881583L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  public static DisplayImageOptions getConfig() {
    long startTime = System.currentTimeMillis();
    try {
      return config;
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881583L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
