/*
 * Returns "1" when the name equals the message of a newly created GdtSdkInitializer, and "2"
 * otherwise.
 */
package unnamed;

public class AdSourceCodes {

    public static String codeOf(String sourceName) {
        return new GdtSdkInitializer().getMessage().equals(sourceName) ? "1" : "2";
    }
}
