/*
 * Reaches classes and methods by reflection, with their names produced at runtime by
 * StringDecoder. Each method catches every exception, prints the stack trace and falls back: null
 * for the array and string results, -1 for the int, and nothing for the void calls.
 * getStringConfig is the shared lookup, which gets an instance from a no-argument static method
 * and then calls a two-String method on it. getIntConfig and getConfigString both go through that
 * lookup. initApplication follows the same instance-then-call pattern with an Application
 * argument, while launchActivity builds an instance from an Activity constructor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

public class ReflectBridge {

    /**
     * Invokes a static no-argument method and casts its result to LogConfigE[]. A missing class or
     * method, an exception thrown inside the call, or a result of another type all end in null.
     */
    public static LogConfigE[] getLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] logConfigs;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // setAccessible lets the call go through even when the target method is not public.
            declaredMethod.setAccessible(true);
            logConfigs = (LogConfigE[]) declaredMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMillis2 > 1712042881383L) {
                System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712042881383L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    /**
     * Parses the looked-up string as an int, so "30" yields 30. A null string or text such as
     * "abc" falls through to -1, which callers cannot tell apart from a stored value of -1.
     */
    public static int getIntConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String configString = getStringConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (configString != null) {
                int parseInt = Integer.parseInt(configString);
                long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (timeMillis2 > 1712042881383L) {
                    System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return parseInt;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis3 > 1712042881383L) {
            System.out.println(timeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public static void initApplication(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            // The object returned here becomes the receiver of the second method, so that method
            // is invoked on an instance rather than statically.
            Object invoke = declaredMethod.invoke(null);
            // This method is resolved with exactly one Application parameter; a different
            // signature throws NoSuchMethodException, which is only printed.
            Method declaredMethod2 = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            declaredMethod2.setAccessible(true);
            declaredMethod2.invoke(invoke, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712042881383L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both arguments pass straight into the reflective call, and a failure anywhere returns null
     * to the caller.
     */
    private static String getStringConfig(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        String result;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The instance getter is invoked without setAccessible, unlike the method resolved
            // next, so it has to be accessible from this class already.
            Object invoke = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            declaredMethod.setAccessible(true);
            // A non-String result raises ClassCastException, which the catch turns into null.
            result = (String) declaredMethod.invoke(invoke, str, str2);
        } catch (Exception e) {
            e.printStackTrace();
            long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMillis2 > 1712042881383L) {
                System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712042881383L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void launchActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This needs a declared constructor that takes exactly one Activity; the new instance
            // then receives the no-argument call below.
            Object newInstance = cls.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(newInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712042881383L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getConfigString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes null as the second argument of the two-String lookup, and returns null whenever
        // getStringConfig fails.
        String stringConfig = getStringConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712042881383L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringConfig;
    }
}
