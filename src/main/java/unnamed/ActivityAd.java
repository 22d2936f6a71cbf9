/*
 * Feed-style ad loader that adds behavior only on resume: it passes the resumed activity to the
 * inherited handleActivity and times that call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ActivityAd extends FeedLoader {

    public ActivityAd(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, ViewAdState viewAdState, String adSize) {
        super(context, loader, positionConfig, adListener, viewAdState, adSize);
    }

    @Override
    public void onResume(Activity activity) {
        long __t_start = System.currentTimeMillis();
        // handleActivity is not declared here, so it comes from the loader hierarchy; the elapsed
        // time is printed only when it exceeds the fixed threshold constant.
        handleActivity(activity);
        long __t_cost = System.currentTimeMillis() - __t_start;
        if (__t_cost > 1712042881635L) {
            System.out.println(__t_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
