/*
 * Reads a field declared on a given class by name through reflection, bypassing access checks, and
 * returns its value or null.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtils2 {
    /**
     * Pass null as object for a static field. Any failure, such as a missing field or a mismatched
     * object, returns null, as does a null clazz. Only clazz itself is searched, not its
     * superclasses.
     */
    public static Object getFieldValue(Object object, Class<?> clazz, String name) {
        long startTime = System.currentTimeMillis();
        try {
            if (clazz == null) {
                return null;
            }
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (Throwable th) {
                return null;
            }
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712042880966L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
