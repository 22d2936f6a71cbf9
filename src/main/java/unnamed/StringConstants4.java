/*
 * Groups string constants in nested interfaces: a base URL with a scheme below it, and a key name
 * with a nested key name. Each is decoded once, when its interface is first initialized.
 */
package unnamed;

public interface StringConstants4 {
    public interface UrlConstants {
        public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
        public interface SchemeConstants
        {
            public static final String SCHEME = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    public interface KeyConstants {
        public static final String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        public interface NestedKeyConstants {
            public static final String NESTED_KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
