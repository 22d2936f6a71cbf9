package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Factory hook that builds an AdStyle from a source type, a context, a container and a presenter.
 */
public interface AdListener6 {
    AdStyle createStyle(int sourceType, Context context, ViewGroup container, NativeAdPresenter<?> presenter);
}
