/*
 * Builds web-page URLs for the app's routes and opens some pages directly through RouteNavigator
 * or ARouter. Most builders join the environment prefix from
 * DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) with one of the path constants, URL-encode
 * that inner address, and put a decoded leading constant in front of it. A few variants encode the
 * inner address twice: once alone and once inside a trailing segment, or as a formatted string
 * followed by its own encoded copy. The prefix is looked up again on every call, so a change to
 * the debug flag affects URLs built after it. Two builders also read the shared static
 * AppConfig.cachePath when they are called.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds encoded route URLs and opens pages through the router.
 */
public class RouteUrlBuilder {
    /**
     * The path constants are decoded once, in declaration order, while the class is being
     * initialized. An exception thrown by StringDecoder here would surface as an
     * ExceptionInInitializerError on first use of the class. Several builders share one constant:
     * PATH_LOGOUT, PATH_ALBUM, PATH_FEED, PATH_SESSION and PATH_TOKEN each back two methods.
     * Renaming or changing a shared constant therefore changes both URLs.
     */
    public static final String HOST_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ROOT_HOME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_LOG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ENCODED_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SESSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_HISTORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_FAVORITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ITEM = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ACCOUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_FEED = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SETTINGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_PRICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SIGN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_BANNER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_CART = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_COMMENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_LOGOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_REDIRECT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PROFILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_NOTIFY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ALBUM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ENV = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_HELP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_RATING = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_FOLLOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SIGNED = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_HEADER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ITEM_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_INDEX_LOG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_COLLECTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_NOTIFY_V2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ALBUM_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_HELP_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passes the prefixed, unencoded address straight to RouteNavigator, with null as the
     * parameter argument, instead of returning a URL.
     */
    public static void openHomePage() {
        RouteNavigator.navigateWithParams(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Nests two StringBuffers. The inner one joins prefix, PATH_FEED, the path and the
     * coordinates, with a decoded separator between each piece, and is URL-encoded as a single
     * unit. Doubles are appended through Double.toString, so 31.5 becomes "31.5" and 0.0001
     * becomes "1.0E-4". The boolean is appended as "true" or "false".
     */
    public static String buildEncodedParamsUrl(String path, double latitude, double longitude, boolean extra) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(new StringBuffer(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled())).append(PATH_FEED).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(path).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(latitude).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(longitude).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(extra).toString())).toString();
    }

    /**
     * Points at PATH_LOGOUT, the same constant buildItemUrl uses. This one adds no item suffix.
     */
    public static String buildShareUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_LOGOUT);
    }

    /**
     * The key is appended without encoding, between the leading constant and two further decoded
     * constants, so any reserved characters in it pass through unchanged. Only the prefix,
     * PATH_ORDER and orderId are encoded. For orderId 42, "42" ends up inside the encoded part.
     */
    public static String buildOrderUrl(String key, int orderId) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ORDER + orderId)).toString();
    }

    public static String buildDetailUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildBannerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_CART);
    }

    public static String buildSearchUrl(String keyword) {
        // The keyword is concatenated before encoding, so a character such as '&' inside it
        // becomes %26 and cannot split the outer query.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_RATING + keyword);
    }

    public static String buildSettingsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_NOTIFY);
    }

    public static String buildAccountUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_SETTINGS);
    }

    /**
     * Returns one of two decoded constants depending on whether the current prefix equals a third
     * constant. Nothing in this method is encoded or appended.
     */
    public static String resolveHostPath() {
        return DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * In compat mode the encoded address is a decoded constant that does not use getPrefix, so the
     * debug flag has no effect on that branch. pickEnvPath makes the same choice but returns the
     * value unencoded.
     */
    public static String buildEnvUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (DeviceInfoProvider.isCompatMode()) {
            return prefix + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefix + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildCartUrl() {
        // Shares PATH_ALBUM with buildCommentUrl, which also appends a separator and a comment id.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ALBUM);
    }

    public static String buildProfileUrl(String prefix, String value) {
        // Inside the encoded part the value comes first and the prefix argument last, each after
        // its own decoded separator. Swapping the arguments at a call site swaps them in the URL.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_COLLECTION + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix);
    }

    /**
     * Returns the raw, unencoded address. buildPathWithRoot encodes this result, so a change to
     * PATH_DETAIL changes both methods.
     */
    public static String buildRootPath() {
        return DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_DETAIL;
    }

    /**
     * Unlike the other builders, this one uses the two-argument URLEncoder.encode with a decoded
     * charset name. If that charset is unsupported, the stack trace is printed, encoded stays
     * null, and string concatenation appends the four characters "null" to the prefix.
     */
    public static String buildTokenUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded;
        try {
            encoded = URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ACCOUNT, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encoded = null;
        }
        return prefix + encoded;
    }

    /**
     * Encodes PATH_LOGOUT followed by a decoded separator and the item id.
     */
    public static String buildItemUrl(String itemId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_LOGOUT + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemId);
    }

    public static String buildFeedUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_PROFILE);
    }

    public static String buildLoginUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_BANNER);
    }

    public static String buildCommentUrl(String commentId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ALBUM + StringDecoder.decode(new byte[]{}, new byte[]{}) + commentId);
    }

    public static String buildPathWithRoot() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(buildRootPath());
    }

    public static String buildPriceUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_HISTORY);
    }

    /**
     * Has the same shape as buildEncodedParamsUrl, but with a query, two ints and a boolean. For
     * page 2 and size 20, "2" and "20" appear in that order, each after its own separator, before
     * the whole string is encoded.
     */
    public static String buildPagedUrl(String query, int page, int size, boolean extra) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(new StringBuffer(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled())).append(PATH_FEED).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(query).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(page).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(size).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(extra).toString())).toString();
    }

    public static String buildRatingUrl(double rating) {
        // The double is appended through Double.toString, so a rating of 5 appears as "5.0" and
        // 4.5 as "4.5".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_PRICE + rating);
    }

    public static void openRoute(String route) {
        // Builds an ARouter postcard for a decoded path and adds three boolean extras (true,
        // false, true) under decoded keys. The route string goes in a fourth extra. navigation()
        // is called without a Context argument.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), route).navigation();
    }

    public static String buildAlbumPath(String albumId) {
        // Returns an unencoded address with the album id appended directly after PATH_ALBUM_ROOT,
        // with no separator.
        return DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ALBUM_ROOT + albumId;
    }

    public static String buildMessageUrl(String message) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_MESSAGE + message);
    }

    public static String buildFlagUrl(int flagId, boolean enabled) {
        // The flag is written as 1 or 0 rather than true or false. For example, flagId 7 with
        // enabled true gives "7", a separator, then "1", all inside the encoded part.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_FLAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + flagId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? 1 : 0));
    }

    public static String pickEnvPath() {
        if (DeviceInfoProvider.isCompatMode()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the same PATH_SESSION constant as buildSessionUrl, and the expressions have the same
     * form.
     */
    public static String buildLogUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_SESSION);
    }

    public static String buildHistoryUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_NOTIFY_V2);
    }

    public static String buildLogoutUrl() {
        // Passes null, which TextUtils.isEmpty treats as empty, so buildRedirectUrl takes its
        // branch without a redirect suffix.
        return buildRedirectUrl(null);
    }

    public static String buildSessionUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_SESSION);
    }

    /**
     * Result layout: P + enc(V) + T + enc(P + V), where P is the decoded prefix, V is the prefixed
     * PATH_ITEM_LIST address and T is a decoded marker. The trailing copy therefore also carries P
     * in percent-encoded form.
     */
    public static String buildSignedUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ITEM_LIST;
        String tail = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + value);
        return prefix + URLEncoder.encode(value) + tail;
    }

    public static void openLoginPage() {
        RouteNavigator.navigateWithParams(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildHelpUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_HELP);
    }

    /**
     * Builds the encoded URL twice: once for the error-level log line and once for the return
     * value. Both come from the same prefix and value, so the logged text matches the returned
     * URL.
     */
    public static String buildPriceLogUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_LOG;
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix + URLEncoder.encode(value));
        return prefix + URLEncoder.encode(value);
    }

    public static String buildRedirectUrl(String redirect) {
        // TextUtils.isEmpty treats both null and "" as having no redirect. In that case only the
        // prefix and PATH_PAGE are encoded. Otherwise a decoded separator and the raw redirect are
        // appended before encoding.
        String encodedQuery = TextUtils.isEmpty(redirect) ? URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_PAGE) : URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_PAGE + StringDecoder.decode(new byte[]{}, new byte[]{}) + redirect);
        // The decoded format string is expected to take the encoded query as its single argument.
        // Extra format specifiers with no matching argument would throw
        // MissingFormatArgumentException.
        String formatted = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedQuery);
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(formatted);
        // The formatted URL is returned raw, followed by a decoded marker and a second, encoded
        // copy of the same formatted URL. The query part is therefore percent-encoded twice in
        // that trailing copy.
        return formatted + encoded;
    }

    public static String buildSettingsDetailUrl() {
        // Appends AppConfig.cachePath as it stands at call time. A null value becomes the text
        // "null" before encoding.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_SHARE + AppConfig.cachePath);
    }

    public static String buildNotifyUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_REDIRECT);
    }

    public static String buildIndexedUrl(int index) {
        // The int index is appended in decimal directly after PATH_INDEX, so index 3 adds "3" with
        // no separator.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_INDEX + index);
    }

    public static String buildCollectionUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_SIGN);
    }

    public static String buildPlaylistUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ENV);
    }

    public static String buildFollowUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_HEADER);
    }

    public static String buildVoteUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_COMMENT);
    }

    public static String buildTimedUrl(String start, String end, long timestamp) {
        // Uses Uri.encode instead of URLEncoder, so spaces become %20 rather than '+'. Uri.encode
        // also leaves characters such as '-', '_', '.', '~' and '*' unescaped. The format string
        // receives prefix, PATH_HELP_ROOT, start, end and timestamp in that order, and its
        // specifiers must match those five arguments.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + Uri.encode(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()), PATH_HELP_ROOT, start, end, timestamp));
    }

    /**
     * Follows the P + enc(V) + T + enc(P + V) layout of buildSignedUrl. V here is the prefixed
     * PATH_TOKEN address plus a separator and the index, so index 5 puts "5" into both encoded
     * copies.
     */
    public static String buildSignedIndexUrl(int index) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_TOKEN + StringDecoder.decode(new byte[]{}, new byte[]{}) + index;
        String tail = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + value);
        return prefix + URLEncoder.encode(value) + tail;
    }

    /**
     * The expressions repeat buildSignedIndexUrl exactly: PATH_TOKEN, a separator, the index, and
     * the same doubled encoding.
     */
    public static String buildIndexLogUrl(int index) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_TOKEN + StringDecoder.decode(new byte[]{}, new byte[]{}) + index;
        String tail = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + value);
        return prefix + URLEncoder.encode(value) + tail;
    }

    public static String buildReportUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_REPORT);
    }

    public static String buildIndexedItemUrl(int index) {
        // Encodes PATH_ITEM followed by a decoded separator and the decimal index.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_ITEM + StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
    }

    public static void openExternalPage() {
        // Like openHomePage and openLoginPage, this opens the page through RouteNavigator with
        // null parameters and returns nothing.
        RouteNavigator.navigateWithParams(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildHeaderUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_REFRESH);
    }

    public static String buildRecommendUrl() {
        // Encodes PATH_SIGNED. containsFeedMarker searches URLs for the raw form of that constant.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_SIGNED);
    }

    /**
     * Follows the doubled-encoding layout of buildSignedUrl, with PATH_INDEX_LOG as the target
     * path.
     */
    public static String buildSignedPathUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_INDEX_LOG;
        String tail = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + value);
        return prefix + URLEncoder.encode(value) + tail;
    }

    public static String buildFavoriteUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.getPrefix(DebugConfig.isEnabled()) + PATH_FAVORITE);
    }

    public static String buildEncodedRootUrl() {
        // Does not call getPrefix. The address is a decoded head, then AppConfig.cachePath as it
        // stands at call time, then a decoded tail, all encoded together.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig.cachePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openIntRoute(int from, int to) {
        // The two ints go into the postcard under separate decoded keys, in the order from, then
        // to.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), from).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), to).navigation();
    }

    public static boolean containsFeedMarker(String url) {
        // Matches the raw PATH_SIGNED text. URLs from buildRecommendUrl carry that constant
        // URL-encoded, so they match only if encoding leaves it unchanged. A null url throws
        // NullPointerException.
        return url.contains(PATH_SIGNED);
    }
}
