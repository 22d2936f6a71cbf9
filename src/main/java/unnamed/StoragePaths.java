package unnamed;

import android.os.Environment;

public class StoragePaths {
    // shared storage root and the public folder MediaStore.Images rows live under
    public static String rootDir = Environment.getExternalStorageDirectory().getPath();
    public static String baseDir = Environment.DIRECTORY_PICTURES;
}
