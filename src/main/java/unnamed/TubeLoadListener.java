/*
 * Callback for a load that ends in success with a UserInfo2, an error message, or cancellation.
 */
package unnamed;

public interface TubeLoadListener {

    String CALLBACK_KEY =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    void onSuccess(UserInfo2 info);

    void onError(String errorMsg);

    void onCancel();
}
