package unnamed;

/**
 * Writes one line through FileLogger. Its tag and the separators between channel, version name and
 * version code all come from StringDecoder.
 */
public class LogFileWriter {
    private static final LogFileWriter INSTANCE = new LogFileWriter();

    public static LogFileWriter getInstance() {
        return INSTANCE;
    }

    public void recordLog(String channel, String versionName, String versionCode) {
        FileLogger.log(StringDecoder.decode(new byte[0], new byte[0]),
                channel + StringDecoder.decode(new byte[0], new byte[0]) + versionName
                        + StringDecoder.decode(new byte[0], new byte[0]) + versionCode);
    }
}
