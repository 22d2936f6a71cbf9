/*
 * Requests one decoded runtime permission. Once it is granted, a debug panel holding an
 * information-edit item is shown. A denial always shows a toast, and a permanent denial also shows
 * a dialog. A static helper separately maps the device prefix from DeviceInfoProvider to a display
 * label.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {
    /**
     * Host for the dialog, the toast and the edit item; the rationale lambda's parameter shadows
     * it, but the callback methods see this field.
     */
    private  Activity activity;

    public DebugPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission() {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The panel is built on the application context, while the edit item comes
                        // from the held activity.
                        AdBuilderFactory.createAdBuilder(AppUtils3.getApplication())
                                .setModel(DebugModel.newDebugModel(AppUtils3.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.createItem(activity)))
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Only permanently denied permissions get the dialog; the toast below
                        // shows on every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils3.showDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastHelper.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }


    /**
     * Checks four candidates in order, one of them AppConfig.authToken, and returns the label of
     * the first match, or an empty string when none match. The prefix is only passed into equals,
     * never dereferenced.
     */
    public static String getEnvironmentLabel() {
        String type = DeviceInfoProvider.getPrefix(true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AppConfig.authToken.equals(type)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

}
