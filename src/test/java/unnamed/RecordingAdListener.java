package unnamed;

/** An ad's listener that records the load's answer, as "loaded" or "failed". */
final class RecordingAdListener implements AdListener2 {
    final StringBuilder events = new StringBuilder();

    @Override
    public void onAdLoaded() {
        events.append("loaded");
    }

    @Override
    public void onAdFailed(String message) {
        events.append("failed");
    }
}
