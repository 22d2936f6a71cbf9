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
                (p, m, a) -> m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null));
    }
}
