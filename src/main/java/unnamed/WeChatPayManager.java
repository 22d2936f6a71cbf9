/*
 * Drives WeChat payment and login through the WeChat SDK and routes the replies back to the
 * callers. startPay turns a JSON request into a PayReq, checks that WeChat is installed and
 * supports payment, and keeps one pending pay callback. onWeChatResponse sends type-5 replies to
 * that callback once; it sends every other reply to a login callback picked by responseDispatcher.
 * loginWithWeChat stores the caller's callback in one of two lists and answers at once from saved
 * user info if the user is logged in. Otherwise it reports failure when WeChat is missing, or
 * sends an auth request and records the source in a static field. deliverResult routes PageInfo
 * results through the same dispatcher.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.syvetor.basis.wx.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信登录插件实现
 */
public class WeChatPayManager extends AppHolder implements AppPayService {
    /**
     * Holds at most one pending payment; a second startPay before a reply replaces it. It is
     * cleared after a failed send or once a pay reply is delivered.
     */
    private PayStatusListener payCallback;// 支付回调

    /**
     * Callers with tempFrom other than 1 go here.
     */
    private final List<LoginCallback2> loginCallbacks = new ArrayList<>();// 登录回调列表
    /**
     * Callers with tempFrom 1 go here.
     */
    private final List<LoginCallback2> tempLoginCallbacks = new ArrayList<>();// 临时登录回调列表
    /**
     * registerCallback swaps the delegate inside this one instance, not the instance itself.
     */
    private ForwardingListener callbackRegistry = new ForwardingListener();// 参数回调注册
    /**
     * Gets the same list and registry objects, so callbacks added later to the lists reach the
     * dispatcher; it must stay declared after them.
     */
    private final ResponseDispatcher responseDispatcher = new ResponseDispatcher(loginCallbacks, tempLoginCallbacks, callbackRegistry);// 响应调度器

    /**
     * 发送用户信息等登录状态
     * @param tempFrom 临时来源
     * @param userInfo 用户信息
     */
    private void sendUserInfoLogin(int tempFrom, UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        PageInfo pageInfo = new PageInfo();
        // A page count of 0 marks a successful login; the failure paths in loginWithWeChat and
        // deliverResult set -1.
        pageInfo.setPageCount(0);
        PageInfo.Detail weChatCategory = new PageInfo.Detail();
        weChatCategory.setLevel(userInfo.getSex());
        weChatCategory.setKind(userInfo.getHeadImgUrl());
        weChatCategory.setNote(userInfo.getWeixinName());
        pageInfo.setCategory(weChatCategory);
        // The access token, union id and open id go into title, label and path, and the profile
        // fields go into the nested detail.
        pageInfo.setTitle(userInfo.getAccessToken());
        pageInfo.setLabel(userInfo.getWeixinUnionId());
        pageInfo.setPath(userInfo.getWeixinOpenId());
        pageInfo.setEnabled(true);
        DebugLogger.logWarn(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        this.deliverResult(tempFrom, pageInfo);
        // The elapsed time is printed only when it exceeds the fixed threshold; the same check
        // closes every method here.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881108L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 映射from临时源为类型
     * @param from 来源
     * @return int 类型
     */
    public static int mapTempFromToType(int from) {
        long startTime = System.currentTimeMillis();
        // Only 1 maps to type 1; every other value, for example 0, 2 or -1, maps to 2. This
        // matches the tempFrom == 1 split in loginWithWeChat.
        int type = from == 1 ? 1 : 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881108L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void startPay(Context context, String payReq, PayStatusListener callback) {
        long startTime = System.currentTimeMillis();
        AppWXPayBean wxResp = JSON.parseObject(payReq, AppWXPayBean.class);
        // A missing WeChat app is reported as code 2 before any SDK object is created.
        if (!AppUtils4.isPackageInstalled(context, ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
            callback.onError(2, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881108L) {
                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //检测是否支持微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxResp.appid, false);
        // A supported API level below the fixed minimum is also reported as code 2, and no
        // callback is stored.
        if (api.getWXAppSupportAPI() >= 570425345) {//判断当前版本微信是否支持支付功能
            // The callback is stored before sendReq, so the reply in onWeChatResponse can find it.
            payCallback = callback;
            PayReq req = new PayReq();
            req.appId = wxResp.appid;
            req.partnerId = wxResp.partnerId;
            req.prepayId = wxResp.prepayId;
            req.packageValue = wxResp.replacePackage;
            req.nonceStr = wxResp.nonceStr;
            req.timeStamp = wxResp.timestamp;
            req.sign = wxResp.sign;
            // If the request is not sent, code 3 is reported at once and the pending callback is
            // dropped, so no later reply can reach it.
            if (!api.sendReq(req)) {
                payCallback.onError(3, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                payCallback = null;
            }
        } else {
            callback.onError(2, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881108L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWeChatResponse(int version, BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        // A type-5 reply that arrives with no pending callback falls through to the login dispatch
        // below.
        if (baseResp.getType() == 5 && payCallback != null) {
            // The defaults cover unlisted error codes: OK gives 0 (success), user cancel gives 1,
            // ERR_COMM gives 2, and anything else gives 3.
            int payResult = 3;
            String payError = ilI1.iIiil1(new byte[]{}, new byte[]{});
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    payResult = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    payResult = 1;
                    payError = ilI1.iIiil1(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    payResult = 2;
                    payError = ilI1.iIiil1(new byte[]{}, new byte[]{});
                    break;
                default:
                    // For unlisted codes, the SDK's own error text is used when it is non-empty;
                    // otherwise the fixed message is used.
                    if (baseResp.errStr != null && !"".equals(baseResp.errStr)) {
                        payError = baseResp.errStr;
                    } else {
                        payError = ilI1.iIiil1(new byte[]{}, new byte[]{});
                    }
                    payResult = 3;
            }
            if (payResult == 0) {
                payCallback.onSuccess();
            } else {
                payCallback.onError(payResult, payError);
            }
            // Clearing here makes each payment report exactly once.
            payCallback = null;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881108L) {
                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The version argument is mapped like tempFrom: 1 selects type 1, anything else type 2.
        LoginCallback2 pkg = responseDispatcher.getCallback(mapTempFromToType(version));
        pkg.onResp(baseResp);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881108L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerCallback(LoginCallback2 callback) {
        long startTime = System.currentTimeMillis();
        // A later call replaces the earlier delegate; only one is held.
        callbackRegistry.setDelegate(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881108L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loginWithWeChat(Context context, int tempFrom, LoginCallback2 callback) {
        long startTime = System.currentTimeMillis();
        // The callback is added before any check, so every return path below can reach it through
        // deliverResult. Repeated calls append again.
        if (tempFrom == 1) {
            tempLoginCallbacks.add(callback);
        } else {
            loginCallbacks.add(callback);
        }
        AccountService userInfoService = ComponentRegistry.getComponent(AccountService.class);
        // A logged-in user with stored info gets a success result built from that info, and no
        // WeChat request is made.
        if (userInfoService.isLoggedIn()) {
            UserInfo userInfo = userInfoService.getUserInfo();
            if (null != userInfo) {
                sendUserInfoLogin(tempFrom, userInfo);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881108L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        //检测是否支持微信
        if (!AppUtils4.isPackageInstalled(context, ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
            // Without WeChat installed, a failure result with page count -1 and a fixed message
            // goes to the caller.
            PageInfo pageInfo = new PageInfo();
            pageInfo.setPageCount(-1);
            pageInfo.setAuthor(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            DebugLogger.logWarn(null, pageInfo.getTitle());
            this.deliverResult(tempFrom, pageInfo);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881108L) {
                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Login uses the app id from the global config, unlike payment, which takes the app id
        // from the request JSON.
        final IWXAPI iWxapi = WXAPIFactory.createWXAPI(context, AppContext.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = ilI1.iIiil1(new byte[]{}, new byte[]{});
        req.state = ilI1.iIiil1(new byte[]{}, new byte[]{});
        iWxapi.sendReq(req);
        // This static field is shared by all instances, so a second login started before the reply
        // overwrites the first source.
        WXEntryActivity.tempFrom = tempFrom;// 记录临时来源
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881108L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void deliverResult(int tempFrom, PageInfo pageInfo) {
        long startTime = System.currentTimeMillis();
        // A null result becomes a failure result with page count -1, so the callback always
        // receives a PageInfo.
        if (null == pageInfo) {
            pageInfo = new PageInfo();
            pageInfo.setPageCount(-1);
            pageInfo.setAuthor(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        LoginCallback2 pkg = responseDispatcher.getCallback(mapTempFromToType(tempFrom));
        pkg.onResult(pageInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881108L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

}
