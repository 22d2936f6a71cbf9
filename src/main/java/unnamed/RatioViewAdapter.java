/*
 * A banner renderer for a RatioLayout container. Before delegating to BannerImageRender's binding,
 * it pushes the inherited ratio onto the layout when the ratio is positive.
 */
package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioViewAdapter extends BannerImageRender {

  public RatioViewAdapter(RatioLayout container) {
    super(container);
  }

  @Override
  public void bindData(NativeAdPresenter<?> presenter) {
    long startTime = System.currentTimeMillis();
    try {
      // A ratio of zero or below leaves the layout's current ratio unchanged.
      if (ratio > 0 && container instanceof RatioLayout) {
        ((RatioLayout) container).setRatio(ratio);
      }
      super.bindData(presenter);
    } finally {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712042881431L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
