/*
 * Requests a single runtime permission through PermissionUtils and, once it is granted, opens a
 * debug panel built from two models. The rationale, callback and theme are all set on the builder
 * before request() starts the flow. The result then arrives in onDenied or onGranted.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper2 {
    
    public static void requestPermissionThenDebug(Activity activity) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).rationale((utilsActivity, shouldRequest) -> {
            // Passing true lets the request go on after the rationale instead of cancelling it.
            shouldRequest.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // The dialog appears only for permissions denied forever, while the toast below
                // shows on every denial.
                if (!deniedForever.isEmpty()) {
                    AppUtils3.showDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }

                ToastHelper.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted(List<String> permissionsGranted) {
                DebugModel securityModel = InformationDisplay.createDebugModel(activity);
                // The second model gets its items from a lambda, so
                // SdkInformationDisplay.createItems runs when that supplier is called.
                DebugModel infoModel = DebugModel.newDebugModel(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
                    return SdkInformationDisplay.createItems(activity);
                });
                AdBuilderFactory.createAdBuilder(AppUtils3.getApplication()).addModel(securityModel).addModel(infoModel).show();
            }
        }).theme((utilsActivity) -> {
            ScreenUtils.setFullScreen(utilsActivity);
        }).request();
    }
}
