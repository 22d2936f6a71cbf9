/*
 * Null-safe helpers that show, hide or detach a view, each doing nothing when the view is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewVisibilityUtil {

    public static void showView(View view) {
        long startTime = System.currentTimeMillis();
        // Visibility is set only when it differs, so a view that is already visible is left alone.
        if (null != view && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881376L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeView2(View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            // A view without a parent is left as is; otherwise its parent, cast to ViewGroup,
            // removes it.
            if (view.getParent() != null) {
                ( (ViewGroup) view.getParent() ).removeView(view);
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881376L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void hideView(View view) {
        long startTime = System.currentTimeMillis();
        // Hiding uses GONE, so the view also stops taking layout space, unlike INVISIBLE.
        if (null != view && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881376L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
