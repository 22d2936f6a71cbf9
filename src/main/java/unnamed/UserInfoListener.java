/*
 * Receives a loaded UserInfo, or an error message.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public interface UserInfoListener {
    void onUserInfo(UserInfo userInfo);

    void onError(String message);
}
