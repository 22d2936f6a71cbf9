/*
 * Same shape as AdResultCallback: one method that receives a result of type T.
 */
package unnamed;

public interface AdResultListener<T> {
    void onResult(T result);
}
