/*
 * Shows a native ad's image in the ImageView given at construction by passing the presenter's
 * first image URL to Universal Image Loader with the shared display config, and times how long the
 * call takes.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.widget.ImageView;

import java.util.List;

public class ImageLoadAction extends AbstractAspectRatio {
    private ImageView imageView;

    public ImageLoadAction(ImageView imgImg) {
        imageView = imgImg;
    }

    @Override
    public void bindData(NativeAdPresenter<?> presenter) {
        long startTime = System.currentTimeMillis();
        if (imageView != null) {
            List<String> adImages = presenter.getImageUrls();
            // Only the first URL is used; a null view, a null list or an empty list means no load
            // is started.
            if (adImages != null && !adImages.isEmpty()) {
                ImageLoader.getInstance().displayImage(adImages.get(0), imageView, ImageLoaderHolder.getConfig());
            }
        }
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 1712042881431L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
