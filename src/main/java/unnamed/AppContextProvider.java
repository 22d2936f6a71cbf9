/*
 * An eager singleton holding the Application, inside an AppHolder, and the Config given to init.
 * Until init runs, getConfig returns null and the holder has no application. A later init replaces
 * both. Config is a getter-only interface of paths, hosts, credentials, limits and flags; nothing
 * here reads it, and callers fetch it through getConfig.
 */
package unnamed;

import android.app.Application;

public class AppContextProvider {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    /**
     * A single empty anonymous AppHolder; init is the only place here that sets its application.
     */
    private final AppHolder appHolder = new AppHolder() {
    };
    /**
     * Null until init. It is neither volatile nor guarded by a lock, so init should run before
     * other threads read it.
     */
    private Config config;

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public void init(Application application, Config config) {
        appHolder.setApplication(application);
        this.config = config;
    }

    public AppHolder getAppHolder() {
        return appHolder;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Implementations must supply every getter; this class only stores the instance.
     */
    public interface Config {
        int getSchemaVersion();

        String getBaseUrl();

        String getLoginPath();

        String getLogoutPath();

        String getRefreshPath();

        String getProfilePath();

        String getSearchPath();

        String getUploadPath();

        String getDownloadPath();

        String getPingPath();

        String getStatusPath();

        String getListPath();

        String getDetailPath();

        String getCreatePath();

        String getUpdatePath();

        String getDeletePath();

        String getExportPath();

        String getImportPath();

        String getSyncPath();

        String getResetPath();

        String getVerifyPath();

        String getConfirmPath();

        String getCancelPath();

        String getReportPath();

        String getFeedbackPath();

        String getHelpPath();

        String getAboutPath();

        long getTimeoutMillis();

        String getTenantId();

        String getRegionCode();

        String getLocaleTag();

        String getSessionPath();

        String getReadHost();

        String getConnectHost();

        String getChannelName();

        int getMaxRetries();

        String getClientId();

        String getProxyUser();

        String getAuthToken();

        String getProxyHost();

        String getClientSecret();

        String getRedirectUri();

        String getScopeList();

        String getGrantType();

        String getNonceValue();

        String getSessionCookie();

        String getHashAlgorithm();

        String getSaltValue();

        String getKeyAlias();

        String getKeyStorePath();

        String getKeyPassword();

        String getTrustStorePath();

        String getTrustPassword();

        String getCipherSuite();

        String getDigestName();

        String getBackupPath();

        String getSslProtocol();

        String getCachePath();

        String getHostnameVerifier();

        int getPollInterval();

        String getBatchToken();

        String getExtraParams();

        String getReportUrl();

        int getReportLimit();

        String getFlavor();
    }
}
