package api;

import com.auto.fairy.bean.AlipayPrePayBean;
import com.auto.fairy.bean.CheckVip;
import com.auto.fairy.bean.CommonBean;
import com.auto.fairy.bean.ConfigBean;
import com.auto.fairy.bean.GetTokenBean;
import com.auto.fairy.bean.PayMentBean;
import com.auto.fairy.bean.PriceBean;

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

    /** The VIP plans. */
    @GET("prices")
    Call<PriceBean> prices();

    /** Signs in with the code of a WeChat authorization. */
    @FormUrlEncoded
    @POST("login/wechat")
    Call<GetTokenBean> wxLogin(@Field("code") String code);

    /** A VIP order paid through Alipay; sign asks for a renewing plan. */
    @FormUrlEncoded
    @POST("order/alipay")
    Call<AlipayPrePayBean> payByAlipay(@Field("token") String token, @Field("payType") int payType,
            @Field("sign") boolean sign);

    /** A VIP order paid through WeChat Pay; sign asks for a renewing plan. */
    @FormUrlEncoded
    @POST("order/wechat")
    Call<PayMentBean> payByWeChat(@Field("payType") int payType, @Field("sign") boolean sign,
            @Field("token") String token);
}
