/*
 * Decides, for fastjson serialization, which properties of one model class are written. The
 * constructor collects the names given by JSONField annotations on the class's own declared
 * fields; inherited fields are not scanned. apply then lets a property through when it is not
 * excluded and either no names were collected or its name is among them. Objects of other classes
 * pass through untouched. The getters return the live sets, so names a caller adds to them take
 * effect on later apply calls.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {

    /**
     * Filled once in the constructor from annotation name values; duplicates collapse because it
     * is a set.
     */
    private final Set<String> annotatedNames = new HashSet<>();
    /**
     * Nothing in this class adds to it; entries come only through the set returned by
     * getExcludedNames.
     */
    private final Set<String> excludedNames = new HashSet<>();
    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends BaseModel2> clazz) {
        this.targetClass = clazz;
        
        // getDeclaredFields includes private fields but not those of superclasses, so annotations
        // on a parent model are not collected.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                annotatedNames.add(annotation.name());
            }
        }
    }

    public Set<String> getAnnotatedNames() {
        long startMillis = System.currentTimeMillis();
        Set<String> names = annotatedNames;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return names;
    }

    /**
     * Returns the field itself, not a copy, so adding a name here excludes that property from then
     * on.
     */
    public Set<String> getExcludedNames() {
        long startMillis = System.currentTimeMillis();
        Set<String> names = excludedNames;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return names;
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        long startMillis = System.currentTimeMillis();
        
        // A null owner has no properties to filter, so serialization is allowed to continue.
        if (source == null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881334L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        
        // The filter only applies to instances of the target class or its subclasses; with a null
        // target it applies to every object.
        if ((targetClass == null) || targetClass.isInstance(source)) {
            // Exclusion is checked first and wins even over an annotated name.
            if (excludedNames.contains(name)) {
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881334L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // An empty annotated set means the class declares no renamed fields, so every
            // non-excluded property is kept; otherwise only listed names pass. Example: names
            // {"id","title"} keep "title" and drop "extra".
            if ((annotatedNames.size() == 0) || annotatedNames.contains(name)) {
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881334L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881334L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Objects outside the target class are always serialized in full.
        return true;
    }

    public Class<?> getTargetClass() {
        long startMillis = System.currentTimeMillis();
        Class<?> clazz = targetClass;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return clazz;
    }
}
