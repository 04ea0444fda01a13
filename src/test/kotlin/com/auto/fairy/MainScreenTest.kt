/*
 * Checks the main screen: saved rules in the list, editing and deleting a rule, the accessibility
 * tip when the service is off, the drawer header for each user state with logout, and the
 * launch-count rating prompt and the return tip. Each test starts with no rules in the database
 * and no MainActivity.instance. Rules are inserted through DbMgr on the IO dispatcher, and the
 * list is awaited by polling the main looper and then laid out by hand. Dialogs are counted from
 * Robolectric's record of shown dialogs.
 */
package com.auto.fairy

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.capture.UserSession
import app.dialog.ActionDialog
import app.dialog.PromptDialog
import app.store.PreferenceStore
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.bean.UserBean
import com.auto.fairy.room.DbMgr
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.MainAdapter
import com.auto.fairy.ui.activity.PermissionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 2 to 6: the rule list with edit and delete, the new-panel buttons, the drawer, the prompts. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun noRules() = runBlocking(Dispatchers.IO) {
        // Clears the rules left from earlier tests, on the IO dispatcher, so each list starts
        // empty.
        DbMgr.ruleDao.findRules().forEach { DbMgr.ruleDao.delete(it) }
        // Resets the shared instance so that an earlier test's value cannot pass a later instance
        // check.
        MainActivity.instance = null
    }

    /**
     * The app counts accessibility as on only when the flag is 1 and its AccessService is listed.
     * Off sets both to their empty values.
     */
    private fun accessibility(on: Boolean) {
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, if (on) 1 else 0)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            if (on) "com.auto.fairy/com.auto.fairy.service.AccessService" else "")
    }

    /**
     * Allows at most 200 rounds of idling and 10 ms sleeps, about two seconds, before it fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Builds a clicker rule whose single action is a click at (1, 2) with the given time.
     */
    private fun rule(name: String, time: Long) =
        RuleBean(null, name, RuleBean.type_rule_clicker, time, listOf(RuleBean.ActBean(RuleBean.type_click).apply { clickBean = RuleBean.ClickBean(1f, 2f) }))

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun ruleList(main: MainActivity): RecyclerView {
        val list = main.binding.recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Laying out at 1080 by 1920 makes rows get view holders, so
        // findViewHolderForAdapterPosition does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Counts every dialog shown so far in the test that matches the predicate, including ones
     * already closed.
     */
    private fun shown(predicate: (Dialog) -> Boolean) = ShadowDialog.getShownDialogs().count(predicate)

    @Test
    fun savedRulesShowAndEditOpensThePanelWithThatRule() {
        runBlocking(Dispatchers.IO) { DbMgr.ruleDao.insert(rule("first", 1L)); DbMgr.ruleDao.insert(rule("second", 2L)) }
        accessibility(true)
        // the panel opens through the running service
        val service = Robolectric.buildService(com.auto.fairy.service.AccessService::class.java).create().get()
        // onServiceConnected is protected, so it is called by reflection the way the system calls
        // it when a service binds.
        android.accessibilityservice.AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        val list = ruleList(startMain())
        assertEquals(2, list.adapter!!.itemCount)
        // The list order is not fixed by this test, so row 1 may be either rule. Its name is read
        // first and then compared after the edit click.
        val card = (list.findViewHolderForAdapterPosition(1) as MainAdapter.VH).binding
        val name = card.e.text.toString()
        assertTrue(name == "first" || name == "second")
        card.b.performClick()
        // After the edit click, MainActivity.instance holds the clicked rule as initialRule.
        assertEquals(name, MainActivity.instance!!.initialRule!!.name)
        service.onUnbind(null)
    }

    @Test
    fun deleteRemovesTheRuleFromTheDatabaseAndTheList() {
        runBlocking(Dispatchers.IO) { DbMgr.ruleDao.insert(rule("gone", 1L)); DbMgr.ruleDao.insert(rule("kept", 2L)) }
        accessibility(true)
        val list = ruleList(startMain())
        val card = (list.findViewHolderForAdapterPosition(0) as MainAdapter.VH).binding
        val deleted = card.e.text.toString()
        // A long click returns true once handled and opens a popup whose delete item removes the
        // rule.
        assertTrue(card.rootLayout.performLongClick())
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<TextView>(R.id.tv_delete).performClick()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertFalse(popup.isShowing)
        val left = runBlocking(Dispatchers.IO) { DbMgr.ruleDao.findRules() }
        // Only the rule not shown in row 0 stays in the database.
        assertEquals(listOf("gone", "kept").filter { it != deleted }, left.map { it.name })
    }

    @Test
    fun withTheServiceOffANewPanelShowsTheAccessibilityTip() {
        accessibility(false)
        val main = startMain()
        assertEquals(View.VISIBLE, main.binding.f.visibility)
        main.binding.c.performClick()
        assertEquals(View.VISIBLE, main.binding.permissionTip.visibility)
        // With the service off, the click opens no panel, so the instance stays null.
        assertSame(null, MainActivity.instance)
        main.binding.d.performClick()
        assertEquals(View.GONE, main.binding.permissionTip.visibility)
        main.binding.h.performClick()
        main.binding.g.performClick()
        assertEquals(View.GONE, main.binding.permissionTip.visibility)
        // The last click records a start of PermissionActivity.
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerHeaderFollowsTheUserAndLogoutWorks() {
        val main = startMain()
        var opening = 0
        main.binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                // Counts moves into the settling state. A single open from the click must count
                // exactly once.
                if (newState == DrawerLayout.STATE_SETTLING) opening++
            }
        })
        main.binding.k.performClick()
        assertEquals(1, opening)
        val header = main.binding.i.getHeaderView(0)
        fun text(id: Int) = header.findViewById<TextView>(id).text.toString()
        assertEquals("点击登录 >", text(R.id.privilege_remind))
        assertEquals(View.GONE, header.findViewById<View>(R.id.ll_exit).visibility)

        UserSession.saveUser(UserBean("t", "Tom", "", false, 0L))
        // The header is rebuilt in onResume, so after saveUser the test calls it directly.
        main.onResume()
        assertEquals("Tom", text(R.id.privilege_remind))
        assertEquals("您还未开通会员哦", text(R.id.privilege_desc))
        assertEquals("去开通", text(R.id.tv_open_vip))

        // A paid user with a finish time one day ahead shows the finish date, the view-rights
        // label and the VIP icon.
        UserSession.saveUser(UserBean("t", "Tom", "", true, System.currentTimeMillis() + 86_400_000L))
        main.onResume()
        assertTrue(text(R.id.privilege_desc).startsWith("会员截止日期："))
        assertEquals("查看权益", text(R.id.tv_open_vip))
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.iv_vip).visibility)

        header.findViewById<View>(R.id.ll_exit).performClick()
        val confirm = ShadowDialog.getLatestDialog() as ActionDialog
        confirm.findViewById<View>(R.id.comfirm_btn).performClick()
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun ratingPromptOnEveryThirdLaunchUpToTheThirtiethUnlessRated() {
        fun prompted(launch: Int, rated: Boolean = false): Boolean {
            PreferenceStore.writePreference(launch - 1, "OPEN_APP_COUNT")
            PreferenceStore.writePreference(rated, "IS_HAOPINGED")
            val before = shown { it is PromptDialog && it.type == 1 }
            startMain()
            return shown { it is PromptDialog && it.type == 1 } > before
        }
        // Launches 3, 6 and 30 prompt, while 2, 4 and 33 do not. A user who has already rated is
        // never prompted, but the count still goes up.
        assertEquals(listOf(false, true, false, true, true, false),
            listOf(prompted(2), prompted(3), prompted(4), prompted(6), prompted(30), prompted(33)))
        assertFalse(prompted(9, rated = true))
        assertEquals(9, PreferenceStore.readPreference<Int>(0, "OPEN_APP_COUNT"))
    }

    @Test
    fun tipsShowOnReturnFromTheStoreWithinFifteenSeconds() {
        // A GOODY_TIME 5 seconds in the past is inside the 15-second window, so the start shows
        // the type 2 tip exactly once.
        PreferenceStore.writePreference(System.currentTimeMillis() - 5_000L, "GOODY_TIME")
        startMain()
        assertEquals(1, shown { it is ActionDialog && it.type == 2 })
    }
}
