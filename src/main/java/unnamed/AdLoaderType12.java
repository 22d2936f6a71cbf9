/*
 * A bidding loader whose every load fails at once. doLoad sets an error message made of the
 * runtime class's simple name, a space and the inherited positionId, then reports the failure; the
 * bidding token is null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdLoaderType12 extends AbstractCsjBidding {

    public AdLoaderType12(Context context, AdLoader2 adPolicy, PositionConfigBean.PositionConfigItem item, AdListener3 adCallback, ViewAdState viewState, String loaderType) {
        super(context, adPolicy, item, adCallback, viewState, loaderType);
    }

    @Override
    public void doLoad() {
        setErrorMessage(getClass().getSimpleName() + " " + positionId);
        notifyLoadFailed();
    }

    @Override
    public String getBiddingToken() {
        return null;
    }
}
