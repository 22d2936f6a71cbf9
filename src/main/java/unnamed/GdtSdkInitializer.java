/*
 * Sets up `GDTAdSdk` as one ad provider behind the `AdLoader2` contract. `loadAd` resolves an app
 * id from the source config, then turns off install-status collection, initializes the SDK,
 * enables multi-process mode and marks the provider loaded. If no app id is found, it logs an
 * error and stops. `attachActivity` asks for any missing runtime permissions on API 23 and above.
 * `reportStatus` passes the privacy consent flag to `GlobalSetting`. The type checks accept ad
 * types 6 and 12, and `canShow` accepts only 6. `getMessage` returns the name that
 * `AdLoaderFactory3` switches on.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends AdLoader2 {
   /**
    * Null until `loadAd` finds an id. It keeps the last resolved value and is read by
    * `getAppIdLogged`.
    */
   private String appId;

   /**
    * Uses `checkSelfPermission` and `requestPermissions`, which exist only from API 23. The only
    * caller, `attachActivity`, guards it with an `SDK_INT` check.
    */
   @TargetApi(Build.VERSION_CODES.M)
   private void requestRequiredPermissions(Activity activity) {
      long timeMillis = System.currentTimeMillis();
      // Only permissions not yet granted are added, so attaching again does not ask for ones the
      // user already allowed.
      List<String> requestPermissions = new ArrayList<>();

      // 权限缺失
      if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
         requestPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
         requestPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
         requestPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // When all three are granted, no request is made and no dialog appears.
      if (requestPermissions.size() > 0) {
         String[] permissions = new String[requestPermissions.size()];
         requestPermissions.toArray(permissions);

         // The system delivers the user's answer to the Activity's permission-result callback with
         // request code 1024.
         activity.requestPermissions(permissions, 1024);
      }
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void reportStatus(boolean status) {
      long timeMillis = System.currentTimeMillis();
      // Consent is set in the SDK before the log line, so the log reflects a setting that is
      // already applied.
      GlobalSetting.setAgreePrivacyStrategy(status);
      DebugLogger.logWarn(null, getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public String getMessage() {
      long timeMillis = System.currentTimeMillis();
      String providerName = StringDecoder.decode(new byte[]{}, new byte[]{});
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return providerName;
   }

   @Override
   public boolean checkState(int adType) {
      long timeMillis = System.currentTimeMillis();
      // Accepts exactly 6 or 12. Any other type, including the 3 or 22 handled by the factory,
      // gives false.
      boolean matches = adType == 6 || adType == 12;
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return matches;
   }

   @Override
   public boolean canShow(int adType) {
      long timeMillis = System.currentTimeMillis();
      // Narrower than `checkState`: type 12 passes `checkState` but gives false here.
      boolean matches = adType == 6;
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return matches;
   }

   @Override
   public String getUnitId() {
      long timeMillis = System.currentTimeMillis();
      String unitId = StringDecoder.decode(new byte[]{}, new byte[]{});
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return unitId;
   }

   @Override
   public void loadAd(Context context, AdSourceConfig sourceConfig) {
      long timeMillis = System.currentTimeMillis();

      String extraAppId = StringDecoder.decode(new byte[]{}, new byte[]{});

      // The config's default id takes priority. The extra-map lookup runs only when this is null
      // or empty, since `TextUtils.isEmpty` covers both.
      this.appId = sourceConfig.getDefaultAppIdResolved();

      if (TextUtils.isEmpty(this.appId)) {
         List<String> appIds = sourceConfig.getExtraMapValue(extraAppId);
         // Only the first listed id is used. A null or empty list leaves `appId` empty.
         if (appIds != null && appIds.size() > 0) {
            this.appId = appIds.get(0);
         }
      }

      // This early return skips SDK init and `setLoaded()`, so the provider stays not loaded for
      // this call.
      if (TextUtils.isEmpty(this.appId)) {
         DebugLogger.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long currentTimeMillis = System.currentTimeMillis() - timeMillis;
         if (currentTimeMillis > 1712042880900L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }
      /**
       * 是否允许sdk收集安装信息
       * true为允许sdk采集安装应用列表，false为不允许
       */
      GlobalSetting.setEnableCollectAppInstallStatus(false);

      // `appId` must already be resolved here, because the SDK is initialized with whatever the
      // field holds.
      GDTAdSdk.init(context, appId);
      // 多进程广告
      MultiProcessFlag.setMultiProcess(true);

      // Reached only after a successful init, so a loaded state always implies a non-empty
      // `appId`.
      setLoaded();
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public String getAppIdLogged() {
      long timeMillis = System.currentTimeMillis();
      // Logs the field before the local copy below shadows the name. The value may be null if
      // `loadAd` has not succeeded.
      DebugLogger.logInfoPlain(null, getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
      String appId = this.appId;
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return appId;
   }

   @Override
   public void attachActivity(Activity activity) {
      long timeMillis = System.currentTimeMillis();
      // The base class handles the Activity first, then permissions are requested on API 23 and
      // above.
      super.attachActivity(activity);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         requestRequiredPermissions(activity);
      }
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public int getPriority() {
      long timeMillis = System.currentTimeMillis();
      long currentTimeMillis = System.currentTimeMillis() - timeMillis;
      if (currentTimeMillis > 1712042880900L) {
         System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // A fixed value that does not depend on load state or ad type.
      return 30002;
   }
}
