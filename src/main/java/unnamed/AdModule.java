/*
 * App component giving a per-context priority and placement id, the current city, and a consent
 * request answered through a Boolean callback.
 */
package unnamed;

import android.content.Context;

public interface AdModule extends AppComponent {
    int getPriority(Context context);

    String getCurrentCity();

    int getPlacementId(Context context);

    void requestConsent(Context context, BidCallback<Boolean> callback);
}
