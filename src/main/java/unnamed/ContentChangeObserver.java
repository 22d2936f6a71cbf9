/*
 * Forwards content change notifications to a single listener set with setListener, dropping any
 * notification that has no Uri or arrives while no listener is set. The Handler given to the
 * constructor is passed to ContentObserver, which uses it to choose the thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ContentChangeObserver extends ContentObserver {

    private ChangeListener listener;

    public ContentChangeObserver(Handler handler) {
        super(handler);
    }

    public void setListener(ChangeListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long execTime = System.currentTimeMillis() - startTime;
        if (execTime > 1712042881397L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long startTime = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // Reading the field once into a local makes the null check and the call use the same
        // listener even if setListener replaces it in between.
        ChangeListener current = listener;
        if (current != null && uri != null) {
            current.onChange2(selfChange, uri);
        }

        long execTime = System.currentTimeMillis() - startTime;
        if (execTime > 1712042881397L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface ChangeListener {

        void onChange2(boolean selfChange, Uri uri);
    }
}
