/*
 * Shows a system notification that tracks one download's progress for each listener created by
 * createProgressListener. NotificationProgressHandler posts its notification at construction under
 * a random id, reposts it with a rising progress bar as onProgress reports increases, and cancels
 * it on success or error. On success the factory's notifier is then shown on the top activity. On
 * Android O and later a silent high-importance channel is registered before the first post.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotifier extends BaseNotifier {

    /**
     * Channel id and name passed into ChannelConfig by newNotifierConfig.
     */
    public static final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static ChannelConfig newNotifierConfig() {
        return new ChannelConfig(channelId, channelName);
    }

    /**
     * Static accessor through which the inner handler reaches the outer notifier's factory.
     */
    public static NotifierFactory getFactory(DownloadNotifier notifier) {
        return notifier.factory;
    }

    @Override
    public ProgressListener createProgressListener(CacheKeyable cacheKeyable, Activity activity) {
        return new NotificationProgressHandler(activity);
    }

    public class NotificationProgressHandler implements ProgressListener {

        public NotificationManager notificationManager;
        public int notificationId;

        public Notification.Builder notificationBuilder;

        public int lastProgress;

        public NotificationProgressHandler(Activity activity) {
            notificationManager = ((NotificationManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
            int smallIcon = DeviceInfo.isSuspicious() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            notificationBuilder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils2.getAppName(activity, activity.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(smallIcon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);

            // From O on, the channel rather than the builder governs sound and vibration, so both
            // are cleared on the channel too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Notification notification = notificationBuilder.build();
            // Device type 5 also gets FLAG_ONGOING_EVENT, which keeps the user from swiping it
            // away; other devices get only auto-cancel.
            if (DeviceInfo.getDeviceType() == 5) {
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }

            // A random id per handler keeps concurrent downloads from overwriting each other's
            // notification.
            notificationId = Math.abs(UUID.randomUUID().hashCode());
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void show() {
            // Reposts whatever state the builder currently holds under the same id.
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onSuccess(File file) {
            // The progress notification is removed before the factory's notifier is shown on
            // whichever activity is currently on top.
            notificationManager.cancel(notificationId);
            getFactory(DownloadNotifier.this).getNotifier().show(ActivityUtils.getTopActivity());
        }

        @Override
        public void onError(Throwable throwable) {
            notificationManager.cancel(notificationId);
        }

        @Override
        public void onProgress(long current, long total) {
            // Float math avoids integer division truncating to 0. Example: current 512 and total
            // 2048 give 0.25 × 100 = 25. With total 0 the result is infinite or NaN, which casts
            // to Integer.MAX_VALUE or 0.
            int progress = (int) (current * 1.0f / total * 100);
            // Only increases repost, so repeated or falling values make no notify call;
            // lastProgress starts at 0, so 0% is never posted here.
            if (lastProgress < progress) {
                lastProgress = progress;

                notificationBuilder.setProgress(100, progress, false);
                Notification notification = notificationBuilder.build();
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }
    }
}
