/*
 * Handles WeChat Pay responses delivered by handleIntent in onCreate, and the activity closes
 * right after. A success code leads to queryVipOrder using the order id and token held in
 * UserSession, with a WxPayCallback on this activity receiving the answer.
 */
package com.auto.fairy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.capture.UserSession;

import app.store.OrderApiCaller;

import callbacks.WxPayCallback;

// Receives WeChat Pay results; on success the order status is queried.
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427364);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        Intent intent = this.getIntent();
        api.handleIntent(intent, this);
        this.finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        // Any code other than ERR_OK, including a user cancel, shows the same failure toast.
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            OrderApiCaller.queryVipOrder(UserSession.orderId, UserSession.getToken(), new WxPayCallback(this));
        }else{
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }

    }
}
