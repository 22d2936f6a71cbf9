/*
 * Supplies the AppContextProvider configuration that MainApplication hands over at start. Each
 * string setting comes from a call to StringDecoder.decode with a pair of zero-length byte arrays.
 * The five numeric settings are literal zeros.
 */
package com.syvetor.main;

import unnamed.AppContextProvider;
import unnamed.StringDecoder;

/**
 * Has no fields, so nothing is cached between calls. Every getter works its value out again each
 * time, and any two instances answer the same.
 */
public class MainAppConfig implements AppContextProvider.Config {
    @Override
    public int getSchemaVersion() {
        // A literal 0 that is not decoded. The timeout, retry, poll and report-limit settings are
        // fixed literals in the same way.
        return 0;
    }

    @Override
    public String getBaseUrl() {
        // Both arguments are new arrays made on each call. Every string getter in this class
        // passes decode the same pair, so none of them differs from another in its inputs.
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getLoginPath() {
        // This is its own decode call. No getter here joins its value to another, so a path is
        // never prefixed with getBaseUrl's result in this class.
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getLogoutPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getRefreshPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getProfilePath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getSearchPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getUploadPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getDownloadPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getPingPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getStatusPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getListPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getDetailPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getCreatePath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getUpdatePath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getDeletePath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getExportPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getImportPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getSyncPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getResetPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getVerifyPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getConfirmPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getCancelPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getReportPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getFeedbackPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getHelpPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getAboutPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public long getTimeoutMillis() {
        // The only long-typed setting, returned as the literal 0L.
        return 0L;
    }

    @Override
    public String getTenantId() {
        // Tenant, region and locale settings each go through the same decode call as the paths
        // above.
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getRegionCode() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getLocaleTag() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getSessionPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getReadHost() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getConnectHost() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getChannelName() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public int getMaxRetries() {
        // A literal 0 like the schema version. Nothing in this class turns it into a count or a
        // delay.
        return 0;
    }

    @Override
    public String getClientId() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getProxyUser() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getAuthToken() {
        // The credential and key-named getters below are decoded per call in the same way, from
        // the same kind of inputs. Nothing is stored in a field.
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getProxyHost() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getClientSecret() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getRedirectUri() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getScopeList() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getGrantType() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getNonceValue() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getSessionCookie() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getHashAlgorithm() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getSaltValue() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getKeyAlias() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getKeyStorePath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getKeyPassword() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getTrustStorePath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getTrustPassword() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getCipherSuite() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getDigestName() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getBackupPath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getSslProtocol() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getCachePath() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getHostnameVerifier() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public int getPollInterval() {
        // A literal 0, returned as an int.
        return 0;
    }

    @Override
    public String getBatchToken() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getExtraParams() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public String getReportUrl() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public int getReportLimit() {
        // A literal 0, the last numeric setting in the class.
        return 0;
    }

    @Override
    public String getFlavor() {
        // Decoded like the other strings, with the same zero-length inputs.
        return StringDecoder.decode(new byte[0], new byte[0]);
    }
}
