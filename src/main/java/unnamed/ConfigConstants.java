/*
 * Holds server settings: a decoded host string, and a port equal to decoded text parsed as an int
 * plus 100000.
 */
package unnamed;

public interface ConfigConstants {
    public interface ServerSettings {
        public static final String serverHost = StringDecoder.decode(new byte[]{},new byte[]{});
        public static final int portNumber = Integer.parseInt(StringDecoder.decode(new byte[]{},new byte[]{})) + 100000;
    }

}
