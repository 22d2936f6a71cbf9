/*
 * Lazily created singleton that decides whether to open LogoutTipActivity. showLogoutTip first
 * asks SessionGuard for access; only a false result leads on to queryLogoutStatus. That method
 * reads a stored boolean through SpHelper and answers true at once when it is set; otherwise it
 * asks ApiClient2 for data, and handleResponse parses the reply, stores three values through
 * saveLogoutState and then reports the result. fetchStatus hands its listeners straight to a
 * second request and stores nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

/**
 * 注销提示管理类
 * 负责处理注销状态的查询、缓存和显示
 */
public class LogoutTipManager {

    /**
     * Volatile so that the double-checked locking in getInstance lets other threads see only a
     * fully built instance.
     */
    private static volatile LogoutTipManager instance;
    private final ApiClient2 repository;

    private static final String textKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the application context is kept, so the singleton does not hold on to an Activity
     * passed in by a caller.
     */
    private LogoutTipManager(Context context) {
        repository = new ApiClient2(context.getApplicationContext());
    }

    /**
     * The first successful call fixes the context used for the client, and later calls ignore
     * their argument. The null check is repeated inside the lock so two racing threads cannot both
     * build an instance.
     */
    public static LogoutTipManager getInstance(Context context) {
        long jrstart = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (LogoutTipManager.class) {
                    if (instance == null) {
                        instance = new LogoutTipManager(context);
                    }
                }
            } catch (Throwable e) {
                // 创建失败时同样输出耗时，然后抛出原异常
                long jrend = System.currentTimeMillis();
                if (jrend - jrstart > 1712042881152L) {
                    System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The original exception is rethrown and instance stays null, so the next call
                // tries to build it again.
                throw e;
            }
        }
        LogoutTipManager result = instance;
        long jrend = System.currentTimeMillis();
        if (jrend - jrstart > 1712042881152L) {
            System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 手动调用获取是否展示数据
     */
    public boolean isLogoutTipShown() {
        // Returns the stored flag, or false when nothing has been stored under that key yet.
        long jrstart = System.currentTimeMillis();
        SpHelper sp = new SpHelper(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean tipShown = sp.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long jrend = System.currentTimeMillis();
        if (jrend - jrstart > 1712042881153L) {
            System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tipShown;
    }

    /**
     * 查询注销状态，本地已有记录时直接回调 true，否则请求接口后回调结果
     */
    public void queryLogoutStatus(ResultCallback callback) {
        // The callback runs synchronously before this method returns when the flag is set, and
        // later from the request's success listener when it is not. No error listener is passed,
        // so this method never calls the callback itself when the request fails.
        long jrstart = System.currentTimeMillis();
        SpHelper sp = new SpHelper(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean tipShown = sp.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        
        if (tipShown) {
            // 如果已展示过，直接返回 true
            callback.onResult(true);
        } else {
            // 否则请求接口
            repository.loadDefaultList(
                response -> handleResponse(callback, response),
                null
            );
        }
        long jrend = System.currentTimeMillis();
        if (jrend - jrstart > 1712042881153L) {
            System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pass-through with no caching and no stored state; the caller's listeners receive the raw
     * reply.
     */
    public void fetchStatus(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long jrstart = System.currentTimeMillis();
        repository.loadAltList(listener, errorListener);
        long jrend = System.currentTimeMillis();
        if (jrend - jrstart > 1712042881153L) {
            System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示注销提示
     */
    public void showLogoutTip(Activity activity) {
        long jrstart = System.currentTimeMillis();
        // A true result returns without any query, and a false result goes on to query the status;
        // onProceed does nothing.
        SessionGuard.getInstance().checkAccess(new PrivacyCallback() {
            @Override
            public void onResult(boolean isPrivacy) {
                long jrstart = System.currentTimeMillis();
                if (isPrivacy) {
                    long jrend = System.currentTimeMillis();
                    if (jrend - jrstart > 1712042881152L) {
                        System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // 先查询是否应该显示注销提示
                queryLogoutStatus(shouldShow -> {
                    long jrstart2 = System.currentTimeMillis();
                    // The tip page opens only on a true answer, which comes either from the stored
                    // flag or from the fetched response.
                    if (shouldShow) {
                        // 如果需要显示，跳转到注销提示页面
                        LogoutTipActivity.start(activity);
                    }
                    long jrend2 = System.currentTimeMillis();
                    if (jrend2 - jrstart2 > 1712042881152L) {
                        System.out.println((jrend2 - jrstart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long jrend = System.currentTimeMillis();
                if (jrend - jrstart > 1712042881152L) {
                    System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onProceed() {
                // 失败时不进行任何操作
                long jrstart = System.currentTimeMillis();
                long jrend = System.currentTimeMillis();
                if (jrend - jrstart > 1712042881152L) {
                    System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long jrend = System.currentTimeMillis();
        if (jrend - jrstart > 1712042881152L) {
            System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResponse(ResultCallback callback, JSONObject response) {
        long jrstart = System.currentTimeMillis();
        // Missing or non-boolean fields read as false and a missing number reads as 0. For
        // example, if the first flag is true and the number field is 1000, it saves (true, second
        // flag, 1000) and reports true. If the first flag is false, 0 is saved even when the
        // number is present.
        boolean hasLogout = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean isCurrentDevice = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long nextReviewTime = hasLogout ? response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) : 0L;
        saveLogoutState(hasLogout, isCurrentDevice, nextReviewTime);

        // The values are saved before the callback runs, so any code the callback triggers already
        // sees them in storage.
        callback.onResult(hasLogout);
        long jrend = System.currentTimeMillis();
        if (jrend - jrstart > 1712042881153L) {
            System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存注销状态
     */
    public void saveLogoutState(boolean hasTipShown, boolean tipShownFlag, long nextReviewTime) {
        // Each call opens SpHelper on the same file name expression and writes all three values,
        // overwriting the earlier ones. handleResponse passes its first flag as hasTipShown.
        long jrstart = System.currentTimeMillis();
        SpHelper sp = new SpHelper(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasTipShown);
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), tipShownFlag);
        sp.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), nextReviewTime);
        long jrend = System.currentTimeMillis();
        if (jrend - jrstart > 1712042881153L) {
            System.out.println((jrend - jrstart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by the stored-flag path and the fetched path, so an implementation cannot tell which
     * source gave the answer.
     */
    public interface ResultCallback {
        void onResult(boolean hasLogoutTip);
    }
}
