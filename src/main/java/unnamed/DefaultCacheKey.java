package unnamed;

/**
 * DirectoryCache constructed with a name from StringDecoder; it adds nothing else.
 */
public class DefaultCacheKey extends DirectoryCache {

    public DefaultCacheKey() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
