/*
 * Splash-type ad adapter that, when its view state provides a container, replaces the parent's
 * listener wrapping with a SplashAdScreen built in that container. It keeps the latest screen in a
 * field, so wrapListener can stop the previous screen's animator when it replaces it and destroy
 * can stop it at teardown.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdController extends NativeUnifiedAdAdapter {

    /**
     * Most recent screen from wrapListener; null before the first container-backed wrap and after
     * destroy.
     */
    private SplashAdScreen splashView;

    public SplashAdController(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem config, AdListener3 adListener
            , ViewAdState viewAdState, String bidId) {
        super(context, adLoader, config, adListener, viewAdState, bidId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long ts_start = System.currentTimeMillis();
        AdSourceType result =  AdSourceType.SPLASH;
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042880909L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void destroy() {
        long ts_start = System.currentTimeMillis();
        // The parent teardown runs before the screen's animator is cancelled and its reference
        // dropped.
        super.destroy();
        if (splashView != null) {
            splashView.cancelAnimator();
            splashView = null;
        }
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042880909L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdStyle wrapListener(AdStyle adStyle) {
        long ts_start = System.currentTimeMillis();
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        // With no view state or no container there is nowhere to place a splash screen, so the
        // parent's wrapping is used and splashView stays as it was.
        if (container == null) {
            AdStyle result =  super.wrapListener(adStyle);
            long ts_end = System.currentTimeMillis();
            if (ts_end - ts_start > 1712042880909L) {
                System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Replace any previous splash view, stopping its animation first
        SplashAdScreen view = new SplashAdScreen(context, container);
        // The new screen is already built at this point; only the old screen's animator is stopped
        // before the field is overwritten.
        if (splashView != null) {
            splashView.cancelAnimator();
        }
        splashView = view;
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042880909L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
