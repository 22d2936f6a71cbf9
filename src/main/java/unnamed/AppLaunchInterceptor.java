/*
 * Treats the incoming string as JSON and, when a flag field holds the expected value, launches the
 * configured splash activity in a new task. It returns true whenever the flag matches, even if
 * nothing could be launched, so later handlers never see that request. It returns false when the
 * flag is absent or different, or when parsing or launching throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 应用启动拦截器
 */
public class AppLaunchInterceptor extends ChainableHandler {

    @Override
    public boolean tryHandle(Context context, String url) {
        // The start time feeds the elapsed-time check that runs before every return.
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject(url);
            String flag = json.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            // The flag must be non-empty and equal the expected value; any other value skips
            // straight to the false return at the end.
            if (!TextUtils.isEmpty(flag) && flag.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                // A missing config or splash class still returns true, so the request is consumed
                // without starting anything.
                if (AppContext.getConfig() == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881365L) {
                        System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                if (AppContext.getConfig().getSplashActivity() == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881365L) {
                        System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                Intent intent = new Intent(context, AppContext.getConfig().getSplashActivity());
                // Starting an activity from a Context that may not be an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881365L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            // 解析或启动失败时视为未处理
        }
        // Reached on a missing or mismatched flag, or after an exception from JSON parsing or
        // startActivity.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881365L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
