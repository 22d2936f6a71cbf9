/*
 * Mutable holder pairing an int code with a value of type T. Both fields are public, so direct
 * access and the getters and setters are interchangeable. The no-argument constructor leaves code
 * at 0 and value null.
 */
package unnamed;

/**
 * 用于对值的封装
 */
public class ValueHolder<T> {

    public int code;

    public T value;

    public ValueHolder() {
    }

    /**
     * Delegates to the two-argument constructor with a null value, so for example new
     * ValueHolder<>(3) has code 3 and value null.
     */
    public ValueHolder(int code) {
        this(code, null);
    }

    public ValueHolder(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public void setValue(T value) {
        long timer = System.currentTimeMillis();
        this.value = value;
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881565L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getCode() {
        long timer = System.currentTimeMillis();
        int tmpInt = code;
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881565L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return tmpInt;
    }

    public T getValue() {
        long timer = System.currentTimeMillis();
        T tmp = value;
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881565L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return tmp;
    }

    public void setCode(int code) {
        long timer = System.currentTimeMillis();
        this.code = code;
        long timer2 = System.currentTimeMillis() - timer;
        if (timer2 > 1712042881565L)
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
