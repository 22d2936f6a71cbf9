/*
 * Binds a context, a container and a factory at construction and passes the first two to the
 * factory on each createStyle call. Each call therefore returns whatever the factory gives at that
 * moment; nothing is cached here.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class AdRendererImpl {
    private final Context context;
    private final ViewGroup container;
    private final AdRenderFactory factory;

    public AdRendererImpl(Context context, ViewGroup container, AdRenderFactory factory) {
        this.context = context;
        this.container = container;
        this.factory = factory;
    }

    public AdStyle createStyle() {
        return factory.createStyle(context, container);
    }
}
