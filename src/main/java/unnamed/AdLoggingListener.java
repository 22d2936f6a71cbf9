/*
 * Gives AdListener2 callbacks a shared default body, so a subclass can override only the events it
 * needs. Each callback reads the system clock twice in a row and subtracts the readings. It prints
 * that difference with a decoded suffix to standard output only when it exceeds a fixed constant.
 * The callbacks keep no state and depend on no other calls, so they may arrive in any order and
 * from any number of ad events.
 */
package unnamed;

/**
 * 广告监听器基类（提供默认空实现）
 */
public class AdLoggingListener implements AdListener2 {

    @Override
    public void onAdLoaded() {
        // s2 is the number of milliseconds between two back-to-back clock reads. It is normally 0
        // or a few milliseconds, and it can be negative if the wall clock is set back between the
        // reads.
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        // The print happens only when the gap is larger than this constant. Every callback below
        // repeats the same constant and message, so changing it here means changing it in each of
        // them.
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String errorMsg) {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdCompleted() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The placement argument is ignored here and in onAdErrorReported; only the shared timing
     * check runs.
     */
    @Override
    public void onAdTimeout(IdNameItem placement) {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdErrorReported(IdNameItem placement) {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The reward event object is not inspected, so subclasses that grant rewards must override
     * this method.
     */
    @Override
    public void onAdRewarded(AdEvent2 adEvent2) {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdMuted() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdResumed() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdPaused() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdImpression() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis() - s1;
        if (s2 > 1712042881273L) {
            System.out.println(s2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
