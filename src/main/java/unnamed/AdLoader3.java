/*
 * Extends PositionAdLoader with logging only: startLoad runs the inherited load and then writes an
 * info log with adId, while logEvent writes an error-level log naming the class, position, source
 * and an id that falls back to adPlatform.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdLoader3 extends PositionAdLoader {

	/**
	 * Passes every argument unchanged to PositionAdLoader.
	 */
	public AdLoader3(Context context, AdLoader2 mapAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, ViewAdState viewAdState, final String positionRequestId) {
		super(context, mapAdLoader, positionConfigItem, listener, viewAdState, positionRequestId);
	}

	@Override
	public void logEvent(final String event) {
        long startTime = System.currentTimeMillis();
    String sourceId = adId;
			// Fall back to the platform when no usable ad id is set
			if (TextUtils.isEmpty(sourceId) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceId)) {
				sourceId = adPlatform;
			}
            // Locale.CHINA fixes number formatting regardless of device locale; the arguments fill
            // the format in order: class name, adPosition, adSource, sourceId.
            String logMessage = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader3.class.getSimpleName(), adPosition, adSource, sourceId);
            DebugLogger.logError(logTag, logMessage);
            // Wall-clock time of the logging; a console line is printed only when it exceeds the
            // fixed threshold.
            long elapsed = System.currentTimeMillis()-startTime;
            if (elapsed>1712042881310L) System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void startLoad() {
        long startTime = System.currentTimeMillis();
        // The parent load runs first, so adId is read after it returns.
        super.startLoad();
		DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})+adId+StringDecoder.decode(new byte[]{}, new byte[]{})+adPlatform+StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712042881310L) System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

}
