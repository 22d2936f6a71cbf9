/*
 * A TubeLoadListener whose success, error and cancel callbacks all do nothing.
 */
package unnamed;

public class WeChatAuthListener implements TubeLoadListener {
    @Override
    public void onSuccess(UserInfo2 info) {
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onCancel() {
    }
}
