/*
 * An AdLoader2 that never loads or offers an ad: checkState and canShow return false for any
 * input, loadAd does no work, and getMessage returns the unit id given to the constructor. Each
 * method reads the clock twice and prints the difference only when it exceeds a fixed constant,
 * which leaves every return value unchanged.
 */
package unnamed;

import android.content.Context;

public class FallbackAdPolicy extends AdLoader2 {
    /**
     * Set once by the constructor and returned as is by getMessage; it may be null.
     */
    private String unitId;

    public FallbackAdPolicy(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String getMessage() {
        long sysStartTime = System.currentTimeMillis();

        String message = unitId;

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881334L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }

        return message;
    }

    @Override
    public boolean checkState(int sq) {
        long sysStartTime = System.currentTimeMillis();

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881334L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }

        return false;
    }

    @Override
    public boolean canShow(int sq) {
        long sysStartTime = System.currentTimeMillis();

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881334L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }

        return false;
    }

    @Override
    public void loadAd(Context context, AdSourceConfig adSourceConfig) {

        long sysStartTime = System.currentTimeMillis();

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881334L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }
}
