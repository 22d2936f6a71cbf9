/*
 * Keeps a static map from a name to a class, filled by registerClass, and on the first initAll
 * call turns each class into an AppComponent through its no-argument constructor. Each instance is
 * initialised with the Application and then stored under the same name. getComponent looks
 * instances up by the canonical name of the requested class, so a lookup only succeeds when the
 * class was registered under that canonical name. Registration must therefore happen before
 * initAll for a component to be created.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {

    private static final Map<String, Class<?>> classes = new HashMap<>();
    private static final Map<String, AppComponent> components = new HashMap<>();

    /**
     * Registering a name again replaces the earlier class, but only has an effect if initAll has
     * not yet created instances.
     */
    public static void registerClass(String className, Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        classes.put(className, clazz);
        long execTime = System.currentTimeMillis() - startTime;
        if (execTime > 1712042881590L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Instantiates and initialises every registered component once.
    public static void initAll(Application application) {
        long startTime = System.currentTimeMillis();
        // A non-empty map means an earlier call already created instances, so they are not made
        // twice; if every instantiation failed the map stays empty and a later call retries all
        // classes.
        if (!components.isEmpty()) {
            long execTime = System.currentTimeMillis() - startTime;
            if (execTime > 1712042881590L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (Map.Entry<String, Class<?>> e : classes.entrySet()) {
            String className = e.getKey();
            Class<?> clazz = e.getValue();

            AppComponent component = null;
            try {
                // A class without an accessible no-argument constructor, or one not implementing
                // AppComponent, throws here (the ClassCastException is caught too), is logged, and
                // is left out.
                component = (AppComponent) clazz.newInstance();
            } catch (Exception ex) {
                DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (component != null) {
                // init runs before the put, so if init throws, the exception leaves initAll and
                // this component is not stored.
                component.init(application);
                components.put(className, component);
            }
        }

        long execTime = System.currentTimeMillis() - startTime;
        if (execTime > 1712042881590L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public static <T extends AppComponent> T getComponent(Class<T> componentClass) {
        long startTime = System.currentTimeMillis();
        // Yields null if the class was never registered under its canonical name, initAll has not
        // run, or its instantiation failed; the cast on return is unchecked.
        AppComponent component = components.get(componentClass.getCanonicalName());
        long execTime = System.currentTimeMillis() - startTime;
        if (execTime > 1712042881590L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) component;
    }
}
