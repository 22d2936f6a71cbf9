package unnamed;

/**
 * Base listener for ad lifecycle events in which every method has an empty or forwarding body, so
 * subclasses override only what they need. Three methods pass the call on: onAdShowing calls
 * onAdShown, which calls onAdShowed, and onSkippedVideo calls onAdSkipped.
 */
public abstract class AdCallback3 {

    public void onAdShowing() {
        onAdShown();
    }

    /**
     * Overriding this without calling super cuts the chain, so onAdShowed no longer fires from
     * onAdShowing.
     */
    public void onAdShown() {
        onAdShowed();
    }

    public void onSkippedVideo() {
        onAdSkipped();
    }

    public void onAdLoaded() {
    }

    public void onAdShowed() {
    }

    public void onAdClosed() {
    }

    public void onAdClose() {
    }

    public void onAdClicked() {
    }

    public void onAdExposed() {
    }

    public void onAdReady() {
    }

    public void onAdRewarded() {
    }

    public void onRewarded() {
    }

    public void onAdSkipped() {
    }

    public void onSkipped() {
    }

    public void onAdShowFailed() {
    }

    public void onVideoFinished() {
    }

    public void onStimulateSuccess() {
    }

    public void onAdComplete() {
    }

    public void onLoadStart() {
    }

    public void onAdDismissed() {
    }

    public void onAdDismissed(ConfigEntry entry) {
    }

    public void onAdError(ConfigEntry entry) {
    }

    public void onAdResult(ConfigEntry entry) {
    }

    public void onAdFailed(String msg) {
    }
}
