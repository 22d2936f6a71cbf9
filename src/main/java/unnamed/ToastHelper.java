/*
 * Static wrappers over ToastUtils2. makeText and showAlert return a created Toast, while show and
 * showToast display a message with the flag false.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static Toast makeText(Context context, String text, int duration) {
        return ToastUtils2.createToast(context, text, duration);
    }

    public static Toast showAlert(Context context, String text, int duration) {
        return makeText(context, text, duration);
    }

    public static void show(Context context, String text) {
        ToastUtils2.showMessage(context, text, false);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
