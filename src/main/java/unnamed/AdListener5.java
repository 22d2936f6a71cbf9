/*
 * Listener with eleven abstract ad events and no defaults, so every implementer must supply all of
 * them.
 */
package unnamed;

public interface AdListener5 {
    void onAdImpression();

    void onAdShow();

    void onAdReward(Object reward);

    void onAdPause();

    void onAdResume();

    void onAdExpand();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String message);

    void onAdLoaded();

    void onSkippedVideo();
}
