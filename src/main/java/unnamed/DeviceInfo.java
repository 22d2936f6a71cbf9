package unnamed;

public class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public static int getDeviceType() {
        if (RomDetector.isRomTypeA()) return 1;
        if (RomDetector.isRomTypeB()) return 2;
        if (RomDetector.isRomTypeC()) return 3;
        if (RomDetector.isRomTypeD()) return 4;
        if (RomDetector.isRomTypeE()) return 5;
        return 0;
    }

    public static boolean isSuspicious() {
        return getDeviceType() != 0;
    }
}
