/*
 * Builds and posts Android notifications through one lazily created instance that keeps the
 * `NotificationManager` fetched at first use. `showNotification` maps a sound key to a
 * raw-resource URI and substitutes placeholders in the notice text. It then builds either a custom
 * `RemoteViews` notification (styles 1 and 2) or a native one, registers a high-importance channel
 * carrying that sound, posts the notification and reports it to `PushAutoTrackHelper`.
 * `notifyWithTag` instead takes a caller-built builder: on Android 8.0+ it first deletes and
 * recreates the channel with quiet or default sound, then posts and reports. Custom text colours
 * are chosen by inflating the platform's default notification layout and measuring how far its
 * text colour is from black.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {
    /**
     * These two keys are compared with the `sound` argument in `getSoundUri`. The two placeholder
     * strings below are replaced in the notice title and body.
     */
    private final String iphoneSoundKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String goldSoundKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String placeholderName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String placeholderKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The field is volatile so that the double-checked locking in `getInstance` never hands out a
     * partly constructed object.
     */
    private static volatile NotificationHelper instance;

    private NotificationHelper(Context context) {
        // Only the first caller's context is used here. This manager serves the cancel methods,
        // `ensureChannel` and `notifyWithTag`, while `showNotification` looks up its own.
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The null check is done twice, outside and inside the lock, so only one instance is built.
     * Contexts passed in later calls are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private final NotificationManager notificationManager;
    /**
     * These constants are compared with `noticeType`: 1 and 2 pick the custom layout, and 3 drops
     * the large icon.
     */
    private final int styleOne = 1;
    private final int styleTwo = 2;
    private final int styleThree = 3;

    public void notifyDefault(int id, ChannelConfig config, final Notification.Builder builder, boolean promoted, boolean isBg) {
        // Posts without a tag, and `isBg` becomes the `quiet` flag that decides whether the
        // channel is silent.
        notifyWithTag(null, id, config, builder, promoted, isBg);
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void cancelNotification(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    /**
     * The custom layout is used only when `noticeTitle` and `noticeBody` are both non-empty and
     * the type is 1 or 2. For example, type 1 with an empty `noticeBody` falls back to `title` and
     * `content` as a native notification with a large icon.
     */
    public void showNotification(Context context, ChannelConfig config, int id, PendingIntent pendingIntent, String title, String content,
                                 String noticeTitle, String noticeBody, final int noticeType, String image, String sound) {
        // 获取通知声音URI；未匹配时返回null
        Uri soundUri = getSoundUri(context, sound);
        String title1 = noticeTitle;
        String content1 = noticeBody;

        // 替换标题/内容中的占位符（无占位符时不执行替换，不影响原内容）
        if (!TextUtils.isEmpty(title1) && !TextUtils.isEmpty(content1)) {
            // 用户昵称占位符逻辑：优先用户自定义，无自定义则用默认值
            String userName = StringDecoder.decode(new byte[]{}, new byte[]{}); // 默认昵称
            String customName = UserSettings.getInstance().getTextSettingC(); // 获取用户自定义昵称
            if (!TextUtils.isEmpty(customName)) {
                userName = customName; // 有自定义则用自定义值
            }
            String phoneModel = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 替换标题中的占位符（仅当存在时才替换）
            if (noticeTitle.contains(placeholderName)) {
                // `replace` swaps every occurrence. The second placeholder is then searched in the
                // already-updated `title1`, so both substitutions build on each other.
                title1 = noticeTitle.replace(placeholderName, userName);
            }
            if (title1.contains(placeholderKey)) {
                title1 = title1.replace(placeholderKey, phoneModel);
            }
            // 替换内容中的占位符（仅当存在时才替换）
            if (noticeBody.contains(placeholderName)) {
                content1 = noticeBody.replace(placeholderName, userName);
            }
            if (content1.contains(placeholderKey)) {
                content1 = content1.replace(placeholderKey, phoneModel);
            }

            // 自定义通知样式（样式1：图标在右；样式2：图标在左）
            if (noticeType == styleOne || noticeType == styleTwo) {
                showCustomNotification(context, config, id, pendingIntent, title1, content1, noticeType, image, soundUri);
                return;
            }
        } else {
            title1 = title;
            content1 = content;
        }

        // 原生通知：构建Builder并设置基础属性
        final Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);
        // `Html.fromHtml` turns markup in the text into styled spans, so tags are rendered rather
        // than shown literally.
        builder.setContentTitle(Html.fromHtml(title1)); // 富文本标题显示
        builder.setContentText(Html.fromHtml(content1)); // 富文本内容显示

        // 样式3不设置大图标
        if (noticeType != styleThree) {
            // Every type except 3 gets the app icon as its large icon.
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon);
            builder.setLargeIcon(largeIcon);
        }

        // 渠道配置（声音绑定在渠道）
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On Android 8.0+ this sets the channel and its sound; on older versions the builder's
        // `setSound` applies instead.
        setupChannel(config, soundUri, builder, manager);

        Notification notification = builder.build();
        // Assigning `flags` replaces every flag `build()` had set. Device type 5 additionally gets
        // the ongoing flag, which keeps the notification from being swiped away.
        if (DeviceInfo.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        manager.notify(id, notification);
        PushAutoTrackHelper.onNotify(manager, id, notification);
    }

    /**
     * 构建通用通知Builder（封装基础属性，含声音）
     */
    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri soundUri) {
        // `setPriority` and `setSound` take effect only before Android 8.0. From 8.0 on, the
        // channel's importance and sound decide instead.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(DeviceInfo.isSuspicious() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white) // 小图标
                .setSound(soundUri) // 通知声音
                .setPriority(Notification.PRIORITY_MAX) // 高优先级提醒
                .setWhen(System.currentTimeMillis()) // 显示时间戳
                .setShowWhen(true) // 显示时间
                .setAutoCancel(true) // 点击自动消失
                .setContentIntent(pendingIntent); // 点击关联动作

        // 锁屏可见性（Android 5.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Private visibility hides the notification's content on a secure lock screen.
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }

        return builder;
    }

    /**
     * 自定义通知视图（样式1/2）：绑定图标与声音，无图标区域隐藏
     */
    private void showCustomNotification(Context context, ChannelConfig config, int id, PendingIntent pendingIntent,
                                        String title, String body, int noticeType, String iconUrl, Uri soundUri) {
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        customView.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        customView.setTextViewText(R.id.tv_content, Html.fromHtml(body));

        // 图标显示逻辑（有图标才显示，无图标隐藏区域）
        int visibleViewId = 0; // 无图标时为0
        if (noticeType == styleOne) { // 样式1：图标在右，左图标隐藏
            visibleViewId = R.id.iv_right;
            customView.setViewVisibility(R.id.iv_left, View.GONE);
            customView.setViewVisibility(R.id.iv_right, View.VISIBLE);
        } else if (noticeType == styleTwo) { // 样式2：图标在左，右图标隐藏
            visibleViewId = R.id.iv_left;
            customView.setViewVisibility(R.id.iv_left, View.VISIBLE);
            customView.setViewVisibility(R.id.iv_right, View.GONE);
        } else { // 无图标：隐藏所有图标区域
            customView.setViewVisibility(R.id.iv_left, View.GONE);
            customView.setViewVisibility(R.id.iv_right, View.GONE);
        }

        // 自定义文字颜色（根据系统默认文字色判断）
        try {
            if (shouldUseLightText(context)) {
                customView.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                customView.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 构建基础Builder（含声音）
        final Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);
        builder.setContent(customView);

        // 渠道配置（关联声音）
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setupChannel(config, soundUri, builder, manager);

        final Notification notification = builder.build();
        // Custom notifications always carry the ongoing flag, whatever the device type, and this
        // assignment discards the flags the builder set.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // 无图标或无图片地址：直接显示通知
        if (visibleViewId == 0 || TextUtils.isEmpty(iconUrl)) {
            if (manager != null) {
                manager.notify(id, notification);
                PushAutoTrackHelper.onNotify(manager, id, notification);
            }
            return;
        }

        // 交由任务加载图片并显示通知
        MainThreadExecutor.post(new NotifyTask(this, context, iconUrl, manager, id, notification, customView, visibleViewId));
    }

    /**
     * 系统默认文字颜色与黑色差异较大时返回true
     */
    private boolean shouldUseLightText(Context context) {
        // -16777216 is opaque black (0xFF000000). A white default text colour is about 441.7 away
        // in RGB, which is at least 180, so the method returns true and the custom colours are
        // applied. Dark grey 0xFF333333 is about 88.3 away, so it returns false.
        int textColor = getDefaultTextColor(context);
        // RGB颜色差阈值180
        return !isSimilarColor(-16777216, textColor);
    }

    /**
     * 判断颜色是否相近
     */
    private boolean isSimilarColor(int color1, int color2) {
        int r1 = Color.red(color1 | 0xff000000);
        int g1 = Color.green(color1 | 0xff000000);
        int b1 = Color.blue(color1 | 0xff000000);
        int r2 = Color.red(color2 | 0xff000000);
        int g2 = Color.green(color2 | 0xff000000);
        int b2 = Color.blue(color2 | 0xff000000);
        // The distance is Euclidean across the three channels, with a maximum of about 441.7
        // between black and white.
        double distance = Math.sqrt(Math.pow(r1 - r2, 2) + Math.pow(g1 - g2, 2) + Math.pow(b1 - b2, 2));
        return distance < 180.0;
    }

    /**
     * 获取系统通知默认文字颜色
     */
    private int getDefaultTextColor(Context context) {
        // A throwaway notification is built only to learn which layout the platform uses for
        // default content. Before Android 7.0 that layout is taken from the built notification's
        // `contentView` instead of `createContentView()`.
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        int layoutId;
        // Android 7.0+ 通过createContentView获取布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            layoutId = builder.createContentView().getLayoutId();
        } else {
            layoutId = notification.contentView.getLayoutId();
        }
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        // When the template has the standard title view, that view's colour is used directly.
        // Otherwise every view in the layout is searched.
        if (layout.findViewById(android.R.id.title) != null) {
            return ((TextView) layout.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(layout);
    }

    /**
     * 布局中无title时遍历查找文字颜色
     */
    private int findTextColor(ViewGroup layout) {
        // The list serves as a breadth-first queue. The result is the colour of the last non-white
        // `TextView` reached. If there is none it stays 0, which is at distance 0 from black, so
        // no custom colour is applied.
        LinkedList<ViewGroup> viewGroups = new LinkedList<>();
        viewGroups.add(layout);
        int textColor = 0;
        while (viewGroups.size() > 0) {
            ViewGroup tempLayout = viewGroups.get(0);
            for (int index = 0; index < tempLayout.getChildCount(); index++) {
                if (tempLayout.getChildAt(index) instanceof ViewGroup) {
                    viewGroups.add((ViewGroup) tempLayout.getChildAt(index));
                    continue;
                }
                if (tempLayout.getChildAt(index) instanceof TextView
                        && ((TextView) tempLayout.getChildAt(index)).getCurrentTextColor() != Color.WHITE) { // 非白色文字
                    textColor = ((TextView) tempLayout.getChildAt(index)).getCurrentTextColor();
                }
            }
            // `remove` takes out the first equal element, which is the head just processed, so
            // each group is visited once.
            viewGroups.remove(tempLayout);
        }
        return textColor;
    }

    /**
     * 为通知渠道单独设置声音（Android 8.0+）
     */
    private void setChannelSound(Uri soundUri, NotificationChannel channel) {
        // 无声音时跳过
        if (soundUri == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION) // 通知专属类型
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION) // 通知使用场景
                    .build();
            channel.setSound(soundUri, attributes);
        }
    }

    /**
     * 配置通知渠道（Android 8.0+）：关联声音
     */
    private void setupChannel(ChannelConfig config, Uri soundUri, Notification.Builder builder, NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each call creates a channel with `IMPORTANCE_HIGH`. Android keeps the sound of an id
            // that already exists, so the sound applies only when the id is created for the first
            // time.
            String channelId = config.channelId;
            String channelName = config.channelName;
            // 高优先级渠道
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            // 为渠道设置声音
            setChannelSound(soundUri, channel);

            manager.createNotificationChannel(channel);
            builder.setChannelId(config.channelId);
        }
    }

    private Uri getSoundUri(Context context, String sound) {
        Uri soundUri = null;
        if (sound.equals(iphoneSoundKey)) {
            // The URI is assembled from a decoded prefix, the package name, a decoded separator
            // and the raw resource id. Unmatched keys return null, which means no custom sound.
            soundUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (sound.equals(goldSoundKey)) {
            soundUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return soundUri;
    }

    /**
     * 通知渠道配置逻辑：
     * - 静默状态：禁用声音/震动（setSound(null, null)）
     * - 非静默状态：使用默认声音
     */
    private void configureChannel(boolean isSilent, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both branches set an empty vibration pattern. Whether the channel vibrates and
            // blinks is decided by the two `enable` calls below.
            if (isSilent) {
                // 静默状态：禁用声音
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                // 非静默状态：使用默认声音
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }
            // 共同配置：灯光/震动开关
            channel.enableLights(!isSilent);
            channel.enableVibration(!isSilent);
        }
    }

    /**
     * 确保通知渠道存在并应用配置：
     * - 渠道不存在：创建新渠道（应用声音配置）
     * - 渠道已存在：删除旧渠道→创建新渠道（强制应用最新配置）
     */
    private void ensureChannel(ChannelConfig channelConfig, boolean promoted, boolean quiet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 渠道管理器为空时直接返回（避免空指针）
            if (notificationManager == null) {
                return;
            }

            String channelId = channelConfig.channelId;
            String channelName = channelConfig.channelName;

            // 判断渠道是否已存在
            NotificationChannel existingChannel = notificationManager.getNotificationChannel(channelId);
            if (existingChannel == null) {
                // 渠道不存在：创建新渠道并应用配置（声音状态由quiet参数决定）
                NotificationChannel newChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(quiet, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            } else {
                // 渠道已存在：删除旧渠道→重建新渠道（覆盖旧设置）
                notificationManager.deleteNotificationChannel(channelId);
                NotificationChannel refreshedChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(quiet, refreshedChannel);
                notificationManager.createNotificationChannel(refreshedChannel);
            }
        }
    }

    /**
     * 标准通知发送流程：
     * 1. 确保渠道存在并应用声音配置（quiet决定是否静音）
     * 2. 构建Notification并发送
     * 3. 上报通知事件（配合AOP埋点）
     *
     * @param quiet 控制通知静音状态：true=静音，false=正常提醒
     */
    public void notifyWithTag(String tag, int id, final ChannelConfig channelConfig, final Notification.Builder builder, final boolean promoted, final boolean quiet) {
        // 步骤1：Android 8.0+确保渠道配置符合quiet要求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(channelConfig, promoted, quiet);
            // The builder must carry the channel id, or Android 8.0+ will not show the
            // notification.
            builder.setChannelId(channelConfig.channelId);
        }

        // 步骤2：构建Notification
        final NotificationManager manager = notificationManager;
        final Notification notification = builder.build();

        // 步骤3：发送通知
        manager.notify(tag, id, notification);

        // 步骤4：上报通知事件（AOP埋点）
        PushAutoTrackHelper.onNotify(manager, tag, id, notification);
    }

    /**
     * 以非静音配置创建或重建通知渠道
     *
     * @param channelConfig 渠道配置（ID/名称）
     */
    public void ensureSilentChannel(ChannelConfig channelConfig) {
        // `quiet` is passed as false, so the channel is rebuilt with the default notification
        // sound and with lights and vibration enabled.
        ensureChannel(channelConfig, true, false);
    }
}
