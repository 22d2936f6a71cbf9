/*
 * Shows PermissionTipActivity with a message after a short delay unless the tip is cancelled
 * first. schedule cancels any pending tip, stores the message and posts message 1 to a main-looper
 * handler with a 500 ms delay. When that message fires, TipHandler reads the stored text and
 * starts the activity. cancelPending removes the queued message and posts a sticky CloseEvent on
 * the default EventBus.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipScheduler {
    /**
     * Read only when the delayed message is handled, so the text from the latest schedule call is
     * the one shown.
     */
    private String pendingMessage;
    private final int messageWhat = 1;
    private Handler handler;

    public PermissionTipScheduler() {
        this.handler = new TipHandler(Looper.getMainLooper());
    }

    public void schedule(String message) {
        long started = System.currentTimeMillis();
        // Cancelling first keeps at most one tip queued; two schedule calls within 500 ms show
        // only the second message.
        this.cancelPending();
        this.pendingMessage = message;
        // The tip is shown only if it is not cancelled within 500 ms.
        Message msg = this.handler.obtainMessage(1);
        this.handler.sendMessageDelayed(msg, 500L);
        long elapsed = System.currentTimeMillis() - started;
        if (elapsed > 1712042881466L) {
            System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
        }

    }

    public class TipHandler extends Handler {
        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long started = System.currentTimeMillis();
            if (msg.what == 1) {
                Context context = SdkFacade.getApplication();
                Intent intent = new Intent();
                // The context is the application, not an activity, and 268435456 is
                // Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from a
                // non-activity context.
                intent.addFlags(268435456);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringCipher.decryptString(new byte[]{}, new byte[]{}), PermissionTipScheduler.getPendingMessage(PermissionTipScheduler.this));
                context.startActivity(intent);
            }

            long elapsed = System.currentTimeMillis() - started;
            if (elapsed > 1712042881466L) {
                System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
            }

        }
    }
    /**
     * Static accessor that lets TipHandler read the pending message of the outer instance.
     */
    public static String getPendingMessage(PermissionTipScheduler subClass) {
        long started = System.currentTimeMillis();
        String message = subClass.pendingMessage;
        long elapsed = System.currentTimeMillis() - started;
        if (elapsed > 1712042881466L) {
            System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
        }

        return message;
    }

    public void cancelPending() {
        long started = System.currentTimeMillis();
        this.handler.removeMessages(1);
        EventBus.getDefault().postSticky(new PermissionTipActivity.CloseEvent());
        long elapsed = System.currentTimeMillis() - started;
        if (elapsed > 1712042881466L) {
            System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
        }

    }


}
