package unnamed;

import android.view.ViewGroup;

/** The ad builder under the names FeedAdManager gives a feed ad's position and container. */
public class AdWorkerParams extends AdBuilder {

    public void setAdPosition(String adPosition) {
        setPositionId(adPosition);
    }

    public void setAdContainer(ViewGroup adContainer) {
        setContainer(adContainer);
    }

    public ViewGroup getAdContainer() {
        return getContainer();
    }
}
