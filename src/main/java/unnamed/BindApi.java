package unnamed;

import android.content.Context;

/**
 * Declares account binding, reporting through a TubeLoadListener.
 */
public interface BindApi {
    void bindAccount(Context context, TubeLoadListener listener);
}
