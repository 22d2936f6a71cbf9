/*
 * Plain record of one ad platform: its name, description and source id, plus its initializer and
 * loader-provider classes.
 */
package unnamed;

public class AdPlatformInfo {
    public String platformName;
    public Class<?> initializerClass;
    public Class<?> loaderProviderClass;
    public int sourceId;
    public String platformDesc;
}
