package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Login callback receiving page info, the user's UserInfo and a WeChat SDK BaseResp.
 */
public interface LoginCallback2 {
    void onResult(PageInfo pageInfo);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp resp);
}
