/*
 * Requests a runtime permission and, once it is granted, collects debug models from several
 * sources into one store and flushes it. If the permission is denied, it shows a toast, and also a
 * dialog when any permission was denied forever. The permission request screen is switched to full
 * screen through the theme callback.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {
    public static void showDebugMenu(final Activity activity) {
        // The permission name comes from StringDecoder. The rationale callback answers by
        // requesting again with true, so the request is repeated instead of being dropped.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((transActivity, shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Every model here is built from the calling activity each time the menu opens, so
                // each call works with fresh models rather than cached ones.
                DebugModel debugModel = InformationDisplay.getDebugModel(activity);
                DebugModel createRoute = new DebugCreateRoute().getDebugModel(activity);
                DebugModel createAd = new DebugCreateJump().getDebugModel(activity);
                DebugModel createJumpAd = new DebugCreateJumpAd().getDebugModel(activity);
                DebugModel rewardUser = InformationEdit.getDebugModel(activity);

                // The store is created from the application context, not the activity. Its first
                // entry is a new model wrapping the edit item, and the rest follow in the order of
                // these add calls.
                DebugModelStore adBuilder = AdBuilderFactory.createAdBuilder(AppUtils3.getApplication()).add(DebugModel
                    .newDebugModel(AppUtils3.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .appendItem(InformationEdit.createEditItem(activity)))
                    .add(createJumpAd)
                        .add(debugModel)
                        .add(createRoute)
                        .add(createAd)
                        .add(rewardUser)
                        .add(FunctionSwitch.getDebugModel());
                // The component provider's model is optional: a null result is skipped rather than
                // added.
                DebugModel signDebug = ComponentManager.Companion.getInstance().getProvider().getDebugModel();
                if (signDebug != null) {
                    adBuilder.add(signDebug);
                }
                // flush runs only after every add, so the optional provider model is included when
                // present.
                adBuilder.flush();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // The dialog appears only when some permission was denied forever. The toast below
                // is shown on every denial.
                if (!permissionsDeniedForever.isEmpty()) {
                    AppUtils3.showDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                ToastHelper.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // This activity is the permission screen passed in by the library. It shadows the
                // outer activity parameter, so the full-screen change applies only to that screen.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }
}
