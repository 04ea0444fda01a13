/*
 * Robolectric tests for the permission screen. open() fakes the device brand and whether the app
 * is already exempt from battery optimization, then builds PermissionActivity, so both values are
 * in place before the screen is created. The table test checks, for each brand, the battery label,
 * which of rows h and i are shown, what a tap on each row starts, and which bundled asset the
 * guide video plays. Both tests use switchOn() to open the accessibility guide dialog. The second
 * test also drives the dialog's video callbacks, its two buttons and the toolbar's back arrow.
 */
package com.auto.fairy

import android.content.Intent
import android.media.MediaPlayer
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.VideoView
import app.dialog.AccessibilityDialog
import com.auto.fairy.databinding.DialogStartserviceAdaptBinding
import com.auto.fairy.ui.activity.PermissionActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Job 9: the permission screen's battery rows by brand, and the accessibility guide dialog with its video. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    /**
     * The Robolectric application, used here for the power service, the package name and the
     * assets.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Brand and exemption are set before buildActivity().setup(), so the screen is created with
     * these values already in place.
     */
    private fun open(brand: String, exempt: Boolean): PermissionActivity {
        ShadowBuild.setBrand(brand)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, exempt)
        return Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
    }

    /** Turns the accessibility switch on as a user's touch does; gives the guide dialog it opens. */
    private fun switchOn(activity: PermissionActivity): AccessibilityDialog {
        // The pressed state is held only for the duration of the click, so the switch sees the
        // same state a finger would give it.
        val switch = activity.binding.j
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        // The cast fails the test if the newest dialog is not the accessibility guide.
        return ShadowDialog.getLatestDialog() as AccessibilityDialog
    }

    /**
     * Pops the newest started activity, so each call consumes one intent. It gives null when
     * nothing was started, which is what a row whose expected tap is null must produce.
     */
    private fun started(activity: PermissionActivity): String? = shadowOf(activity).nextStartedActivity?.action

    @Test
    fun eachBrandGetsItsBatteryRowsAndItsGuideVideo() {
        val request = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        // brand, exempt already, video, battery label, then for each row shown (h, i) what a tap starts
        for ((brand, exempt, video, label, taps) in listOf(
            Case("Xiaomi", false, "xiaomi", "去授权", mapOf("h" to request)),
            Case("vivo", true, "vivo", "可再次点击开启高耗电", mapOf("i" to request)),
            Case("OPPO", false, "oppo", "去授权", mapOf("h" to Settings.ACTION_SETTINGS, "i" to request)),
            Case("HUAWEI", true, "huawei", "已授权", mapOf("i" to null)),
            Case("samsung", false, "other", "去授权", mapOf("i" to request)),
        )) {
            val activity = open(brand, exempt)
            val binding = activity.binding
            assertEquals(brand, label, binding.t.text.toString())
            for ((name, row) in listOf("h" to binding.h, "i" to binding.i)) {
                // A row must be visible exactly when the case lists it. A row not listed is only
                // checked for being hidden and is never tapped.
                assertEquals("$brand $name", name in taps, row.visibility == View.VISIBLE)
                if (name !in taps) continue
                row.performClick()
                // The tap's intent is consumed right away, so the next row's check sees only its
                // own start.
                assertEquals("$brand $name", taps[name], started(activity))
            }
            val player = switchOn(activity).findViewById<VideoView>(R.id.video_view_guide)
            // The video path must be a real file whose name is the case's video name without
            // ".mp4" and whose bytes equal that .mp4 asset. This means the asset is copied out to
            // a file before it is played.
            val path = shadowOf(player).videoPath
            assertEquals(brand, video, File(path).name)
            assertArrayEquals(brand, app.assets.open("$video.mp4").readBytes(), File(path).readBytes())
        }
    }

    /**
     * One row of the brand table. A null value in taps means the row is shown but tapping it
     * starts nothing.
     */
    private data class Case(val brand: String, val exempt: Boolean, val video: String, val label: String, val taps: Map<String, String?>)

    @Test
    fun guideDialogPlaysItsVideoGoesToSettingsAndCancelTurnsTheSwitchBack() {
        val activity = open("vivo", false)
        val dialog = switchOn(activity)
        assertTrue(dialog.isShowing)
        assertTrue(activity.binding.j.isChecked)
        /**
         * The dialog's binding is read as this layout's binding to reach videoView, coverView and
         * buttons c and d.
         */
        val binding = dialog.binding as DialogStartserviceAdaptBinding

        val path = shadowOf(binding.videoView).videoPath
        /**
         * Robolectric's media player needs info registered for a data source before prepare()
         * succeeds: here a 1000 ms duration and a preparation delay of 0.
         */
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = MediaPlayer().apply { setDataSource(path); prepare() }
        /**
         * The VideoView never prepares by itself under Robolectric, so the dialog's prepared
         * listener is called by hand with a prepared player. The listener must turn on looping and
         * start playback.
         */
        shadowOf(binding.videoView).onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)
        assertTrue(player.isPlaying)
        /**
         * VideoView keeps its info listener in a private field, which is read by reflection so the
         * rendering-start event can be delivered. The dialog must then hide its cover view.
         */
        val info = ReflectionHelpers.getField<MediaPlayer.OnInfoListener>(binding.videoView, "mOnInfoListener")
        info.onInfo(player, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        assertEquals(View.GONE, binding.coverView.visibility)

        /**
         * Button d must start accessibility settings with FLAG_ACTIVITY_NEW_TASK set and close the
         * dialog.
         */
        binding.d.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.action)
        assertTrue(settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertFalse(dialog.isShowing)

        /**
         * The switch is reset without a press, so switchOn can turn it on again and open a second
         * dialog.
         */
        activity.binding.j.isChecked = false
        val second = switchOn(activity)
        (second.binding as DialogStartserviceAdaptBinding).c.performClick()
        /**
         * Cancel (c) must close the dialog, turn the switch back off and start no activity.
         */
        assertFalse(second.isShowing)
        assertFalse(activity.binding.j.isChecked)
        assertNull(shadowOf(activity).nextStartedActivity)

        // the toolbar's title, and its back arrow closes the screen
        assertEquals("权限设置", activity.supportActionBar!!.title)
        (0 until activity.binding.r.childCount).map { activity.binding.r.getChildAt(it) }.first { it is ImageButton }.performClick()
        /**
         * The back arrow is found as the first ImageButton child of binding.r.
         */
        assertTrue(activity.isFinishing)
    }
}
