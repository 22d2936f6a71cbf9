/*
 * Wraps an AdEventCallback, hands it to NativeAdViewWrapper, and forwards each of its four
 * overridden calls to it, timing getTextView and setStyle.
 */
package unnamed;

import android.widget.TextView;

public class ForwardingTextHost extends NativeAdViewWrapper implements AdEventCallback {
    /**
     * Also passed to the superclass; the overrides call this field directly.
     */
    public final AdEventCallback delegate;


    public ForwardingTextHost(AdEventCallback delegate) {
        super(delegate);
        this.delegate = delegate;

    }

    @Override
    public TextView getTextView() {
        // Milliseconds are measured around the delegate call and printed only when they exceed
        // threshold; the view returned is the delegate's, unchanged.
        long startTime = System.currentTimeMillis();
        long threshold = 1712042880887L;
        TextView view = this.delegate.getTextView();
        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setStyle(int style) {
        long startTime = System.currentTimeMillis();
        long threshold = 1712042880889L;
        this.delegate.setStyle(style);
        if ((System.currentTimeMillis() - startTime) > threshold) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.delegate.onPageSelected(position);
    }

    @Override
    public void initBannerRender() {
        this.delegate.initBannerRender();
    }
}
