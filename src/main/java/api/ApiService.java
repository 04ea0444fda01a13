package api;

import com.auto.fairy.bean.CheckVip;
import com.auto.fairy.bean.CommonBean;
import com.auto.fairy.bean.ConfigBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The backend's endpoints (OrderApiCaller.service). */
public interface ApiService {
    /** The remote config: ad switches and the latest version. */
    @GET("config")
    Call<ConfigBean> config();

    @FormUrlEncoded
    @POST("feedback")
    Call<CommonBean> submitFeedback(@Field("content") String content, @Field("contact") String contact,
            @Field("version") String version);

    /** The state of a VIP order after payment. */
    @GET("order/vip")
    Call<CheckVip> queryVipOrder(@Query("orderId") String orderId, @Query("token") String token);
}
