/*
 * AppComponent with two Context-taking report calls, one of them using a fallback.
 */
package unnamed;

import android.content.Context;

public interface ClassMapSourceD extends AppComponent {
    void report(Context context);

    void reportWithFallback(Context context);
}
