/*
 * Replaces the Handler inside a Toast's internal object with a SafeHandler that wraps the
 * original, using reflected fields resolved once when the class loads. hookToast is static and
 * works on any Toast instance, not only on this subclass.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHandlerHook2 extends Toast {

    private static Field tnField;
    private static Field handlerField;

    // Looks up Toast's inner object field and the handler field on its type via reflection
    static {
        // Any lookup failure is swallowed and can leave one or both fields null; hookToast then
        // fails inside its own try block and only prints the stack trace.
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {}
    }

    public ToastHandlerHook2(Context context) {
        super(context);
    }

    public static void hookToast(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The original handler is passed into SafeHandler's constructor rather than discarded.
            handlerField.set(tn, new SafeHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
