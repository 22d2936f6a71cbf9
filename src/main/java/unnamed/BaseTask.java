package unnamed;

import java.io.File;

/**
 * An abstract task around a file: subclasses check that it exists and decide whether to retry.
 */
public abstract class BaseTask {

    protected File file;

    public abstract void checkFileExists() throws Exception;

    public abstract boolean shouldRetry() throws Exception;
}
