package callbacks

import app.capture.ApiResultCallback
import app.capture.UserSession
import com.auto.fairy.bean.GetTokenBean
import com.auto.fairy.wxapi.WXEntryActivity

/** The backend's answer on a WeChat login (ApiCallback 5): keeps the signed-in user. */
class WxLoginHelper(val activity: WXEntryActivity) : ApiResultCallback {
    override fun onResult(result: Any?) {
        val user = (result as GetTokenBean).data
        if (user != null) {
            UserSession.saveUser(user)
        }
    }
}
