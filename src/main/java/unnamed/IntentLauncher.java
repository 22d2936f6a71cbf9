/*
 * Helpers that start Android activities for links, installed packages and results, and report
 * success as a boolean instead of throwing. The link methods build an intent around a parsed URI
 * and hand it to startIntent, which catches any exception from startActivity and returns false.
 * openMarketOrFallback relies on that false result to retry through openLinkWithScheme.
 * openLinkWithScheme and openLink set FLAG_ACTIVITY_NEW_TASK so that a non-activity context can
 * start them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentLauncher {

        public static void init() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        /**
         * 拼接前缀后通过scheme打开外部链接
         * @param context
         * @param scheme
         * @return 是否启动成功
         */
        public static boolean openLinkWithScheme(Context context, String scheme) {
            // A null context or an empty scheme returns false without building an intent;
            // otherwise a fixed prefix is prepended to scheme before parsing.
            if (context != null && !TextUtils.isEmpty(scheme)) {
                Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + scheme);
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return startIntent(context, intent);
            }
            return false;
        }

        /**
         * Unlike openLinkWithScheme, the string is parsed exactly as given, with no prefix.
         */
        public static boolean openLink(Context context, String scheme) {
            if (context != null && !TextUtils.isEmpty(scheme)) {
                Uri uri = Uri.parse(scheme);
                if (null != uri) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    return startIntent(context, intent);
                }
            }
            return false;
        }

        public static void formatTrackingUrl(String thirdPartyMonitor, String nimei, boolean HappenPrice, boolean clearPrice, boolean click, boolean report, boolean thirdClick) {
            String format = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                String.format(format, URLEncoder.encode(thirdPartyMonitor, StringDecoder.decode(new byte[]{}, new byte[]{})), nimei, Boolean.valueOf(HappenPrice), Boolean.valueOf(clearPrice), Boolean.valueOf(click), Boolean.valueOf(report), Boolean.valueOf(thirdClick));
            } catch (Exception e) {
            }
        }

        public static void warmUp() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Tries a fixed URL first, without the new-task flag; if startIntent reports false, it
         * retries through openLinkWithScheme with a fixed value, whose result is not returned.
         */
        public static void openMarketOrFallback(Context context) {
            final String url = StringDecoder.decode(new byte[]{}, new byte[]{});
            boolean result = startIntent(context, new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
            if (!result) {
                openLinkWithScheme(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Any exception while resolving or starting the package's launch intent, e.g. from a null
         * context, is printed and reported as false.
         */
        public static boolean launchPackage(Context context, String packageName) {
            try {
               context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
               return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Success means only that startActivity returned without throwing, not that the target
         * handled the intent.
         */
        public static boolean startIntent(Context context, Intent intent) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Same contract as startIntent, for callers that expect onActivityResult to receive
         * requestCode.
         */
        public static boolean startIntentForResult(Activity activity, Intent intent, int requestCode) {
            try {
                activity.startActivityForResult(intent, requestCode);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
