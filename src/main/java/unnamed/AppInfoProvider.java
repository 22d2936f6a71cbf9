/*
 * Implements AppInfoSource as a fixed table of values: most string getters return a
 * StringDecoder.decode result or a literal empty string, a few return null, and the numeric
 * getters return constants from ConfigConstants.ServerSettings, AppConstants7 or literals. The
 * only state is the Application given to the constructor, which getApplication hands back. Nothing
 * is cached, so each call to a decoding getter runs StringDecoder.decode again.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider implements AppInfoSource {
    /**
     * Set only by the constructor, stored as given with no null check, and returned unchanged by
     * getApplication.
     */
    private Application application;

    public AppInfoProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getAppId() {
        return StringDecoder.decode(new byte[0],
                new byte[0]);
    }

    @Override
    public String getAppSecret() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public int getVersionCode() {
        // Reuses the server settings port number as the version code, so changing that setting
        // changes this value too.
        return ConfigConstants.ServerSettings.portNumber;
    }

    @Override
    public String getMetaDataValue() {
        // Reads an application-level meta-data entry through MetaDataUtils, with the decoded
        // string as its key, so the result comes from the app manifest rather than from this
        // class.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public int getStatusOk() {
        // Follows AppConstants7.limit rather than holding its own value, so any change there shows
        // up here.
        return AppConstants7.limit;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getServerHost() {
        return StringDecoder.decode(new byte[0],
                new byte[0]);
    }

    @Override
    public String getServerPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getDisplayName() {
        // Decodes the primary value only to test it. TextUtils.isEmpty treats both null and zero
        // length as empty, and in either case the decoded fallback is returned instead.
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[0], new byte[0]))) {
            return getFallbackValue();
        }
        // Decodes a second time rather than reusing the tested value, so this branch runs decode
        // twice per call.
        return StringDecoder
                .decode(new byte[0], new byte[0]);
    }

    @Override
    public String getAuthToken() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getChannelName() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getRegion() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getFallbackValue() {
        // Also reached through getDisplayName when the primary value decodes to null or an empty
        // string.
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getUserAgent() {
        return StringDecoder.decode(new byte[0],
                new byte[0]);
    }

    @Override
    public int getStatusFailed() {
        // Follows AppConstants7.threshold, the counterpart of the value used by getStatusOk.
        return AppConstants7.threshold;
    }

    @Override
    public String getSignKey() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getBuildType() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getFlavor() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getLanguageTag() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getCountryCode() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getProxyHost() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * From here on, the string getters return fixed literals rather than decoded values. Most give
     * an empty string, but a few give null, so callers cannot treat every result alike.
     */
    @Override
    public String getNoticeTitle() {
        return "";
    }

    @Override
    public String getNoticeBody() {
        return "";
    }

    @Override
    public String getPrivacyUrl() {
        return "";
    }

    @Override
    public String getTermsUrl() {
        return "";
    }

    @Override
    public String getSupportEmail() {
        return "";
    }

    @Override
    public String getCrashHint() {
        // Returns null rather than an empty string, unlike its neighbours, so callers must check
        // for null before using it.
        return null;
    }

    @Override
    public String getUpdateUrl() {
        return "";
    }

    @Override
    public String getUpdateNote() {
        return "";
    }

    @Override
    public String getShareText() {
        return "";
    }

    @Override
    public String getShareUrl() {
        return "";
    }

    @Override
    public String getThemeName() {
        // Returns null like getCrashHint, not the empty string most getters use.
        return null;
    }

    @Override
    public String getLogTag() {
        return "";
    }

    @Override
    public String getCacheDir() {
        return "";
    }

    @Override
    public String getFileSuffix() {
        return "";
    }

    @Override
    public String getMirrorHost() {
        return "";
    }

    @Override
    public String getFallbackHost() {
        return "";
    }

    @Override
    public String getLocaleTag() {
        return "";
    }

    @Override
    public String getReferrer() {
        return "";
    }

    @Override
    public String getPartnerId() {
        return "";
    }

    @Override
    public String getPlacementId() {
        return "";
    }

    @Override
    public String getAdUnitId() {
        return "";
    }

    @Override
    public String getAdNetwork() {
        return "";
    }

    @Override
    public String getAdFormat() {
        return "";
    }

    @Override
    public String getAdPosition() {
        return "";
    }

    @Override
    public String getAdLabel() {
        return "";
    }

    @Override
    public long getCacheTimeoutMillis() {
        // 600000 milliseconds is 600 seconds, which is ten minutes.
        return 600000L;
    }

    @Override
    public int getRetryCount() {
        return 101;
    }

    @Override
    public String getTrackingId() {
        return "";
    }

    @Override
    public Float getSampleRate() {
        // Returns a boxed Float that is null, so unboxing it to a float at the call site would
        // throw NullPointerException.
        return null;
    }

    @Override
    public String getAnalyticsKey() {
        return "";
    }

    @Override
    public String getPushSenderId() {
        return "";
    }

    @Override
    public String getPushChannel() {
        return "";
    }

    @Override
    public String getDeepLinkScheme() {
        return "";
    }

    @Override
    public String getDeepLinkHost() {
        return "";
    }

    @Override
    public String getWebViewAgent() {
        return "";
    }

    @Override
    public String getCookieDomain() {
        return "";
    }

    @Override
    public String getCookiePath() {
        return "";
    }

    @Override
    public String getLoginUrl() {
        return "";
    }

    @Override
    public String getLogoutUrl() {
        return "";
    }

    @Override
    public String getRegisterUrl() {
        return "";
    }

    @Override
    public String getResetUrl() {
        return "";
    }

    @Override
    public String getHelpUrl() {
        return "";
    }

    @Override
    public String getFeedbackUrl() {
        return "";
    }

    @Override
    public String getAboutUrl() {
        // Returns null, unlike the other URL getters, which return empty strings.
        return null;
    }

    @Override
    public String getTagline() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }
}
