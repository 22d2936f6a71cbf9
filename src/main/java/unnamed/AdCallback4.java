/*
 * Callback for position config loads, built from default methods: onSuccess passes through
 * onConfigLoaded to onPositionConfig, and onError passes through onMessage to handleFailure.
 * Overriding the last link of a chain catches every entry point, while overriding an earlier one
 * bypasses the links after it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface AdCallback4 {

    default void onSuccess(PositionConfigBean config) {
        onConfigLoaded(config);
    }

    default void onConfigLoaded(PositionConfigBean config) {
        onPositionConfig(config);
    }

    default void onPositionConfig(PositionConfigBean config) {
    }

    default void onError(int code, String message) {
        onMessage(code, message);
    }

    default void onMessage(int code, String message) {
        handleFailure(code, message);
    }

    default void handleFailure(int code, String message) {
    }
}
