/*
 * Receives callbacks from the WeChat Open SDK. Each incoming intent, from the first launch or from
 * a later one, is passed to an IWXAPI built with the configured app id. The activity closes
 * whenever the SDK does not accept that intent. Requests close it at once. Responses go to the
 * registered AppPayService along with the static tempFrom value, and then the activity closes.
 */
package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppContext;
import unnamed.AppPayService;
import unnamed.ComponentRegistry;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static int tempFrom;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppContext.getConfig().getAppId(), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled, so it does not return
        // the one from the first launch.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // With no pay service registered, the response is dropped, but the activity still
        // finishes.
        AppPayService payService = ComponentRegistry.getComponent(AppPayService.class);
        if (payService != null) {
            payService.onWeChatResponse(tempFrom, resp);
        }
        finish();
    }
}
