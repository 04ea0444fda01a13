/*
 * Handles every click in the payment dialog, with the action picked by an index fixed at
 * construction. Indices 0 and 1 select one of two views, clear the other and record the choice in
 * the dialog's firstOptionSelected flag; 2 and 3 forward a click to those views; 4 closes the
 * dialog; any other index starts a payment. A payment reads the flag, the activity and payType
 * from the PayDialog and queues an asynchronous request through OrderApiCaller.service with the
 * session token. It then closes the dialog without waiting for the reply.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.auto.fairy.databinding.DialogPayBinding;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import api.ApiService;
import app.capture.AlipayCallback;
import app.capture.UserSession;
import app.capture.WeChatPayCallback;
import app.store.ApiCallback;
import app.store.OrderApiCaller;

public final class PayDialogClickListener implements View.OnClickListener {
    public final int index;
    public final PayDialog payDialog;

    public PayDialogClickListener(PayDialog payDialog, int index) {
        this.index = index;
        this.payDialog = payDialog;
    }

    @Override
    public final void onClick(View view) {
        int option = index;
        PayDialog payDialog = this.payDialog;
        switch (option) {
            case 0:
                DialogPayBinding payBinding = payDialog.binding;
                if (payBinding != null) {
                    // Leaves only g selected. The flag set below must agree with this, because the
                    // pay branch reads only the flag, not the views.
                    payBinding.g.setSelected(true);

                    DialogPayBinding payBinding2 = payDialog.binding;
                    if (payBinding2 != null) {
                        payBinding2.h.setSelected(false);

                        payDialog.firstOptionSelected = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                DialogPayBinding payBinding3 = payDialog.binding;
                if (payBinding3 != null) {
                    payBinding3.g.setSelected(false);

                    DialogPayBinding payBinding4 = payDialog.binding;
                    if (payBinding4 != null) {
                        payBinding4.h.setSelected(true);

                        payDialog.firstOptionSelected = false;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                DialogPayBinding payBinding5 = payDialog.binding;
                if (payBinding5 != null) {
                    // callOnClick runs whatever listener g has, so this view acts as a second
                    // trigger for g's action.
                    payBinding5.g.callOnClick();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                DialogPayBinding payBinding6 = payDialog.binding;
                if (payBinding6 != null) {
                    payBinding6.h.callOnClick();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                payDialog.dismiss();
                return;
            default:
                // A true flag sends an Alipay request and a false flag a WeChat Pay request; for
                // example, after an index-1 click the flag is false and the WeChat request is
                // sent.
                boolean firstSelected = payDialog.firstOptionSelected;
                Activity activity2 = payDialog.activity;
                Intrinsics.checkNotNullParameter(activity2, "ctx");
                if (firstSelected) {

                    String token = UserSession.getToken();

                    AlipayCallback alipayCallback = new AlipayCallback(activity2);
                    Intrinsics.checkNotNullParameter(token, "token");
                    ApiService apiService2 = OrderApiCaller.service;
                    // If the service is unset, no request is made, but the dialog is still
                    // dismissed below.
                    if (apiService2 != null) {

                        // The argument order differs between the two methods: the token comes
                        // first here and last in the WeChat call.
                        Call call = apiService2.payByAlipay(token, payDialog.payType, false);
                        if(call != null) {
                            // enqueue returns at once, and the reply reaches alipayCallback, which
                            // holds the activity rather than the dialog, after the dialog has
                            // closed; the second ApiCallback argument is 6 here and 4 in the
                            // WeChat branch.
                            call.enqueue(new ApiCallback(alipayCallback, 6));
                        }
                    }
                } else {

                    String token2 = UserSession.getToken();

                    WeChatPayCallback weChatPayCallback = new WeChatPayCallback(activity2);
                    Intrinsics.checkNotNullParameter(token2, "token");
                    ApiService apiService4 = OrderApiCaller.service;
                    if (apiService4 != null) {
                        Call call2 = apiService4.payByWeChat(payDialog.payType, false, token2);
                        if (call2 != null) {
                            call2.enqueue(new ApiCallback(weChatPayCallback, 4));
                        }
                    }
                }

                // The dialog is dismissed in both branches as soon as the request is queued, or at
                // once if none could be sent.
                payDialog.dismiss();
                return;
        }

    }
}
