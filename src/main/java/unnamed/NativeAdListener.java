package unnamed;

/**
 * Receives a float ratio and binds data from a NativeAdPresenter.
 */
public interface NativeAdListener {

    void setRatio2(float ratio);

    void bindData(NativeAdPresenter<?> presenter);
}
