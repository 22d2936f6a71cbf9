package unnamed;

public interface AppConfig3 extends AppComponent {
    int getMode();

    boolean useDefaultDeviceId();

    String getCustomDeviceId();

    int getSdkVersion();

    String getSdkPackage();

    String getCategory();

    String getChannel();

    int getSDKVersionCode();

    String getAccessEndpoints();

    String getRunMode();

    String getServiceFlag();

    String getOsType();

    String getAppKey();

    Object getExtraParam();
}
