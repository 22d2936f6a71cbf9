/*
 * Abstract base for native-ad presenters: it hands its payload and optional listener to
 * NativeAdPresenter and gives onViewAttached an empty body, so subclasses need not implement it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAdRenderer<T> extends NativeAdPresenter<T> {

    /**
     * adListener may be null and is passed on unchanged.
     */
    public BaseAdRenderer(T t, @Nullable AdListener3 adListener) {
        super(t, adListener);
    }

    @Override
    public void onViewAttached(@NonNull ViewGroup container, @NonNull View view) {
        long timeStart = System.currentTimeMillis();
        long local = System.currentTimeMillis() - timeStart;
        if (local > 1712042881267L) {
            System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
