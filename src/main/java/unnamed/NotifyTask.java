package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Runnable that loads an icon URL as a bitmap with Glide, sets it into one view of a custom
 * RemoteViews and then posts the notification under the given id. The notification is posted once
 * whether the load succeeds or fails, and it carries the icon only on success.
 */
public class NotifyTask implements Runnable {

    private final Context context;
    private final String iconUrl;
    private final NotificationManager manager;
    private final int id;
    private final Notification notification;
    private final RemoteViews customView;
    private final int viewId;

    public NotifyTask(NotificationHelper helper, Context context, String iconUrl, NotificationManager manager, int id,
                      Notification notification, RemoteViews customView, int viewId) {
        this.context = context;
        this.iconUrl = iconUrl;
        this.manager = manager;
        this.id = id;
        this.notification = notification;
        this.customView = customView;
        this.viewId = viewId;
    }

    @Override
    public void run() {
        // Glide's into() has to be called on the main thread, so run this task there.
        Glide.with(context).asBitmap().load(iconUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The bitmap is set before notify, so the posted notification already holds it.
                customView.setImageViewBitmap(viewId, bitmap);
                manager.notify(id, notification);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load still posts the notification, just without the icon.
                manager.notify(id, notification);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
