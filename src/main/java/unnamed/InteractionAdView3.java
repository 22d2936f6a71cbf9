package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * InteractionAdView2 whose only addition is a constructor passing the context and container to the
 * parent.
 */
public class InteractionAdView3 extends InteractionAdView2 {

    public InteractionAdView3(Context context, ViewGroup container) {
        super(context, container);
    }
}
