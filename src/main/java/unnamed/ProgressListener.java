package unnamed;

import java.io.File;

/**
 * Every method has a default, so implementers override only what they need. onStart forwards to
 * show and onComplete(File) forwards to onSuccess(File); all the other defaults do nothing.
 */
public interface ProgressListener {

    default void onStart() {
        show();
    }

    default void show() {
    }

    default void onProgress(long current, long total) {
    }

    default void onComplete(File output) {
        onSuccess(output);
    }

    default void onSuccess(File file) {
    }

    default void onError(Throwable throwable) {
    }

    default void onProgress(int progress) {
    }

    default void onError(String code) {
    }

    default void onSuccess(String requestID) {
    }

    default void onComplete() {
    }
}
