/*
 * Holds settings as public static final values that are fixed once, when the class is initialized,
 * and never reassigned afterward. The JVM runs the field initializers top to bottom, so the first
 * nine values come from StringDecoder.decode calls and the rest from getters on the object
 * returned by AppContextProvider.getInstance().getConfig(). None of these initializers is a
 * compile-time constant, so other classes read the fields at run time, and the first such read
 * triggers this whole initialization. AppContextProvider must therefore be ready to return its
 * configuration before any code touches AppConfig.
 */
package unnamed;

/**
 * Configuration holder for application settings. The first values are decoded
 * from byte data; the rest are read once from the configuration supplied by
 * AppContextProvider when the class is initialized.
 */
public class AppConfig {

    /**
     * Each decoded name comes from passing two byte arrays to StringDecoder.decode; the result is
     * computed once here and then shared by every reader of the field, so decoding happens only
     * during class initialization.
     */
    public static final String headerName = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String cookieName = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String tokenParam = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String userAgent = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String hostName = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String pathPrefix = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String apiKeyName = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String signatureName= StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String versionHeader = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * From here on, each field makes its own getInstance().getConfig() call and reads one getter,
     * in declaration order. If any of these calls throws, or getConfig returns null, class
     * initialization fails with ExceptionInInitializerError, and later uses of AppConfig in the
     * same class loader fail with NoClassDefFoundError, so none of these values can be read.
     */
    public static final int schemaVersion = AppContextProvider.getInstance().getConfig().getSchemaVersion();

    public static final String baseUrl =  AppContextProvider.getInstance().getConfig().getBaseUrl();

    public static final String loginPath = AppContextProvider.getInstance().getConfig().getLoginPath();

    public static final String logoutPath = AppContextProvider.getInstance().getConfig().getLogoutPath();

    public static final String refreshPath = AppContextProvider.getInstance().getConfig().getRefreshPath();

    public static final String profilePath = AppContextProvider.getInstance().getConfig().getProfilePath();

    public static final String searchPath = AppContextProvider.getInstance().getConfig().getSearchPath();

    public static final String uploadPath = AppContextProvider.getInstance().getConfig().getUploadPath();

    public static final String downloadPath = AppContextProvider.getInstance().getConfig().getDownloadPath();

    public static final String pingPath = AppContextProvider.getInstance().getConfig().getPingPath();

    public static final String statusPath = AppContextProvider.getInstance().getConfig().getStatusPath();

    public static final String listPath = AppContextProvider.getInstance().getConfig().getListPath();

    public static final String detailPath = AppContextProvider.getInstance().getConfig().getDetailPath();

    public static final String createPath = AppContextProvider.getInstance().getConfig().getCreatePath();

    public static final String updatePath = AppContextProvider.getInstance().getConfig().getUpdatePath();

    public static final String deletePath = AppContextProvider.getInstance().getConfig().getDeletePath();

    public static final String exportPath = AppContextProvider.getInstance().getConfig().getExportPath();

    public static final String importPath = AppContextProvider.getInstance().getConfig().getImportPath();

    public static final String syncPath = AppContextProvider.getInstance().getConfig().getSyncPath();

    public static final String resetPath = AppContextProvider.getInstance().getConfig().getResetPath();

    public static final String verifyPath = AppContextProvider.getInstance().getConfig().getVerifyPath();

    public static final String confirmPath = AppContextProvider.getInstance().getConfig().getConfirmPath();

    public static final String cancelPath = AppContextProvider.getInstance().getConfig().getCancelPath();

    public static final String reportPath = AppContextProvider.getInstance().getConfig().getReportPath();

    public static final String feedbackPath = AppContextProvider.getInstance().getConfig().getFeedbackPath();

    public static final String helpPath = AppContextProvider.getInstance().getConfig().getHelpPath();

    public static final String aboutPath = AppContextProvider.getInstance().getConfig().getAboutPath();

    /**
     * timeoutMillis is held as a long, while schemaVersion, maxRetries and pollInterval are ints.
     * Every field keeps the value its getter returned at initialization, so a later change in what
     * the getter returns is never seen through the field.
     */
    public static final long timeoutMillis = AppContextProvider.getInstance().getConfig().getTimeoutMillis();

    public static final String tenantId = AppContextProvider.getInstance().getConfig().getTenantId();

    public static final String regionCode = AppContextProvider.getInstance().getConfig().getRegionCode();

    public static final String localeTag = AppContextProvider.getInstance().getConfig().getLocaleTag();

    public static final String sessionPath = AppContextProvider.getInstance().getConfig().getSessionPath();

    public static final String readHost = AppContextProvider.getInstance().getConfig().getReadHost();

    public static final String connectHost= AppContextProvider.getInstance().getConfig().getConnectHost();

    public static final String channelName = AppContextProvider.getInstance().getConfig().getChannelName();

    public static final int maxRetries = AppContextProvider.getInstance().getConfig().getMaxRetries();

    public static final String clientId = AppContextProvider.getInstance().getConfig().getClientId();

    public static final String proxyUser = AppContextProvider.getInstance().getConfig().getProxyUser();

    public static final String authToken = AppContextProvider.getInstance().getConfig().getAuthToken();

    public static final String proxyHost = AppContextProvider.getInstance().getConfig().getProxyHost();

    public static final String clientSecret = AppContextProvider.getInstance().getConfig().getClientSecret();

    public static final String redirectUri = AppContextProvider.getInstance().getConfig().getRedirectUri();

    public static final String scopeList = AppContextProvider.getInstance().getConfig().getScopeList();

    public static final String grantType = AppContextProvider.getInstance().getConfig().getGrantType();

    public static final String nonceValue = AppContextProvider.getInstance().getConfig().getNonceValue();

    public static final String sessionCookie = AppContextProvider.getInstance().getConfig().getSessionCookie();

    public static final String hashAlgorithm = AppContextProvider.getInstance().getConfig().getHashAlgorithm();

    public static final String saltValue = AppContextProvider.getInstance().getConfig().getSaltValue();

    public static final String keyAlias = AppContextProvider.getInstance().getConfig().getKeyAlias();

    public static final String keyStorePath = AppContextProvider.getInstance().getConfig().getKeyStorePath();

    public static final String keyPassword = AppContextProvider.getInstance().getConfig().getKeyPassword();

    public static final String trustStorePath = AppContextProvider.getInstance().getConfig().getTrustStorePath();

    public static final String trustPassword = AppContextProvider.getInstance().getConfig().getTrustPassword();

    public static final String cipherSuite = AppContextProvider.getInstance().getConfig().getCipherSuite();

    public static final String digestName = AppContextProvider.getInstance().getConfig().getDigestName();

    public static final String backupPath = AppContextProvider.getInstance().getConfig().getBackupPath();

    public static final String sslProtocol = AppContextProvider.getInstance().getConfig().getSslProtocol();

    public static final String cachePath = AppContextProvider.getInstance().getConfig().getCachePath();

    public static final String hostnameVerifier = AppContextProvider.getInstance().getConfig().getHostnameVerifier();

    public static final int pollInterval = AppContextProvider.getInstance().getConfig().getPollInterval();

    public static final String batchToken = AppContextProvider.getInstance().getConfig().getBatchToken();

    /**
     * As the last initializer of the outer class, once this returns every outer field is assigned.
     * Any code reached from these getters that reads AppConfig during initialization on the same
     * thread sees null, 0 or 0L for fields not yet assigned.
     */
    public static final String extraParams = AppContextProvider.getInstance().getConfig().getExtraParams();

    /* Report settings. */
    public static class ReportConfig {
        /**
         * ReportConfig is a separate class, so its two initializers run only when one of its
         * fields is first read, not when AppConfig initializes. Reading it also does not force
         * AppConfig to initialize, and its values reflect the configuration at that later moment.
         */
        public static final String reportUrl = AppContextProvider.getInstance().getConfig().getReportUrl();
        /**
         * reportLimit is read after reportUrl, under the same failure rule as the outer fields. A
         * throw here makes ReportConfig unusable, while AppConfig's own fields, if already
         * initialized, remain readable.
         */
        public static final int reportLimit = AppContextProvider.getInstance().getConfig().getReportLimit();
    }
}
