/*
 * Ad listener made entirely of default methods, so implementers override only the events they
 * need. Show events converge: onAdShow, onAdExposure, onAdPresented and onAdShowStart call
 * onAdShowed, which, like onAdExposed, calls show, and show reaches onAdShowing through onAdShown.
 * Completion aliases end in onAdCompleted, onReward in onRewarded and onAdSkip in onSkippedVideo,
 * while onError and onNoResult pass null to onAdFailed.
 */
package unnamed;

public interface AdListener3 {

    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onError() {
        onAdFailed(null);
    }

    default void onNoResult() {
        onAdFailed(null);
    }

    default void onAdClicked() {
    }

    default void onAdShowed() {
        show();
    }

    default void onAdShow() {
        onAdShowed();
    }

    default void onAdExposure() {
        onAdShowed();
    }

    default void onAdPresented() {
        onAdShowed();
    }

    default void onAdShowStart() {
        onAdShowed();
    }

    default void onAdShown() {
        onAdShowing();
    }

    default void onAdShowing() {
    }

    default void onAdExposed() {
        show();
    }

    default void onAdClosed() {
    }

    default void onPageDismissed() {
    }

    default void onAdCloseStart() {
    }

    default void onAdCompleted() {
    }

    default void onVideoComplete() {
        onAdCompleted();
    }

    default void onVideoEnd() {
        onAdCompleted();
    }

    default void onPlayCompletion() {
        onAdCompleted();
    }

    default void onVideoStart() {
    }

    default void onRewarded() {
    }

    default void onReward() {
        onRewarded();
    }

    default void onSkippedVideo() {
    }

    default void onAdSkip() {
        onSkippedVideo();
    }

    default void destroy() {
    }

    default void pause() {
    }

    default void preload() {
    }

    /**
     * Overriding onAdShowing catches every show alias; overriding this to call onAdShowed or
     * onAdExposed would recurse.
     */
    default void show() {
        onAdShown();
    }

    default void start() {
    }
}
