/*
 * Lazily creates and hands out a single AdObject for the process, using the implementation class
 * configured in AdService, or ShowEventHandler when none can be used.
 */
package unnamed;

/**
 * 服务定位器
 */
public class ServiceLocator {
    /**
     * volatile, so a thread that passes the first null check sees a fully built instance.
     */
    private static volatile AdObject instance;

    public static AdObject getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // Double-checked locking: the lock on AdObject.class is taken only while instance is
            // still null, and the second check keeps creation to a single run.
            if (instance == null) {
                synchronized (AdObject.class) {
                    if (instance == null) {
                        createInstance();
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881040L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void createInstance() {
        long startTime = System.currentTimeMillis();
        try {
            AdService component = ComponentRegistry.getComponent(AdService.class);
            // Requires AdService to be registered. A disabled service, or one with no configured
            // class, selects ShowEventHandler.
            if (component.isDisabled() || component.getAdObjectClass() == null) {
                instance = new ShowEventHandler();
                return;
            }
            Class<? extends AdObject> clazz = component.getAdObjectClass();
            try {
                // newInstance needs an accessible no-argument constructor; any Exception from it
                // falls through to the default below.
                instance = clazz.newInstance();
            } catch (Exception e) {
                // 无法创建配置的实现类时使用默认实现
                instance = new ShowEventHandler();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881040L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
