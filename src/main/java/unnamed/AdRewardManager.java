/*
 * Runs one rewarded-ad attempt as a singleton: dispatchPending checks eligibility, then either
 * waits for a reward value, reports no ad, or loads an ad whose position id is that value. The
 * value may arrive before dispatch (kept in pendingValue) or during a five-second wait
 * (onRewardValue), and the timer ends an unanswered wait through the reward provider's timeout
 * callback. A completed ad's info is posted as a record, and the upload outcome decides whether
 * the reward is granted. Results go out through notifyResult or completeReward, which refresh the
 * UI provider and post a sticky state event.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AdRewardManager {

    /**
     * Volatile together with the double check in getInstance ensures another thread never sees a
     * partly constructed instance.
     */
    private volatile static AdRewardManager instance;

    /**
     * Sentinel reward value: dispatchPending and onRewardValue report "no ad" for it instead of
     * loading anything.
     */
    public static final long NO_TIME = -1L;

    /**
     * Zero means no value has arrived yet; onRewardValue writes here only when no dispatch is
     * waiting.
     */
    private final AtomicLong pendingValue = new AtomicLong(0L);
    /**
     * True only between a dispatch that found no value and either the value arriving or the timer
     * firing.
     */
    private AtomicBoolean waiting = new AtomicBoolean(false);
    private Disposable timerDisposable;
    public AdHandle currentRequest;
    /**
     * Null until the first isEligible call, then fixed for the singleton's lifetime.
     */
    private Boolean eligible;

    private AdRewardManager() {
    }

    public static AdRewardManager getInstance() {
        if (instance == null) {
            synchronized (AdRewardManager.class) {
                if (instance == null) {
                    instance = new AdRewardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Example: pendingValue 0 waits up to 5 s, -1 calls notifyResult(false, false), and 12345
     * loads an ad at position "12345".
     */
    public void dispatchPending() {
        if (isEligible()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingValue.get();
            long value = pendingValue.get();
            if (value == 0) {
                // No value yet: wait for it until the timer runs out
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The flag is set before the timer starts so that a value arriving on another
                // thread is routed straight to the load path.
                waiting.set(true);
                startTimer();
            } else if (value == NO_TIME) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(false);
                notifyResult(false, false);
            } else {
                waiting.set(false);
                requestReward(value);
            }
        } else {
            waiting.set(false);
            notifyResult(false, false);
        }
    }

    private void startTimer() {
        // Fires once after 5000 ms; onTimerTick then runs on an io thread, not the main thread.
        timerDisposable = Observable.timer(5 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onTimerTick);
    }

    /**
     * Timeout path: reports through completeReward (onRewardTimeout) rather than through
     * onRewardResult.
     */
    private void onTimerTick(Long aLong) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        waiting.set(false);
        completeReward();
    }

    /**
     * While a dispatch is waiting, this value settles it at once and stops the timer; otherwise it
     * replaces any earlier stored value for the next dispatchPending.
     */
    public void onRewardValue(long value) {
        if (waiting.get()) {
            waiting.set(false);
            cancelTimer();
            if (value != NO_TIME) {
                requestReward(value);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingValue.set(value);
        }
    }

    private void requestReward(long value) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // When the debug record is uploaded, no ad is loaded at all.
        if (reportCachedRecord()) return;
        // Destroys any earlier handle so only one request is live and the callback below reads the
        // new currentRequest.
        cancelRequest();
        AdBuilder builder = new AdBuilder();
        builder.setContext(AppUtils3.getApplication());
        // The reward value is passed as the ad position id in decimal text.
        builder.setPositionId(String.valueOf(value));
        currentRequest = ComponentManager.Companion.getInstance().getAdProvider().createRewardAd(builder);
        currentRequest.setCallback(new AdCallback3() {
            @Override
            public void onAdComplete() {
                super.onAdComplete();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // A later cancelRequest may have cleared the handle; the ad still counts as
                // present but unrewarded.
                if (currentRequest == null) {
                    notifyResult(true, false);
                    return;
                }

                AdInfo3 adInfo = currentRequest.getAdInfo();
                if (adInfo == null) {
                    notifyResult(true, false);
                } else {
                    // The reward is granted only after this upload succeeds, not when the ad
                    // completes.
                    uploadRecord(adInfo);
                }
            }

            @Override
            public void onAdFailed(String message) {
                super.onAdFailed(message);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyResult(true, false);
            }
        });
        currentRequest.load();
    }

    private void cancelRequest() {
        if (currentRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            currentRequest.destroy();
            currentRequest = null;
        }
    }

    /**
     * Posts a false state before telling the reward provider that the wait timed out.
     */
    private void completeReward() {
        postStickyState(false);
        ComponentManager.Companion.getInstance().getRewardProvider().onRewardTimeout();
    }

    /**
     * hasAd is true on every path that reached an ad request or a record upload; rewarded is true
     * only after a successful upload.
     */
    private void notifyResult(boolean hasAd, boolean rewarded) {
        // 使用粘性事件传递状态
        postStickyState(rewarded);
        ComponentManager.Companion.getInstance().getRewardProvider().onRewardResult(hasAd, rewarded);
    }

    /**
     * The UI refresh comes first; the sticky post lets subscribers that register later still
     * receive the latest state.
     */
    private void postStickyState(boolean state) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + state;
        ComponentManager.Companion.getInstance().getUiProvider().refresh();
        EventBus.getDefault().postSticky(new StickyStateEvent(state));
    }

    /**
     * Checks run in order: shouldShow false gives false; expired gives true even with a bound
     * account or reward disabled; otherwise a non-empty bound account or reward disabled gives
     * false, and anything else gives true.
     */
    public boolean isEligible() {
        if (eligible == null) {
            if (!UserSettings.getInstance().shouldShow()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                eligible = false;
                return false;
            }

            if (UserSettings.getInstance().isExpired()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                eligible = true;
                return true;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountProvider().getBoundAccount())
                    || UserSettings.getInstance().isRewardDisabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                eligible = false;
                return false;
            }
            eligible = true;
        }
        return eligible;
    }

    /**
     * Disposing stops a pending onTimerTick; the reference is kept, and disposing an already
     * disposed timer has no effect.
     */
    public void cancelTimer() {
        if (null != timerDisposable) {
            timerDisposable.dispose();
        }
    }

    /**
     * Any exception while building the JSON (org.json rejects a NaN or infinite ecpm) is reported
     * as unrewarded instead of uploading.
     */
    private void uploadRecord(AdInfo3 adInfo) {
        try {
            JSONObject requestObj = new JSONObject();
            requestObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceId());
            requestObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getEcpm());
            requestObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPositionId());
            requestObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSessionId());

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestObj.toString();
            SignedRequestClient.getInstance().postRecord(requestObj,
                    recordStatusVo -> {
                        onUploadSuccess(adInfo, recordStatusVo);
                    },
                    error -> {
                        onUploadError(error);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    // In debug builds a value set in InformationEdit is uploaded instead of loading an ad
    private boolean reportCachedRecord() {
        if (DebugConfig.isDebug()) {
            String cachedCost = InformationEdit.getCost();
            // The cost must be non-empty and must differ from a fixed string. For example, "1.5"
            // uploads an ecpm of 1.5, while "abc" fails to parse and returns false, so the normal
            // ad load goes ahead.
            if (!TextUtils.isEmpty(cachedCost) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachedCost)) {
                AdInfo3 adInfo = new AdInfo3();
                adInfo.setSourceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setPositionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    adInfo.setEcpm(Double.parseDouble(cachedCost));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                uploadRecord(adInfo);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void onUploadSuccess(AdInfo3 adInfo, JSONObject recordStatusVo) {
        // 请求成功
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The claimed flag and the ecpm text (1.5 is stored as "1.5") are saved before listeners
        // are told of the reward.
        UserSettings.getInstance().setRewardClaimed(true);
        UserSettings.getInstance().setRewardEcpm(String.valueOf(adInfo.getEcpm()));
        notifyResult(true, true);
    }

    /**
     * Any upload error counts as an ad shown but not rewarded; the error details are not examined.
     */
    private void onUploadError(VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        notifyResult(true, false);
    }
}
