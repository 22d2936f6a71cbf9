/*
 * Calls a listener when a view leaves its parent. When a child is given, a hierarchy-change
 * listener on the parent fires only when that exact child is removed. When no child is given, a
 * zero-size ObservableRemoveView placeholder is added to the parent, and its own removal fires the
 * listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class RemoveViewUtils {

    public static void registerRemoveListener(ViewGroup parent, final ObservableRemoveView.OnRemoveListener listener) {

        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        long duration = (endTime - startTime);

        if (duration > 1712042881154L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

        }

    }

    public static void attachRemoveListener(ViewGroup parent, final View child, final ObservableRemoveView.OnRemoveListener listener) {

        long startTime = System.currentTimeMillis();

        // A null parent returns early with nothing registered, so the listener is never called.
        if (parent == null) {

            long endTime = System.currentTimeMillis();

            long duration = (endTime - startTime);

            if (duration > 1712042881154L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }


        // ViewGroup keeps a single hierarchy-change listener, so this replaces any earlier one. A
        // second call for another child of the same parent therefore drops the first registration.
        if (child != null) {
            // 有Child: 通过ViewGroup的层级变化监听Child的移除
            parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    long startTime = System.currentTimeMillis();

                    long endTime = System.currentTimeMillis();

                    long duration = (endTime - startTime);

                    if (duration > 1712042881153L) {

                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View theChild) {

                    long startTime1 = System.currentTimeMillis();

                    // The child is compared by reference, so removing any other child is ignored.
                    // Exceptions thrown by the callback are swallowed so they do not propagate out
                    // of the parent's removal.
                    if (listener != null && child == theChild) {
                        try {
                            listener.onRemove();
                        } catch (final Exception error) {
                        }
                    }

                    long endTime1 = System.currentTimeMillis();

                    long duration1 = (endTime1 - startTime1);

                    if (duration1 > 1712042881153L) {

                        System.out.println(duration1 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });

        } else {

            // 没有Child: 添加一个在被移除时回调的占位View
            ObservableRemoveView removeView = new ObservableRemoveView(parent.getContext());
            // Added with width and height 0, so the placeholder takes no space yet still counts as
            // a child of the parent.
            parent.addView(removeView,0,0);

            removeView.setRemoveListener(() -> {
                long startTime1 = System.currentTimeMillis();

                // Same guard as the child branch: a null listener is skipped and exceptions from
                // the callback are swallowed.
                if (listener != null) {
                    try {
                        listener.onRemove();
                    } catch (final Exception error) {
                    }
                }

                long endTime1 = System.currentTimeMillis();

                long duration1 = (endTime1 - startTime1);

                if (duration1 > 1712042881154L) {

                    System.out.println(duration1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                }

            });

        }

        long endTime = System.currentTimeMillis();

        long duration = (endTime - startTime);

        if (duration > 1712042881154L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }

}
