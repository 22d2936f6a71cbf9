/*
 * Fetches a splash ad through the com.qq.e SDK's SplashAD and shows it later in a container, on
 * top of the inherited RewardVideoAdapter2 behaviour. loadAd builds a SplashADListener and calls
 * fetchAdOnly; SDK events then come back through that listener, which updates the loaded and
 * tickHandled flags and forwards loaded, shown, clicked, countdown and closed events to the
 * inherited adCallback. doShow checks the container and activity before calling showAd, while
 * onReadyToShow and loadWithSource send the SDK a win or loss notice with a price. The static
 * helpers let the anonymous listener reach private and inherited fields, and several of them
 * return the same field under different names. findExtraJson reads the ad's JSON by reflection
 * through a chain of SDK fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * splashAd is only assigned in loadAd, so loadAd must run before doShow, getResponseData or
 * findExtraJson, which dereference it without a null check; onReadyToShow and loadWithSource check
 * for null and do nothing instead.
 */
public class SplashAdLoader3 extends RewardVideoAdapter2 {

   /**
    * Null until loadAd creates it; a later loadAd call replaces it with a new instance and a new
    * listener.
    */
   private SplashAD splashAd;
   /**
    * Within this class it is only set to true, in onADLoaded; onNoAD reads it to tell an error
    * after a successful load apart from a failed load.
    */
   private boolean loaded;
   /**
    * Keeps onAdCloseStart to a single call per instance; it starts false and the tick handler sets
    * it to true after the first qualifying tick.
    */
   private boolean tickHandled;

   /**
    * All arguments go straight to the superclass, which is assumed to fill the inherited fields
    * used here, such as tag, adCallback, adState, context, unitId and placementId.
    */
   public SplashAdLoader3(Context context, AdLoader2 loader2, PositionConfigBean.PositionConfigItem config, AdListener3 adListener, ViewAdState adState, String adCode) {
      super(context, loader2, config, adListener, adState, adCode);
   }

   /**
    * Returns its argument, so a caller can use the assignment as an expression.
    */
   public static boolean setTickHandled(SplashAdLoader3 loader, boolean tickHandled) {
      long l1= System.currentTimeMillis();
      loader.tickHandled = tickHandled;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tickHandled;
   }

   /**
    * Forwards the message to the inherited reportFailure; onNoAD uses this only when an ad had
    * already loaded.
    */
   public static void notifyFailure(SplashAdLoader3 splashAdLoader, String message) {
      long l1= System.currentTimeMillis();
      splashAdLoader.reportFailure(message);
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Calls the inherited finishLoad; onNoAD calls it last, after the failure has been reported.
    */
   public static void tryNextAd(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      splashAdLoader.finishLoad();
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Returns the inherited tag, as getPlacementId, getAdSlotKey, getSlotCode, getAdCode and
    * getSlotTag also do; the different names carry no different value.
    */
   public static String getSlotId(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      String str=splashAdLoader.tag;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   public static String getPlacementId(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      String str=splashAdLoader.tag;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   /**
    * Returns the inherited adCallback, which every AdListener3 getter in this class returns, so
    * the listener's null check on one getter also covers the call made through another.
    */
   public static AdListener3 getTickListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   public static String getAdSlotKey(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      String str=splashAdLoader.tag;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   /**
    * Read by the tick handler before it notifies, so onAdCloseStart fires only while this is still
    * false.
    */
   public static boolean isTickHandled(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      boolean bool=splashAdLoader.tickHandled;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return bool;
   }

   public static AdListener3 getPresentListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   public static AdListener3 getDismissListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   public static String getSlotCode(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      String str=splashAdLoader.tag;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   public static String getAdCode(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      String str=splashAdLoader.tag;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   /**
    * Writes the inherited loading field and returns the argument; onNoAD uses it to clear loading
    * once the SDK reports no ad.
    */
   public static boolean setLoading(SplashAdLoader3 splashAdLoader, boolean loading) {
      long l1= System.currentTimeMillis();
      splashAdLoader.loading = loading;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return loading;
   }

   public static AdListener3 getLoadListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   /**
    * Forwards to the inherited notifyLoadFailed; used on the branch where no ad had been loaded.
    */
   public static void notifyFallback(SplashAdLoader3 splashAdLoader, String message) {
      long l1= System.currentTimeMillis();
      splashAdLoader.notifyLoadFailed(message);
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Shows the fetched ad only when adState and its container exist, the container is attached to
    * a window, and the activity is non-null and not finishing; otherwise it reports a failure
    * instead of showing.
    */
   private void showSplash(Activity activity) {
      boolean isActivitytrue;
      long l1 = System.currentTimeMillis();
      ViewAdState adState = this.adState;
      // Null checks run first so getContainer is never called on a null adState.
      boolean isAdState = adState != null && adState.getContainer() != null;
      boolean isActivity = activity != null && !activity.isFinishing();
      // Because of short-circuit evaluation, isAttachedToWindow is reached only after isAdState
      // has confirmed a non-null container; for example a finishing activity with an attached
      // container still takes this branch and yields false.
      if (!isAdState || !this.adState.getContainer().isAttachedToWindow() || !isActivity) {
         isActivitytrue = false;
      } else {
         isActivitytrue= true;
      }
      DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{},new byte[]{}) + isActivitytrue);
      if (isActivitytrue) {
         // Requires splashAd from an earlier loadAd; the SDK renders the ad fetched by fetchAdOnly
         // into this container.
         this.splashAd.showAd(this.adState.getContainer());
      } else {
         DebugLogger.logError(null, StringDecoder.decode(new byte[]{},new byte[]{}));
         // The failure path reports code -500 through notifyError and then also calls
         // reportFailure, so listeners get both the error and the failure message.
         this.notifyError(-500, StringDecoder.decode(new byte[]{},new byte[]{}));
         this.reportFailure(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static AdListener3 getExposureListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   public static String getSlotTag(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      String str=splashAdLoader.tag;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   /**
    * Gives the listener access to the private splashAd so it can read price and extra info once
    * the SDK reports a load.
    */
   public static SplashAD getSplashAd(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      SplashAD splashAD=splashAdLoader.splashAd;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return splashAD;
   }

   public static AdListener3 getClickListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   public static AdListener3 getDismissCallback(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   public static AdListener3 getClickCallback(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   public static AdListener3 getEventListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   /**
    * Called only from onADLoaded with true; returns its argument.
    */
   public static boolean setLoaded(SplashAdLoader3 splashAdLoader, boolean loaded) {
      long l1= System.currentTimeMillis();
      splashAdLoader.loaded = loaded;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return loaded;
   }

   public static AdListener3 getNoAdListener(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      AdListener3 iADListener=splashAdLoader.adCallback;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880919L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return iADListener;
   }

   /**
    * Read by onNoAD to choose between the error-after-load branch and the load-failure branch.
    */
   public static boolean isLoaded(SplashAdLoader3 splashAdLoader) {
      long l1= System.currentTimeMillis();
      boolean bool=splashAdLoader.loaded;
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return bool;
   }

   /**
    * Only fetches; nothing is displayed until doShow, and every outcome arrives asynchronously
    * through the listener built here.
    */
   @Override
   public void loadAd() {
      long l1= System.currentTimeMillis();
      SplashADListener listener = new SplashADListener() {
         @Override // com.qq.e.ads.splash.SplashADListener
         public void onADDismissed() {
            long l1= System.currentTimeMillis();
            DebugLogger.logInfoPlain(SplashAdLoader3.getAdSlotKey(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both getters return adCallback, so this check guards the onAdClosed call made
            // through the other getter.
            if (SplashAdLoader3.getDismissCallback(SplashAdLoader3.this) != null) {
               SplashAdLoader3.getDismissListener(SplashAdLoader3.this).onAdClosed();
            }
            long l= System.currentTimeMillis()-l1;
            if (l>1712042880917L) {
               System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override // com.qq.e.ads.splash.SplashADListener
         public void onADPresent() {
            long l1= System.currentTimeMillis();
            DebugLogger.logInfoPlain(SplashAdLoader3.getSlotCode(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // onAdShowed is sent on present; the separate exposure callback below only logs.
            if (SplashAdLoader3.getExposureListener(SplashAdLoader3.this) != null) {
               SplashAdLoader3.getPresentListener(SplashAdLoader3.this).onAdShowed();
            }
            long l= System.currentTimeMillis()-l1;
            if (l>1712042880918L) {
               System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override // com.qq.e.ads.splash.SplashADListener
         public void onADExposure() {
            long l1= System.currentTimeMillis();
            DebugLogger.logInfoPlain(SplashAdLoader3.getAdCode(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l= System.currentTimeMillis()-l1;
            if (l>1712042880918L) {
               System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override // com.qq.e.ads.splash.SplashADListener
         public void onADClicked() {
            long l1= System.currentTimeMillis();
            DebugLogger.logInfoPlain(SplashAdLoader3.getSlotId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same null guard as the other events: both calls read adCallback.
            if (SplashAdLoader3.getClickCallback(SplashAdLoader3.this) != null) {
               SplashAdLoader3.getEventListener(SplashAdLoader3.this).onAdClicked();
            }
            long l= System.currentTimeMillis()-l1;
            if (l>1712042880918L) {
               System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override // com.qq.e.ads.splash.SplashADListener
         public void onADTick(long j) {
            long l1= System.currentTimeMillis();
            // Notify once when the countdown is about to end
            if (j <= 900 && SplashAdLoader3.getClickListener(SplashAdLoader3.this) != null && !SplashAdLoader3.isTickHandled(SplashAdLoader3.this)) {
               // Fires when the countdown value drops to 900 or below; with ticks of 3000, 2000,
               // 1000, 800 and 0, only 800 notifies. If adCallback is null at that tick the flag
               // stays false, so a later tick can still notify.
               DebugLogger.logInfoPlain(SplashAdLoader3.getPlacementId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + j);
               SplashAdLoader3.getTickListener(SplashAdLoader3.this).onAdCloseStart();
               // The flag is set after the callback, so an exception thrown by onAdCloseStart
               // leaves it false and a later tick would retry.
               SplashAdLoader3.setTickHandled(SplashAdLoader3.this, true);
            }
            long l= System.currentTimeMillis()-l1;
            if (l>1712042880918L) {
               System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override // com.qq.e.ads.splash.SplashADListener
         public void onADLoaded(long j) {
            long l1= System.currentTimeMillis();
            // The price comes from the SDK's getECPM and getECPMLevel and is reported before
            // loaded is set and before the listener hears onAdLoaded.
            SplashAdLoader3.this.reportPrice(SplashAdLoader3.getSplashAd(SplashAdLoader3.this).getECPM(), SplashAdLoader3.getSplashAd(SplashAdLoader3.this).getECPMLevel());
            SplashAdLoader3.setLoaded(SplashAdLoader3.this, true);
            SplashAdLoader3 splashAdLoader3 = SplashAdLoader3.this;
            // Hands the SDK's extra info to the inherited handleExtras before the loaded callback,
            // so that data is in place when listeners react.
            splashAdLoader3.handleExtras(SplashAdLoader3.getSplashAd(splashAdLoader3).getExtraInfo());
            // Guarded like the other events; both getters return the same adCallback.
            if (SplashAdLoader3.getLoadListener(SplashAdLoader3.this) != null) {
               SplashAdLoader3.getNoAdListener(SplashAdLoader3.this).onAdLoaded();
            }
            long l= System.currentTimeMillis()-l1;
            if (l>1712042880918L) {
               System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override // com.qq.e.ads.splash.SplashADListener
         public void onNoAD(AdError adError) {
            long l1= System.currentTimeMillis();
            // A null adError falls back to code 500 and an empty message, so the log line and the
            // callbacks below always get values.
            int iErrorCode = adError != null ? adError.getErrorCode() : 500;
            String strErrorMsg = adError != null ? adError.getErrorMsg() : "";
            DebugLogger.logError(SplashAdLoader3.getSlotTag(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + iErrorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + strErrorMsg);
            // Loading is cleared on both branches below.
            SplashAdLoader3.setLoading(SplashAdLoader3.this, false);
            // If an ad had already loaded, the failure is passed on through notifyError and
            // reportFailure; otherwise the load-failure path runs. For example, code 5004 arriving
            // before onADLoaded takes the else branch.
            if (SplashAdLoader3.isLoaded(SplashAdLoader3.this)) {
               SplashAdLoader3.this.notifyError(iErrorCode, strErrorMsg);
               SplashAdLoader3.notifyFailure(SplashAdLoader3.this, iErrorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + strErrorMsg);
            } else {
               // On the load-failure path, this call comes first, then notifyLoadFailed with the
               // "code + message" text, and finishLoad runs last.
               SplashAdLoader3.this.replaceMacrosAndFire("", 0, 3);
               SplashAdLoader3.notifyFallback(SplashAdLoader3.this, iErrorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + strErrorMsg);
               SplashAdLoader3.tryNextAd(SplashAdLoader3.this);
            }
            long l= System.currentTimeMillis()-l1;
            if (l>1712042880918L) {
               System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
      };
      // An empty or null placementId selects the four-argument constructor; otherwise placementId
      // is passed as a fifth argument. Both pass the same listener and 5000.
      if (TextUtils.isEmpty(this.placementId)) {
         this.splashAd=new SplashAD(this.context, this.unitId, listener, 5000);
      } else {
         this.splashAd=new SplashAD(this.context, this.unitId, listener, 5000, this.placementId);
      }
      // Starts the request without displaying it; display happens later through showAd in
      // showSplash.
      this.splashAd.fetchAdOnly();
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Sends the SDK a win notice with the inherited finalPrice; nothing is sent if loadAd never
    * created splashAd.
    */
   @Override
   public void onReadyToShow() {
      long l1= System.currentTimeMillis();
      LiteAbstractAD ad = this.splashAd;
      if (ad != null) {
         ad.sendWinNotification(this.finalPrice);
      }
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Returns the JSON found by findExtraJson; any reflection or cast failure propagates to the
    * caller as the declared Throwable.
    */
   @Override
   public Object getResponseData() throws Throwable {
      long l1= System.currentTimeMillis();
      JSONObject jSONObjectFindExtraJson = findExtraJson();
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return jSONObjectFindExtraJson;
   }

   /**
    * All checks and the failure reporting happen in showSplash.
    */
   @Override
   public void doShow(Activity activity) {
      long l1= System.currentTimeMillis();
      showSplash(activity);
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Returns true unconditionally, without looking at any state.
    */
   @Override
   public boolean hasActivity() {
      long l1= System.currentTimeMillis();
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }

   /**
    * Returns true without checking loaded or splashAd, so it does not show whether a fetch has
    * finished.
    */
   @Override
   public boolean isDisplayable() {
      long l1= System.currentTimeMillis();
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }

   /**
    * When splashAd exists, logs the loader's message, sourceName, the winning source and
    * lossPrice, then sends the SDK a loss notice with lossPrice, 1 and source; without splashAd
    * nothing is logged or sent.
    */
   @Override
   public void loadWithSource(String source, int lossPrice) {
      long l1= System.currentTimeMillis();
      if (this.splashAd != null) {
         DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLoader().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossPrice);
         this.splashAd.sendLossNotification(lossPrice, 1, source);
      }
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   // Walks the SDK's internal fields by reflection to reach the ad's JSON data
   public JSONObject findExtraJson() throws Throwable {
      // Requires splashAd from loadAd; a null splashAd, or any null value along the chain, ends in
      // a NullPointerException from getClass.
      long l1= System.currentTimeMillis();
      SplashAD splashAD = this.splashAd;
      // The first lookup uses the class two levels above SplashAD's runtime class, where the first
      // field is searched for; each later step looks on the runtime class of the value just read.
      Object fieldValue = ReflectUtils2.getFieldValue(splashAD, splashAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object fieldValue4 = ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object fieldValue5 = ReflectUtils2.getFieldValue(fieldValue4, fieldValue4.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The last field is looked up on the superclass of the holder's class, and the cast throws
      // ClassCastException if it holds anything other than a JSONObject.
      JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(fieldValue5, fieldValue5.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      long l= System.currentTimeMillis()-l1;
      if (l>1712042880918L) {
         System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return jSONObject;
   }
}
