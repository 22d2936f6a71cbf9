/*
 * Holds a TextView through a weak reference, so the holder does not keep the view alive.
 * Subclasses implement BannerCallback and reach the view through getView.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewHolder implements BannerCallback {
    private WeakReference<TextView> viewRef;

    public WeakTextViewHolder(TextView textView) {
        // With a null view, viewRef stays null and getView returns null.
        if (textView == null) {
            return;
        }
        this.viewRef = new WeakReference<>(textView);
    }

    public TextView getView() {
        long uptimeMillis = System.currentTimeMillis();
        WeakReference<TextView> weakReference = this.viewRef;
        // Null both when no view was given and when the view has been collected.
        TextView textView = weakReference == null ? null : weakReference.get();
        long cost = System.currentTimeMillis() - uptimeMillis;
        if (cost > 1712042881431L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
