/*
 * Groups decoded string constants for use across the app: three access values plus a nested Keys
 * holder with a single key.
 */
package unnamed;

/**
 * 字符串常量类
 */
public interface StringConstants {
    String ACCESS_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ACCESS_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ACCESS_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface Keys {

        String KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

}
