/*
 * Robolectric tests of the launch path. launching() checks that the launcher intent targets
 * SplashActivity, builds it and runs 600 ms of main-looper time so its delayed startup work runs.
 * On a fresh install the consent dialog must appear, and agreeing must start MainActivity, finish
 * the splash and store the agreement. With the agreement already stored, the splash shows no
 * dialog and goes straight on.
 */
package com.auto.fairy

import android.os.Looper
import app.store.PreferenceStore
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.SplashActivity
import com.auto.fairy.ui.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 1: the launcher, the first-launch consent and the way to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch() = launching().get()

    private fun launching(): org.robolectric.android.controller.ActivityController<SplashActivity> {
        // Built from the package's launcher intent, so the manifest's launcher entry is what gets
        // tested.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // 600 ms of fake time lets the splash's delayed steps run before any check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return splash
    }

    @Test
    fun firstLaunchAsksForConsentAndAgreeingOpensTheMainScreen() {
        // a rotation recreates the consent dialog, and the restored one still leads on
        val splash = launching().recreate().get()
        // recreate() rebuilds the activity as a rotation would. The looper is idled again so work
        // posted by the new instance runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Taken from the recreated activity's fragment manager, so the agree button clicked
        // belongs to the restored dialog.
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().first()
        dialog.binding.agreeView.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(PreferenceStore.readPreference(false, "IS_AGREE_PRIVACY"))
    }

    @Test
    fun laterLaunchesGoStraightToTheMainScreen() {
        // Stored before launch, so the splash finds consent already given and never adds the
        // fragment tagged "privacy".
        PreferenceStore.writePreference(true, "IS_AGREE_PRIVACY")
        val splash = launch()
        assertNull(splash.supportFragmentManager.findFragmentByTag("privacy"))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
