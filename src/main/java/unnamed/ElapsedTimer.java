/*
 * Records SystemClock.elapsedRealtime timestamps into mark fields and returns millisecond
 * differences between fixed pairs of them. Each setMark method stamps one field, and each span
 * method subtracts an earlier mark from a later one and clamps the result at zero. Callers must
 * therefore set both marks of a pair, the earlier one first, before reading its span. An unset
 * mark stays 0, so a span whose earlier mark was never set equals the later mark's whole time
 * since boot. Every method also times its own body with System.currentTimeMillis and prints only
 * when that time exceeds a fixed constant.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedTimer {

    /**
     * Unlike the other marks, markDelta holds whatever value the caller passes to setMarkDelta
     * rather than a clock reading.
     */
    private long markDelta;
    private long markEpsilon;
    private long markIota;
    private long markKappa;
    private long markStart;
    private long markMu;
    private long markFirst;
    private long markNext;
    private long markRho;
    private long markOmicron;
    private long markLambda;
    private long markLast;
    private long markBeta;
    private long markPrev;
    private long markGamma;
    private long markEnd;
    private long markChi;
    private long markSigma;
    private long markPsi;

    /**
     * Stamps markPsi, not markStart: markPsi is the later endpoint of spanTheta and the value
     * pickSpan prefers.
     */
    public void setMarkStart() {
        long startTime = System.currentTimeMillis();
        this.markPsi = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        // The wall-clock time of the stamp above is compared with a fixed threshold, and the same
        // check follows the work in every method of this class.
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markPrev, the earlier endpoint that spanTheta subtracts from markPsi and, as a
     * fallback, from markSigma.
     */
    public void setMarkPrev() {
        long startTime = System.currentTimeMillis();
        this.markPrev = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subtracts markPrev from markPsi, and if that is zero or negative retries with markSigma.
     * Example: markPsi 5000, markPrev 5200 gives -200, so markSigma 5600 is used and the result is
     * 400. If markSigma was never set, 0 - 5200 is clamped to 0.
     */
    public long spanTheta() {
        long startTime = System.currentTimeMillis();
        long delta = this.markPsi - this.markPrev;
        // Fall back to markSigma when markPsi is not after markPrev
        if (delta <= 0) {
            delta = this.markSigma - this.markPrev;
        }
        // The fallback difference can still be negative, so the clamp keeps the result at zero or
        // above.
        long result = Math.max(0, delta);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * markSigma is the fallback later endpoint in spanTheta and the fallback value returned by
     * pickSpan.
     */
    public void setMarkSigma() {
        long startTime = System.currentTimeMillis();
        this.markSigma = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the earlier endpoint of spanGamma.
     */
    public void setMarkIota() {
        long startTime = System.currentTimeMillis();
        this.markIota = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markStart, the earlier endpoint of spanStart.
     */
    public void setMarkStart2() {
        long startTime = System.currentTimeMillis();
        this.markStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the later endpoint of spanKappa.
     */
    public void setMarkLambda() {
        long startTime = System.currentTimeMillis();
        this.markLambda = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw timestamp rather than a span, or 0 if setMarkPrev has not been called.
     */
    public long getMarkPrev() {
        long startTime = System.currentTimeMillis();
        long result = this.markPrev;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stamps the later endpoint of spanGamma.
     */
    public void setMarkBeta() {
        long startTime = System.currentTimeMillis();
        this.markBeta = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the later endpoint of spanRho.
     */
    public void setMarkRho() {
        long startTime = System.currentTimeMillis();
        this.markRho = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Time from setMarkChi to setMarkGamma. Example: markChi 2000, markGamma 2750 gives 750. If
     * setMarkGamma has not been called, 0 - 2000 is clamped to 0.
     */
    public long spanBeta() {
        long startTime = System.currentTimeMillis();
        long result = Math.max(0, this.markGamma - this.markChi);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setMarkGamma() {
        long startTime = System.currentTimeMillis();
        this.markGamma = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Time from setMarkIota to setMarkBeta. Example: markIota 1000, markBeta 1500 gives 500. If
     * the two were stamped in the opposite order, the negative difference becomes 0.
     */
    public long spanGamma() {
        long startTime = System.currentTimeMillis();
        long result = Math.max(0, this.markBeta - this.markIota);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stamps markEnd, which spanNu treats as its earlier endpoint.
     */
    public void setMarkEnd() {
        long startTime = System.currentTimeMillis();
        this.markEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a timestamp, not a difference: markPsi when it is nonzero, otherwise markSigma. Zero
     * stands for a mark that was never set, so the result is 0 only when neither setter has run.
     */
    public long pickSpan() {
        long startTime = System.currentTimeMillis();
        if (this.markPsi != 0) {
            long result = this.markPsi;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881584L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long fallback = this.markSigma;
        long elapsedFallback = System.currentTimeMillis() - startTime;
        if (elapsedFallback > 1712042881584L) {
            System.out.println(elapsedFallback + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fallback;
    }

    /**
     * Time from setMarkLast to setMarkMu, clamped at zero.
     */
    public long spanEpsilon() {
        long startTime = System.currentTimeMillis();
        long result = Math.max(0, this.markMu - this.markLast);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Time from setMarkStart2 to setMarkFirst. Example: markStart 300, markFirst 1300 gives 1000.
     */
    public long spanStart() {
        long startTime = System.currentTimeMillis();
        long result = Math.max(0, this.markFirst - this.markStart);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stamps the earlier endpoint of spanBeta.
     */
    public void setMarkChi() {
        long startTime = System.currentTimeMillis();
        this.markChi = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Time from setMarkOmicron to setMarkLambda, clamped at zero.
     */
    public long spanKappa() {
        long startTime = System.currentTimeMillis();
        long result = Math.max(0, this.markLambda - this.markOmicron);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stamps the earlier endpoint of spanKappa.
     */
    public void setMarkOmicron() {
        long startTime = System.currentTimeMillis();
        this.markOmicron = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the later endpoint of spanEpsilon.
     */
    public void setMarkMu() {
        long startTime = System.currentTimeMillis();
        this.markMu = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the argument unchanged, with no clamping and no clock reading, so negative or
     * arbitrary values are kept as given.
     */
    public void setMarkDelta(long mark) {
        long startTime = System.currentTimeMillis();
        this.markDelta = mark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the earlier endpoint of spanRho.
     */
    public void setMarkEpsilon() {
        long startTime = System.currentTimeMillis();
        this.markEpsilon = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the last value passed to setMarkDelta, or 0 if it was never called.
     */
    public long getMarkDelta() {
        long startTime = System.currentTimeMillis();
        long result = this.markDelta;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stamps the later endpoint of spanStart.
     */
    public void setMarkFirst() {
        long startTime = System.currentTimeMillis();
        this.markFirst = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the later endpoint of spanNu.
     */
    public void setMarkNext() {
        long startTime = System.currentTimeMillis();
        this.markNext = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markLast, the earlier endpoint of spanEpsilon.
     */
    public void setMarkLast() {
        long startTime = System.currentTimeMillis();
        this.markLast = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Time from setMarkEnd to setMarkNext. Example: markEnd 4000, markNext 4100 gives 100. If
     * setMarkEnd has not been called, the result is markNext's full time since boot.
     */
    public long spanNu() {
        long startTime = System.currentTimeMillis();
        long result = Math.max(0, this.markNext - this.markEnd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Time from setMarkEpsilon to setMarkRho, clamped at zero when markRho is earlier or unset.
     */
    public long spanRho() {
        long startTime = System.currentTimeMillis();
        long result = Math.max(0, this.markRho - this.markEpsilon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881583L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
