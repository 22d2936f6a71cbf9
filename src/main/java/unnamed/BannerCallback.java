package unnamed;

/**
 * A callback that receives one int value to display.
 */
public interface BannerCallback {

    void displayValue(int value);
}
