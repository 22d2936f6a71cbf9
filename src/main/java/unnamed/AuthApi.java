/*
 * Authorization calls: two report to an AlipayAuthListener and one to a TubeLoadListener.
 */
package unnamed;

import android.content.Context;

public interface AuthApi {
    void authorize(Context context, AlipayAuthListener listener);

    void cancelAuthorize(Context context, AlipayAuthListener listener);

    void authorizeWithCallback(Context context, TubeLoadListener listener);
}
