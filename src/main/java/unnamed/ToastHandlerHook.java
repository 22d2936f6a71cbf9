/*
 * Swaps the Handler held inside a Toast's inner object for a SafeHandler built from the original.
 * The static block looks up both private fields by reflection once per class load. replaceHandler
 * catches and prints any failure.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHandlerHook extends Toast {
    private static Field handlerField;
    private static Field tnField;

    // Wraps the toast's internal handler in a SafeHandler
    public static void replaceHandler(Toast toast) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Object obj = tnField.get(toast);
            handlerField.set(obj, new SafeHandler((Handler) handlerField.get(obj)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ToastHandlerHook(Context context) {
        super(context);
    }

    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            // The second field is looked up on the first field's declared type. If either lookup
            // fails, the fields stay null and replaceHandler's own catch absorbs the resulting
            // exception.
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception unused) {
        }
    }
}
