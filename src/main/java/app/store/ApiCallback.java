/*
 * Passes Retrofit responses on to an ApiResultCallback, using the type fixed at construction to
 * choose which bean class the body is cast to. Type 0 expects ConfigBean, 1 CommonBean, 2
 * PriceBean, 3 CheckVip, 4 PayMentBean, 5 GetTokenBean, and any other value AlipayPrePayBean.
 * onResponse forwards the body only when the status is successful and the body is non-null; every
 * other outcome ends without a call. The callback runs on the executor of the Retrofit instance;
 * OrderApiCaller sets that executor to the main looper and passes type 3.
 */
package app.store;

import com.auto.fairy.bean.AlipayPrePayBean;
import com.auto.fairy.bean.CheckVip;
import com.auto.fairy.bean.CommonBean;
import com.auto.fairy.bean.ConfigBean;
import com.auto.fairy.bean.GetTokenBean;
import com.auto.fairy.bean.PayMentBean;
import com.auto.fairy.bean.PriceBean;
import kotlin.jvm.internal.Intrinsics;

import app.capture.ApiResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback {
    /**
     * Gets one onResult call per successful response that has a body, and no call otherwise.
     */
    public final ApiResultCallback callback;
    /**
     * Must match the request this object is enqueued for, because a mismatched type makes the cast
     * in onResponse throw ClassCastException.
     */
    public final int type;

    public ApiCallback(final ApiResultCallback callback, final int type) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * Every branch only passes call and t to Intrinsics.checkNotNullParameter. callback is never told about a failure, so
     * callers get no result at all on network errors.
     */
    @Override
    public void onFailure(final Call call, final Throwable t) {
        // Every arm runs the same checks, but one arm per type value stays, so failure handling
        // for one request kind can go into its own case.
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;
            }
        }
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        // default is written first but is still taken only when type is none of 0 to 5, so any
        // other value lands in the AlipayPrePayBean branch.
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // isSuccessful means an HTTP 2xx status; other statuses are dropped together with
                // their error bodies.
                if (response.isSuccessful()) {
                    // The unchecked cast relies on the converter having built this bean type for
                    // the request.
                    final AlipayPrePayBean body = (AlipayPrePayBean) response.body();
                    // A successful response with no converted body is skipped rather than passed
                    // on as null.
                    if (body != null) {
                        this.callback.onResult(body);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 5: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    final GetTokenBean getTokenBean = (GetTokenBean) response.body();
                    if (getTokenBean != null) {
                        this.callback.onResult(getTokenBean);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    final PayMentBean payMentBean = (PayMentBean) response.body();
                    if (payMentBean != null) {
                        this.callback.onResult(payMentBean);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    // This is the branch that OrderApiCaller.queryVipOrder reaches, since it
                    // enqueues with type 3.
                    final CheckVip checkVip = (CheckVip) response.body();
                    if (checkVip != null) {
                        this.callback.onResult(checkVip);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    final PriceBean priceBean = (PriceBean) response.body();
                    if (priceBean != null) {
                        this.callback.onResult(priceBean);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    final CommonBean commonBean = (CommonBean) response.body();
                    if (commonBean != null) {
                        this.callback.onResult(commonBean);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    final ConfigBean configBean = (ConfigBean) response.body();
                    if (configBean != null) {
                        this.callback.onResult(configBean);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
        }
    }
}
