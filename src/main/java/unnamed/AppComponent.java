/*
 * A component bound to the Application; the default init only stores it through setApplication.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface AppComponent {
    Application getApplication();

    void setApplication(Application application);

    Context getContext();

    default void init(Application application) {
        setApplication(application);
    }
}
