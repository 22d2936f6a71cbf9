/*
 * Implements every AdListener5 callback with one shared body: read the wall clock twice, subtract,
 * and print the difference with a decoded suffix only if it exceeds a fixed constant. No callback
 * reads its argument, keeps state or calls other callbacks, so they may arrive in any order and
 * any number of times.
 */
package unnamed;

public class AdTimingListener implements AdListener5 {
    @Override
    public void onAdImpression() {
        // The start is read right before the end with no work between, so elapsed is only the gap
        // between two clock reads, usually 0 or 1 ms.
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        // The threshold is a 13-digit millisecond count, so an elapsed value of 1 ms fails the
        // test and the method returns with no output.
        if (elapsed > 1712042881274L) {
            // The output is the elapsed long followed by whatever StringHelper.decode returns for
            // the two byte arrays.
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShow() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReward(Object reward) {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdPause() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdResume() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdExpand() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String message) {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Running this leaves nothing behind, so later callbacks behave the same whether or not it
     * ran.
     */
    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis ();
        long elapsed = System.currentTimeMillis () - startTime;
        if (elapsed > 1712042881274L) {
            System.out.println (elapsed + StringHelper.decode (new byte[]{}, new byte[]{}));
        }
    }
}
