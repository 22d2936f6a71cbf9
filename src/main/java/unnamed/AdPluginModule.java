/*
 * Returns fixed answers for the ad-module queries: placement and priority are -1 and a consent
 * request fails at once. The only live value is the signed-in user's current city, read from the
 * account component. The application itself is passed to the inherited holder unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AdPluginModule extends AppHolder implements AdModule {
    /**
     * Returns -1 without reading the context, so any context, null included, gives the same
     * answer.
     */
    @Override
    public int getPriority(Context context) {
        long startMillis = System.currentTimeMillis();


        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881422L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void setApplication(Application application) {
        long startMillis = System.currentTimeMillis();

        super.setApplication(application);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881422L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCurrentCity() {
        long startMillis = System.currentTimeMillis();

        // The AccountService is looked up on every call and nothing is cached here, so a city
        // change in the account data shows on the next call.
        UserInfo userInfo = ComponentRegistry.getComponent(AccountService.class).getUserInfo();
        // With no user record the method falls through to return null. Callers must therefore
        // handle a null city, as well as any null value the UserInfo record holds.
        if (userInfo != null) {
            String currentCity = userInfo.getCurrentCity();

            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1712042881422L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentCity;
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881422L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getPlacementId(Context context) {
        long startMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881422L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void requestConsent(Context context, BidCallback<Boolean> callback) {
        long startMillis = System.currentTimeMillis();

        // A null callback is tolerated, and the request then has no effect. Otherwise onFailure is
        // the only outcome: onSuccess is never called here, and the failure is reported
        // synchronously on the calling thread.
        if (callback != null) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881422L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
