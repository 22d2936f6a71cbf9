/*
 * Creates and shows Android Toasts. showMessage and showLongMessage share a single static Toast:
 * they create it lazily inside a Runnable passed to HandlerUtils.runOrPost, guard its creation
 * with a lock on ToastUtils2.class, and change only its text on later calls. createToast and
 * makeToastFromResource build a new Toast on each call and never store it in the shared field. On
 * API level 25, every Toast created here is passed to ToastHandlerHook.replaceHandler before it is
 * used.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {

    /**
     * Shared Toast used by showMessage and showLongMessage; it stays null until the first of those
     * Runnables runs and is then reused until setToast replaces it.
     */
    private static Toast toast;

    public static Toast makeToastFromResource(Context context, @StringRes int resId, int duration) {
        long startTime = System.currentTimeMillis();
        // getText returns a CharSequence, so styled text in the string resource is kept; an id
        // that does not exist makes getResources throw Resources.NotFoundException before any
        // Toast is created.
        Toast toastMsg = createToast(context, context.getResources().getText(resId), duration);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881604L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return toastMsg;
    }

    public static Toast setToast(Toast toast) {
        long startTime = System.currentTimeMillis();
        ToastUtils2.toast = toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881604L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // Returns its argument, so a caller can store a Toast and use it in a single expression.
        return toast;
    }

    public static Toast getToast() {
        long startTime = System.currentTimeMillis();
        Toast toast = ToastUtils2.toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881604L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    public static void showLongMessage(final Context context, final String msg) {
        long startTime = System.currentTimeMillis();
        // All of the work happens inside the Runnable, so whatever thread rule
        // HandlerUtils.runOrPost applies decides when the toast is created and shown.
        HandlerUtils.runOrPost(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        try {
                            if (ToastUtils2.getToast() == null) {
                                // Built from the application context because the Toast is held in
                                // a static field; the duration is fixed here, and later calls
                                // change only the text.
                                ToastUtils2.setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                                // API level 25 is Android 7.1
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastHandlerHook.replaceHandler(ToastUtils2.getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712042881603L) {
                                System.out.println(elapsed + StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                            }
                            // Rethrows whatever creation or the API 25 hook threw, after the
                            // timing check; the synchronized block still releases the lock when
                            // the exception leaves it.
                            throw e;
                        }
                    }
                }
                // Because the same Toast is reused, this replaces the text of a toast that may
                // still be on screen instead of queueing a second one.
                getToast().setText(msg);
                getToast().show();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881603L) {
                    System.out.println(elapsed + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881604L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    public static void showMessage(final Context context, final String msg, final boolean isLong) {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOrPost(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        try {
                            if (ToastUtils2.getToast() == null) {
                                // The duration is chosen only when the shared Toast is first
                                // created; for example, if the first call passes isLong=false,
                                // every later call, including one with isLong=true or a call to
                                // showLongMessage, shows a short toast.
                                ToastUtils2.setToast(Toast.makeText(context.getApplicationContext(), "",
                                        isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                // API level 25 is Android 7.1
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastHandlerHook.replaceHandler(ToastUtils2.getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712042881604L) {
                                System.out.println(elapsed + StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                            }
                            throw e;
                        }
                    }
                }
                // Reusing one Toast means a quick run of calls shows only the latest message,
                // because each call overwrites the text of the same instance.
                getToast().setText(msg);
                getToast().show();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881604L) {
                    System.out.println(elapsed + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881604L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * make toast
     *
     * @param context 上下文
     * @param text    text
     * @param length  {@link Toast#LENGTH_LONG}, {@link Toast#LENGTH_SHORT}
     */
    public static Toast createToast(Context context, CharSequence text, int length) {
        long startTime = System.currentTimeMillis();
        // Uses the context exactly as given, not its application context, and keeps no reference
        // to the result; the caller must call show on it.
        Toast toast = Toast.makeText(context, text, length);
        // API level 25 is Android 7.1
        if (Build.VERSION.SDK_INT == 25) {
            // Applied only when SDK_INT equals 25, so older and newer platform levels get the
            // unmodified Toast.
            ToastHandlerHook.replaceHandler(toast);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881604L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return toast;
    }
}
