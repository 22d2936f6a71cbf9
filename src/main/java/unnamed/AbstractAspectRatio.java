/*
 * Base for native ad listeners that holds the media aspect ratio in a public field. The field
 * starts at zero until setRatio2 stores a value, such as DEFAULT_ASPECT_RATIO, which is 16/9 ≈
 * 1.778.
 */
package unnamed;

public abstract class AbstractAspectRatio implements NativeAdListener {

    /**
     * Default aspect ratio for media (16:9)
     */
    public static final float DEFAULT_ASPECT_RATIO = 16f / 9f;

    /**
     * Current media aspect ratio
     */
    public float ratio;

    @Override
    public void setRatio2(float ratio) {
        long startTime = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881431L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
