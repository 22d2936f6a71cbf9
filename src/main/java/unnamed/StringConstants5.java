/*
 * Holds two string constants, each computed once when the interface initializes.
 */
package unnamed;

/**
 * @Description 常量值
 * **/
public interface StringConstants5 {
    String firstConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    //常量值
    String secondConstant = StringDecoder.decode(new byte[]{}, new byte[]{});

}
