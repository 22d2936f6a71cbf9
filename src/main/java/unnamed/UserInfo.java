package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

// the signed-in user as the ad SDK's config takes it: the account's user info (registered at its ctime); a new user is
// one within a day of registering, the span RevenueStore gives the account's first day
public class UserInfo {
    private static com.talratra.guang.base.beans.UserInfo current() {
        return ComponentManager.Companion.getInstance().getUserService().getUserInfo();
    }

    public static String getUserId() {
        com.talratra.guang.base.beans.UserInfo info = current();
        return info == null ? null : info.getUserId();
    }

    public static long getRegisterTime() {
        com.talratra.guang.base.beans.UserInfo info = current();
        return info == null ? 0 : info.getCtime();
    }

    public static boolean isNewUser() {
        return System.currentTimeMillis() - getRegisterTime() <= 24 * 60 * 60 * 1000;
    }
}
