/*
 * Maps a CacheKeyable to its directory and to its target file.
 */
package unnamed;

import java.io.File;

public abstract class CacheFileProvider {

    public abstract File dirFor(CacheKeyable cacheKeyable);

    public abstract File fileFor(CacheKeyable cacheKeyable);
}
