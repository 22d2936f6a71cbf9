package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

/** Registers a plain component (every method answers false, 0 or null) where the app would register its own. */
final class PlainComponents {
    @SuppressWarnings("unchecked")
    static void register(Class<? extends AppComponent> type) throws Exception {
        Field f = ComponentRegistry.class.getDeclaredField("components");
        f.setAccessible(true);
        ((Map<String, AppComponent>) f.get(null)).put(type.getCanonicalName(), (AppComponent) Proxy.newProxyInstance(
                type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? (Object) 0
                        : m.getReturnType() == long.class ? (Object) 0L : null));
    }

    /** A fresh stats tracker whose request filter takes every report (null: none set); the stats thread dies at its first insert (hidden SQL). */
    static void interceptReports(AdRequest request) throws Exception {
        Field f = AppLifecycleTracker.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        if (request != null) {
            AppLifecycleTracker.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).registerRequest(request);
        }
    }
}
