package unnamed;

public class ApplicationConfig {
    private boolean encryptedEndpoint;
    private String supportGroupPackages;
    private String appId;
    private boolean reportDisabled;
    private boolean debugLogEnabled;
    private boolean locationEnabled;
    private boolean required;
    private boolean visible;

    public boolean isEncryptedEndpoint() { return encryptedEndpoint; }
    public void setEncryptedEndpoint(boolean encryptedEndpoint) { this.encryptedEndpoint = encryptedEndpoint; }
    public String getSupportGroupPackages() { return supportGroupPackages; }
    public void setSupportGroupPackages(String supportGroupPackages) { this.supportGroupPackages = supportGroupPackages; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public boolean isReportDisabled() { return reportDisabled; }
    public void setReportDisabled(boolean reportDisabled) { this.reportDisabled = reportDisabled; }
    public boolean isDebugLogEnabled() { return debugLogEnabled; }
    public void setDebugLogEnabled(boolean debugLogEnabled) { this.debugLogEnabled = debugLogEnabled; }
    public boolean isLocationEnabled() { return locationEnabled; }
    public void setLocationEnabled(boolean locationEnabled) { this.locationEnabled = locationEnabled; }
    public boolean isRequired() { return required; }
    public void setRequired(boolean required) { this.required = required; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
}
