package unnamed;

/**
 * Callback that receives one AdData2 result through onData.
 */
public interface Listener2 {
    void onData(AdData2 result);
}
