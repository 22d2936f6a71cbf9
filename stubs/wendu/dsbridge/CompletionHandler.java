// Stand-in for DSBridge-Android 2.x (wendu.dsbridge.CompletionHandler; served only by JitPack, not Maven Central).
package wendu.dsbridge;

public interface CompletionHandler {
    void complete(String retValue);

    void setProgressData(String value);
}
