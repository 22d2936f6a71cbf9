/*
 * Stores the Application passed to setApplication and returns that same reference from both
 * getApplication and getContext, since an Application is itself a Context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class AppHolder implements AppComponent {

    /**
     * Public and not final, so it can also be written directly, bypassing setApplication and any
     * subclass logic built on it.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        // Times the field read and prints the elapsed milliseconds with a decoded suffix only when
        // they exceed the fixed threshold. The same pattern wraps the other methods.
        long start = System.currentTimeMillis();
        Application app = application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    /**
     * Overrides must call super, otherwise the field stays unset and both getters return null.
     */
    @Override
    @CallSuper
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Context getContext() {
        long start = System.currentTimeMillis();
        Application app = application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }
}
