package app.capture

import android.app.Activity
import android.widget.Toast
import com.auto.fairy.bean.PayMentBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The backend's WeChat Pay order (ApiCallback 4): keeps the order id for WXPayEntryActivity's check
 * and hands the pay request to WeChat, which answers through WXPayEntryActivity.
 */
class WeChatPayCallback(val activity: Activity) : ApiResultCallback {
    override fun onResult(result: Any?) {
        val bean = result as PayMentBean
        val order = bean.data
        if (order == null) {
            Toast.makeText(activity, bean.msg, Toast.LENGTH_SHORT).show()
            return
        }
        UserSession.orderId = order.orderId
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        if (!api.isWXAppInstalled) {
            Toast.makeText(activity, "还未安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val req = PayReq()
        req.appId = order.appId
        req.partnerId = order.partnerId
        req.prepayId = order.prepayId
        req.packageValue = order.packageValue
        req.nonceStr = order.nonceStr
        req.timeStamp = order.timeStamp
        req.sign = order.sign
        api.sendReq(req)
    }
}
