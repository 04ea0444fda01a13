package app.capture

import android.app.Activity
import android.widget.Toast
import app.store.OrderApiCaller
import callbacks.WxPayCallback
import com.alipay.sdk.app.PayTask
import com.auto.fairy.bean.AlipayPrePayBean
import kotlin.concurrent.thread

/**
 * The backend's Alipay order (ApiCallback 6): keeps the order id, pays it through the Alipay SDK
 * (which blocks, so off the main thread), and has the backend check the order once Alipay says paid.
 */
class AlipayCallback(val activity: Activity) : ApiResultCallback {
    override fun onResult(result: Any?) {
        val bean = result as AlipayPrePayBean
        if (bean.code != 0) {
            Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show()
            return
        }
        val order = bean.data
        UserSession.orderId = order.orderId
        thread {
            val status = PayTask(activity).payV2(order.schemeUrl, true)["resultStatus"]
            activity.runOnUiThread {
                if (status == "9000") {
                    OrderApiCaller.queryVipOrder(order.orderId, UserSession.getToken(), WxPayCallback(activity))
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
