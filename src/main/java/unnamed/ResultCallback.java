/*
 * Single-method callback that accepts a value of type T.
 */
package unnamed;

public interface ResultCallback<T> {
    void accept(T value);
}
