/*
 * Single-method callback that receives a successful result of type T.
 */
package unnamed;

public interface ResultCallback4<T> {
    void onSuccess(T result);
}
