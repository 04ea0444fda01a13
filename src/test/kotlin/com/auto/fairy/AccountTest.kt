/*
 * Checks the account flows of the app under Robolectric against TestBackend: the VIP screen opened
 * from the drawer header, the pay dialog's two payment ways, WeChat login and logout from the
 * drawer. Each test starts the backend and logs the session out first, so no user carries over
 * between tests. A WeChat answer is built as an OpenSDK response, written to a bundle and sent
 * with MMessageActV2 to the app's entry activity. That activity is then built from the recorded
 * intent. Work that finishes later is awaited with idleUntil, which pumps the main looper and
 * polls a condition.
 */
package com.auto.fairy

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.capture.UserSession
import app.dialog.ActionDialog
import app.dialog.PayDialog
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.VipActivity
import com.auto.fairy.ui.activity.VipAdapter
import com.auto.fairy.wxapi.WXEntryActivity
import com.auto.fairy.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 7 and 8: the VIP screen with the backend's plans, payment that stays unpaid, WeChat login, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The Robolectric application. Its shadow records every activity start instead of performing
     * it, and openVip and weChatAnswers read those starts back with nextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test. It starts the backend and then logs out, so each test begins with no
     * token and no VIP state.
     */
    @Before
    fun loggedOut() {
        TestBackend.start()
        UserSession.logout()
    }

    /**
     * Runs at most 300 rounds, about three seconds in all. Each round runs the paused main
     * looper's pending work, checks the condition, then sleeps 10 ms of real time so work on other
     * threads, such as calls to the backend, can finish. If the condition never holds, it fails
     * with "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The VIP screen as the drawer's header opens it, with the backend's plans on it. */
    private fun openVip(): VipActivity {
        // The header click only records an intent that starts VipActivity. The next line builds
        // the activity from that intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.i.getHeaderView(0).findViewById<View>(R.id.header_top).performClick()
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = vip.binding!!.buyRecyclerView
        // The adapter stays empty until the plans arrive from the backend, so this waits for the
        // first item.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring at 1080 by at most 600 pixels and then laying out makes the RecyclerView bind
        // its rows. The tests need this for findViewHolderForAdapterPosition to return holders;
        // rows that fall beyond the 600-pixel height may get none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 600)
        return vip
    }

    /** WeChat's answer, handed to the app's entry activity as WeChat hands it (through the OpenSDK). */
    private fun weChatAnswers(resp: BaseResp, entry: Class<out Activity>) {
        // The answer travels as a Bundle, the form the OpenSDK reads back on the receiving side.
        val bundle = Bundle()
        resp.toBundle(bundle)
        // The OpenSDK's intent handling checks this token key before it parses a response, so
        // without it the entry activity would ignore the answer.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            this.bundle = bundle
        })
        Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity).setup()
    }

    /** WeChat's answer to a login: the authorization's code. */
    private fun logIn(code: String) {
        // errCode 0 is the OpenSDK's success code, and the code string is what the app sends to
        // the backend to sign in.
        weChatAnswers(SendAuth.Resp().apply { errCode = 0; this.code = code }, WXEntryActivity::class.java)
        // The login finishes only after the backend's reply is stored in UserSession.
        idleUntil { UserSession.isLoggedIn() }
    }

    @Test
    fun vipScreenShowsTheServersPlansInOrderAndAChoice() {
        val vip = openVip()
        val binding = vip.binding!!
        // Signed out, the screen shows the login button text and the login prompt, and hides the
        // VIP tag.
        assertEquals("登录", binding.loginButton.text.toString())
        assertEquals("点击登录", binding.userNameText.text.toString())
        assertEquals(View.GONE, binding.vipTag.visibility)
        // the backend's plans, by their rank, the first one chosen
        val plans = TestBackend.get<List<Map<String, Any>>>("plans").sortedBy { (it["paixu"] as Number).toInt() }
        val list = binding.buyRecyclerView
        val adapter = list.adapter as VipAdapter
        // Reads each row's name in adapter order. This works only if every row was bound within
        // the 600-pixel layout done in openVip.
        assertEquals(plans.map { it["name"] }, (0 until adapter.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_price_name).text.toString()
        })
        // With no click yet, the first plan in rank order is the chosen one. Clicking row 1 moves
        // both priceData and the adapter's selectedIndex to it.
        assertEquals(plans[0]["name"], vip.priceData!!.name)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(plans[1]["name"], vip.priceData!!.name)
        assertEquals(1, adapter.selectedIndex)
        // logged out, pay asks for the login first
        binding.payButton.performClick()
        // Signed out, pay shows a toast and opens no PayDialog.
        assertEquals("请先登录哦", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is PayDialog)
        // the rights sheet opens and closes
        binding.rightsButton.performClick()
        val rights = ShadowDialog.getLatestDialog() as ActionDialog
        // Type 3 is the rights sheet. Clicking its item closes it.
        assertEquals(3, rights.type)
        rights.findViewById<View>(R.id.hyitem_hytip).performClick()
        assertFalse(rights.isShowing)
    }

    @Test
    fun paymentsMakeOrdersThatStayUnpaid() {
        // Signs in with code "payer" so that pay reaches the order step.
        logIn("payer")
        val vip = openVip()
        val orders = TestBackend.get<List<Map<String, Any>>>("orders")
        // Orders made by this test start at index before. The list is read once and indexed after
        // the payments, so the test expects get to return the same list that the backend appends
        // to.
        val before = orders.size
        // Alipay, the first way: an order on the backend, then the Alipay SDK ends unpaid
        vip.binding!!.payButton.performClick()
        val pay = ShadowDialog.getLatestDialog() as PayDialog
        // The first payment way, Alipay, is preselected when the dialog opens.
        assertTrue(pay.binding.firstOptionView.isSelected)
        pay.binding.payLayout.performClick()
        assertFalse(pay.isShowing)
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The order the Alipay click made must carry the chosen plan's type as a string and the
        // session token. Its orderId must also be stored in UserSession.
        val alipay = orders[before]
        assertEquals("alipay", alipay["way"])
        assertEquals(vip.priceData!!.type.toString(), alipay["payType"])
        assertEquals(UserSession.getToken(), alipay["token"])
        assertEquals(alipay["orderId"], UserSession.orderId)
        assertFalse(UserSession.isVip())
        // WeChat Pay, the second way: an order, then the SDK finds no WeChat here
        vip.binding!!.payButton.performClick()
        val pay2 = ShadowDialog.getLatestDialog() as PayDialog
        // Choosing the second way selects it and deselects the first. The pay click then makes a
        // "wechat" order before the SDK reports that WeChat is not installed.
        pay2.binding.secondOptionLayout.performClick()
        assertTrue(pay2.binding.secondOptionView.isSelected)
        assertFalse(pay2.binding.firstOptionView.isSelected)
        pay2.binding.payLayout.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "还未安装微信" }
        assertEquals("wechat", orders[before + 1]["way"])
        assertEquals(orders[before + 1]["orderId"], UserSession.orderId)
        // even when WeChat Pay says done, the backend's check finds the order unpaid: no VIP
        ShadowToast.reset()
        // A successful PayResp goes to WXPayEntryActivity. The app still asks the backend, which
        // reports the order unpaid, so the failure toast appears and VIP stays off.
        weChatAnswers(PayResp().apply { errCode = 0 }, WXPayEntryActivity::class.java)
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(UserSession.isVip())
    }

    @Test
    fun aWeChatLoginResponseLogsInThroughTheServer() {
        val vip = openVip()
        val binding = vip.binding!!
        // the login sheet: the agreement first, then the SDK finds no WeChat here
        binding.loginButton.performClick()
        val login = ShadowDialog.getLatestDialog() as ActionDialog
        // Type 0 is the login sheet. Its first WeChat click is refused until the agreement is
        // accepted; after the click on close1, the same click reaches the SDK, which reports that
        // WeChat is missing.
        assertEquals(0, login.type)
        login.findViewById<View>(R.id.wx_group).performClick()
        assertEquals("请先阅读并同意隐私条款", ShadowToast.getTextOfLatestToast())
        login.findViewById<View>(R.id.close1).performClick()
        login.findViewById<View>(R.id.wx_group).performClick()
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(UserSession.isLoggedIn())
        // WeChat's answer with code "abc": the backend signs the user in
        logIn("abc")
        val name = UserSession.getUserName()
        assertTrue(name.isNotEmpty())
        // The avatar must be a URL on the backend's address, which the fairy.api.url system
        // property holds.
        assertTrue(UserSession.getAvatar().startsWith(System.getProperty("fairy.api.url")!!))
        // The screen's name label updates some time after the session does, so the test waits for
        // it.
        idleUntil { binding.userNameText.text.toString() == name }
        assertEquals("退出", binding.loginButton.text.toString())
        assertFalse(UserSession.isVip())
        // A freshly built MainActivity shows the signed-in name in its drawer header.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(name, main.binding.i.getHeaderView(0).findViewById<TextView>(R.id.privilege_remind).text.toString())
    }

    @Test
    fun logoutRefreshesTheDrawerHeaderAtOnce() {
        logIn("leaver")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = main.binding.i.getHeaderView(0)
        assertEquals(UserSession.getUserName(), header.findViewById<TextView>(R.id.privilege_remind).text.toString())
        header.findViewById<View>(R.id.ll_exit).performClick()
        val confirm = ShadowDialog.getLatestDialog() as ActionDialog
        confirm.findViewById<View>(R.id.comfirm_btn).performClick()
        // Runs the work posted by the confirm click.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession.isLoggedIn())
        // The same header view, with no new resume, already shows the signed-out text and hides
        // the exit entry.
        assertEquals("点击登录 >", header.findViewById<TextView>(R.id.privilege_remind).text.toString())
        assertEquals(View.GONE, header.findViewById<View>(R.id.ll_exit).visibility)
    }
}
