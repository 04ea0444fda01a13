/*
 * Takes the result of a WeChat sign-in request in onResp, which handleIntent triggers from
 * onCreate, and on success sends the returned code to the server's wxLogin call. The request is
 * queued through Retrofit with an ApiCallback wrapping a WxLoginHelper bound to this activity. The
 * activity calls finish right after handling the intent.
 */
package com.auto.fairy.wxapi;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;

import api.ApiService;

import app.store.ApiCallback;
import app.store.OrderApiCaller;

import callbacks.WxLoginHelper;

// Receives WeChat login authorization results and exchanges the auth code for a login.
public final class WXEntryActivity extends ComponentActivity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427363);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // handleIntent parses the launching intent and reports its contents to this activity
        // through onReq or onResp.
        api.handleIntent(this.getIntent(), this);
        this.finish();
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        Intrinsics.checkNotNull(resp);

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                // This cast requires that only sign-in responses reach the handler with ERR_OK.
                SendAuth.Resp sendAuthResp = (SendAuth.Resp)resp;
                String authcode = sendAuthResp.code;
                Intrinsics.checkNotNull(authcode);
                WxLoginHelper wxLoginHelper = new WxLoginHelper(this);
                ApiService service = OrderApiCaller.service;
                // If the shared service or the call is null, no request is made and nothing
                // reports that.
                if (service != null) {
                    Call call = service.wxLogin(authcode);
                    if (call != null) {
                        call.enqueue(new ApiCallback(wxLoginHelper, 5));
                    }
                }
                break;
            }
            // Denial and cancellation just close the activity, and any other error code is
            // ignored.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                this.finish();
                break;
        }
    }
}
