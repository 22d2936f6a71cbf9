/*
 * Extends AdListener3 with defaults for errors, rewards and info events carried as IdNameItem or
 * AdEvent2. onAdFailed, onError and onShowError all reach onAdError, which hands the item's name,
 * or null for a null item, to the inherited onAdFailed(String). Both onAdRewarded overloads end in
 * onRewarded, onEvent forwards to onAdInfo, and the remaining methods added here do nothing.
 */
package unnamed;

public interface AdListener2 extends AdListener3 {

    default void onAdFailed(IdNameItem error) {
        onAdError(error);
    }

    default void onError(IdNameItem error) {
        onAdError(error);
    }

    default void onShowError(IdNameItem error) {
        onAdError(error);
    }

    /**
     * Overriding this to call any of the three IdNameItem error methods while they keep their
     * defaults would recurse without end.
     */
    default void onAdError(IdNameItem error) {
        onAdFailed(error == null ? null : error.getName());
    }

    default void onRewardFailed(IdNameItem error) {
    }

    default void onAdRewarded(IdNameItem reward) {
        onRewardVerify(reward);
    }

    default void onRewardVerify(IdNameItem reward) {
        onRewarded();
    }

    default void onAdRewarded(AdEvent2 event) {
        onRewarded();
    }

    default void onEvent(IdNameItem event) {
        onAdInfo(event);
    }

    default void onAdInfo(IdNameItem info) {
    }

    default void onAdEvent(AdEvent2 event) {
    }

    default void onAdShowFailed(AdEvent2 event) {
    }

    default void onResult(String reason) {
    }

    default void onAdStarted() {
    }

    default void onAdStopped() {
    }

    default void onAdReady() {
    }

    default void onLoadStart() {
    }

    default void onAdFinished() {
    }

    default void onAdTimeout(IdNameItem placement) {
    }

    default void onAdErrorReported(IdNameItem placement) {
    }

    default void onAdMuted() {
    }

    default void onAdResumed() {
    }

    default void onAdPaused() {
    }

    default void onAdImpression() {
    }

    default void applyConfig(IdNameItem config) {
    }

    default void dispatchRequest(IdNameItem config) {
    }

    default void dispatchEvent(AdEvent2 event) {
    }

    default void setDelegate(AdListener3 delegate) {
    }
}
