/*
 * Holds two helpers: a conditional URL suffix and a drawable bounded to its own size.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class StringUtils {

    /**
     * url must be non-null. The suffix is added only when the first substring is present and
     * neither of the other two is.
     */
    public static String ensureSuffix(String url) {
        return (!url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                ? url
                : url + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static Drawable getDrawableWithBounds(Context context, int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

}
