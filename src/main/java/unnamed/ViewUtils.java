/*
 * Two stateless helpers. One detaches a view from its parent; the other converts
 * density-independent pixels to pixels using the context's display density. Each is timed, with a
 * print only above a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {
    public static void removeFromParent(View view) {
        long start = System.currentTimeMillis();
        if (view != null) {
            ViewParent parent = view.getParent();
            // Only a ViewGroup parent can remove children, so a null view or any other parent type
            // is left untouched.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881657L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public static int dp2px(Context context, float dpValue) {
        long start = System.currentTimeMillis();
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28. The cast truncates toward zero, so negative
        // input differs: -10dp at 1.5 gives -14.5 and then -14.
        final int ret = (int) (dpValue * scale + 0.5f);
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881657L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return ret;
    }
}
