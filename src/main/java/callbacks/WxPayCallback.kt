package callbacks

import android.app.Activity
import android.widget.Toast
import app.capture.ApiResultCallback
import app.capture.UserSession
import com.auto.fairy.bean.CheckVip

/**
 * The backend's check of a VIP order (ApiCallback 3) after WeChat Pay or Alipay said paid: only an
 * order that the backend finds paid brings the user it gives (with the VIP time).
 */
class WxPayCallback(val activity: Activity) : ApiResultCallback {
    override fun onResult(result: Any?) {
        val check = result as CheckVip
        val user = check.data
        if (check.paid && user != null) {
            UserSession.saveUser(user)
        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show()
        }
    }
}
