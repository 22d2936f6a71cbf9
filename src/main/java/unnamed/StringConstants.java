package unnamed;

/**
 * 字符串常量类
 */
public interface StringConstants {

    interface Keys {

        String KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

}
