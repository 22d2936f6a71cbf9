/*
 * Extends AdCallback3 by forwarding its events to shorter-named hooks that are empty by default,
 * so a subclass overrides those hooks instead. Both onAdClosed and onAdDismissed end in
 * onDismissed, because onAdClosed goes through onAdClose, which this class redirects. onAdClicked
 * reaches onClicked through onAdClick, and onAdReady reaches onAdSuccess.
 */
package unnamed;

public class AdListenerAdapter extends AdCallback3 {

    @Override
    public void onLoadStart() {
        onStart();
    }

    /**
     * Because this overrides AdCallback3's onAdShown, the parent's onAdShowing now reaches onShown
     * instead of onAdShowed.
     */
    @Override
    public void onAdShown() {
        onShown();
    }

    @Override
    public void onAdDismissed() {
        onDismissed();
    }

    @Override
    public void onAdError(ConfigEntry entry) {
        onError(entry);
    }

    @Override
    public void onAdClicked() {
        onAdClick();
    }

    @Override
    public void onAdReady() {
        onAdSuccess();
    }

    @Override
    public void onAdLoaded() {
        onLoaded();
    }

    @Override
    public void onAdRewarded() {
        onRewarded();
    }

    @Override
    public void onAdSkipped() {
        onSkipped();
    }

    @Override
    public void onAdComplete() {
        onComplete();
    }

    @Override
    public void onAdClosed() {
        onAdClose();
    }

    @Override
    public void onAdFailed(String msg) {
        onFail(msg);
    }

    public void onAdClick() {
        onClicked();
    }

    /**
     * Redirects to onDismissed, so a close and a dismissal reach the same hook.
     */
    @Override
    public void onAdClose() {
        onDismissed();
    }

    public void onAdSuccess() {
    }

    public void onClick() {
    }

    public void onStart() {
    }

    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onError(ConfigEntry entry) {
    }

    public void onPaused() {
    }

    public void onClicked() {
    }

    public void onLoaded() {
    }

    public void onComplete() {
    }

    public void onFail(String msg) {
    }
}
