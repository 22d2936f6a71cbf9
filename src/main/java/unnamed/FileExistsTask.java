/*
 * Overrides two hooks of BaseTask: the existence check throws FileNotFoundException unless the
 * task's file path is a valid package archive, and retrying is always declined.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistsTask extends BaseTask {

    @Override
    public void checkFileExists() throws Exception {
        if (!AppUtils2.isPackageArchiveValid(AppUtils3.getApplication(), file.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldRetry() throws Exception {
        return false;
    }
}
