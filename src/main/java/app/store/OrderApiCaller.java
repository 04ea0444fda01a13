package app.store;

import android.os.Handler;
import android.os.Looper;

import api.ApiService;
import app.capture.ApiResultCallback;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class OrderApiCaller {
    public static final ApiService service;

    /**
     * Asks for a VIP order's status. The reply reaches priceCallback as a CheckVip through
     * ApiCallback type 3. A null service or call skips the request without notice.
     */
    public static void queryVipOrder(final String myVipOrderId, final String token, final ApiResultCallback priceCallback) {
        final ApiService service = OrderApiCaller.service;
        if (service != null) {
            final Call queryVipOrder = service.queryVipOrder(myVipOrderId, token);
            if (queryVipOrder != null) {
                queryVipOrder.enqueue(new ApiCallback(priceCallback, 3));
            }
        }
    }

    static {
        // Built once when the class loads. Retrofit requires the base URL to end with '/'; the
        // system property fairy.api.url points it elsewhere (the tests: a local address). Answers
        // reach their callbacks on the main thread, as Retrofit does by itself on a phone.
        service = (ApiService) new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(System.getProperty("fairy.api.url", "https://backend.example/app/"))
                .build()
                .create(ApiService.class);
    }
}
