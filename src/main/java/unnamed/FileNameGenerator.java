/*
 * Maps a URL to a file name; CacheConfig builds its cache, temp and index file names from it.
 */
package unnamed;

public interface FileNameGenerator {
    String generate(String url);
}
