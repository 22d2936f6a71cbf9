/*
 * Records each AdListener2 callback as a word in one space-separated string, so a test can compare
 * a whole sequence in one assertion. onAdCloseStart and onPageDismissed both record "closing", so
 * the string cannot tell them apart.
 */
package unnamed;

/** An ad's listener that records the callbacks the app sees: "loaded", "failed", "shown", "started" (video), "clicked", "rewarded", "closing", "closed". */
final class RecordingAdListener implements AdListener2 {
    final StringBuilder events = new StringBuilder();

    private void record(String event) {
        // No space is added before the first word, so a load followed by a show reads "loaded
        // shown".
        events.append(events.length() == 0 ? "" : " ").append(event);
    }

    @Override
    public void onAdLoaded() {
        record("loaded");
    }

    @Override
    public void onAdFailed(String message) {
        // The failure message is dropped; only "failed" is recorded.
        record("failed");
    }

    @Override
    public void onAdShowing() {
        record("shown");
    }

    @Override
    public void onAdClicked() {
        record("clicked");
    }

    @Override
    public void onRewarded() {
        record("rewarded");
    }

    @Override
    public void onVideoStart() {
        record("started");
    }

    @Override
    public void onAdCloseStart() {
        record("closing");
    }

    @Override
    public void onPageDismissed() {
        record("closing");
    }

    @Override
    public void onAdClosed() {
        record("closed");
    }
}
