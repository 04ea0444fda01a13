/*
 * Checks helpers that need an Android context: UserSession's login and VIP rules, AppUtils' date
 * format and accessibility check, and InputHelper's timed invalid mark.
 */
package com.auto.fairy

import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import app.action.InputHelper
import app.capture.UserSession
import app.store.AppUtils
import com.auto.fairy.bean.UserBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun userIsVipOnlyWhenThePaidStateSaysSoAndUntilItsFinishTime() {
        // Robolectric gives every test a fresh application and fresh preferences, so no user is
        // stored at the start.
        assertFalse(UserSession.isLoggedIn())
        assertFalse(UserSession.isVip())
        val now = System.currentTimeMillis()
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L

        // Being signed in needs only a saved user. VIP also needs the paid flag, so false here
        // means no VIP even with a finish time one day ahead.
        UserSession.saveUser(UserBean("token", "name", "avatar", false, now + day))
        assertTrue(UserSession.isLoggedIn())
        assertEquals("token", UserSession.getToken())
        assertFalse(UserSession.isVip())

        UserSession.saveUser(UserBean("token", "name", "avatar", true, now + day))
        assertTrue(UserSession.isVip())
        assertEquals(now + day, UserSession.getVipFinishTime())

        // Paid, but with a finish time 1000 ms in the past, is not VIP.
        UserSession.saveUser(UserBean("token", "name", "avatar", true, now - 1000))
        assertFalse(UserSession.isVip())

        UserSession.saveUser(UserBean("token", "name", "avatar", true, now + day))
        UserSession.logout()
        assertFalse(UserSession.isLoggedIn())
        assertFalse(UserSession.isVip())
        // After logout, the first value of the user flow is null.
        assertNull(runBlocking { UserSession.userFlowRef.first() })
    }

    @Test
    fun dateIsItsDay() {
        // A time at 23:59 must still give that calendar day, not the next one.
        assertEquals("2024-01-31", AppUtils.formatDate(GregorianCalendar(2024, Calendar.JANUARY, 31, 23, 59).timeInMillis))
    }

    @Test
    fun accessibilityIsEnabledOnlyWithTheAppsServiceOn() {
        val resolver = App.instance.contentResolver
        // The check needs both the global accessibility flag and the app's AccessService in the
        // colon-separated list of enabled services. Another app's service alone, or the flag at 0,
        // gives false.
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.other/.Service")
        assertFalse(AppUtils.isAccessibilityEnabled())
        Settings.Secure.putString(
            resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.other/.Service:com.auto.fairy/.service.AccessService"
        )
        assertTrue(AppUtils.isAccessibilityEnabled())
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0)
        assertFalse(AppUtils.isAccessibilityEnabled())
    }

    @Test
    fun kind3MarksAnInvalidInputAndLaterClearsTheMark() {
        // The field starts blue, so the test can tell when the original color comes back.
        val input = EditText(App.instance).apply { setTextColor(Color.BLUE) }
        InputHelper(3).markInvalid(input)
        assertEquals(Color.RED, input.currentTextColor)
        // idleFor moves the paused main looper's clock forward. Halfway through MARK_MILLIS the
        // mark is still red; after another full MARK_MILLIS (1.5 × MARK_MILLIS in all) the blue is
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InputHelper.MARK_MILLIS / 2))
        assertEquals(Color.RED, input.currentTextColor)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InputHelper.MARK_MILLIS))
        assertEquals(Color.BLUE, input.currentTextColor)
    }
}
