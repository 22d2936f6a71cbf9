/*
 * An abstract BaseRequest subclass that only passes the context up.
 */
package unnamed;

import android.content.Context;

public abstract class BaseBiddingService extends BaseRequest {
    public BaseBiddingService(Context context) {
        super(context);
    }
}
