/*
 * Runs OCR-based text clicks against a painted screen frame instead of accessibility nodes. The
 * setup connects the service and draws two strings on a white 720×1280 bitmap, recording where
 * each one lands. It then hands that bitmap to ScreenCapture as the latest frame. `clickText`
 * starts the action and pumps the main looper until a gesture is dispatched or the failure
 * callback runs. The tests compare the tap point with the recorded boxes, and `unbind` clears the
 * frame so no other test sees it.
 */
package com.auto.fairy

import android.accessibilityservice.AccessibilityService
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import app.capture.ScreenCapture
import app.gesture.ActionRunner
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.service.AccessService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 23: click text by OCR of the screen frame (no accessibility node holds the text). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTest {
    private lateinit var service: AccessService
    /**
     * Maps each drawn string to its bounds in frame pixels. These are the boxes the tap point must
     * fall inside.
     */
    private val boxes = mutableMapOf<String, Rect>()

    @Before
    fun connectServiceAndShowAFrame() {
        service = Robolectric.buildService(AccessService::class.java).create().get()
        // `onServiceConnected` is not public, so it is invoked reflectively to run the connect
        // step the system would normally run.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        val frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.WHITE)
        val canvas = Canvas(frame)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 64f }
        for ((text, x, y) in listOf(Triple("开始游戏", 80f, 300f), Triple("Settings", 380f, 900f))) {
            canvas.drawText(text, x, y, paint)
            // `getTextBounds` measures from the text's baseline origin. Its top is negative for
            // glyphs above the baseline. Offsetting by the draw point (x, y) turns those bounds
            // into frame coordinates.
            boxes[text] = Rect().also { paint.getTextBounds(text, 0, text.length, it); it.offset(x.toInt(), y.toInt()) }
        }
        // Published only after both strings are drawn, so whatever reads the frame sees it
        // complete.
        ScreenCapture.latestBitmap = frame
    }

    @After
    fun unbind() {
        ScreenCapture.latestBitmap = null
        AccessService.instance?.onUnbind(null)
    }

    /** Runs a click-text action by OCR; gives the tap point, or null when the failure path was taken. */
    private fun clickText(text: String, type: Int, area: Rect? = null, runAct: Int = 0): Pair<Float, Float>? {
        val gestures = shadowOf(service).gesturesDispatched
        // Cleared so that `single()` below sees only the gesture from this call.
        gestures.clear()
        var missing = false
        val textBean = RuleBean.TextBean(text, area, type, runAct, 1, RuleBean.TYPE_MODE_STANDARD)
        // The success callback is ignored. The tap is read from the dispatched gesture, and the
        // failure callback only raises `missing`.
        ActionRunner.clickText(textBean, {}, { missing = true })
        val deadline = System.currentTimeMillis() + 60_000
        // Sleeps 20 ms and then idles the main looper on each pass. Work running off the main
        // thread can progress, and anything it posted to the main looper then runs. The loop gives
        // up after 60 s.
        while (gestures.isEmpty() && !missing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (missing) return null
        // A tap stroke's path has a single point, so its bounds collapse to that point, and
        // left/top give the tap coordinates. `single()` fails the test if more than one gesture
        // was sent.
        val point = RectF().also { gestures.single().description().getStroke(0).path.computeBounds(it, true) }
        return point.left to point.top
    }

    @Test
    fun aTextOnTheFrameIsTappedInsideItsBox() {
        for ((text, type, box) in listOf(
            Triple("游戏", RuleBean.TYPE_TEXT_CONTAINS, "开始游戏"),
            Triple("开始游戏", RuleBean.TYPE_TEXT_EQUALS, "开始游戏"),
            Triple("Settings", RuleBean.TYPE_TEXT_EQUALS, "Settings"),
        )) {
            val (x, y) = clickText(text, type) ?: throw AssertionError("$text not found")
            val expected = boxes.getValue(box)
            assertTrue("$text tapped at $x,$y, outside $expected", expected.contains(x.toInt(), y.toInt()))
            // the centre of the whole element that holds the text (a part of a word taps the word)
            assertEquals(expected.exactCenterX(), x, 16f)
        }
        // a run act beyond the three the editors offer is the long press they label it, and the run goes on
        assertTrue(clickText("Settings", RuleBean.TYPE_TEXT_EQUALS, runAct = 3) != null)
    }

    @Test
    fun aTextNotOnTheFrameTakesTheFailurePath() {
        // "退出" was never drawn. "Setting" only partly matches "Settings", so the equals mode must
        // reject it where contains would accept it.
        assertEquals(null, clickText("退出", RuleBean.TYPE_TEXT_CONTAINS))
        assertEquals(null, clickText("Setting", RuleBean.TYPE_TEXT_EQUALS))
    }

    @Test
    fun withADetectionAreaOnlyItsTextIsFoundAndTappedAtItsScreenPoint() {
        // This area covers the "Settings" baseline at y 900 from x 380. It leaves out "开始游戏",
        // drawn near y 300.
        val area = Rect(300, 780, 720, 960)
        val (x, y) = clickText("Settings", RuleBean.TYPE_TEXT_EQUALS, area) ?: throw AssertionError("Settings not found")
        val expected = boxes.getValue("Settings")
        assertTrue("Settings tapped at $x,$y, outside $expected", expected.contains(x.toInt(), y.toInt()))
        // The same search succeeds without an area but must fail here, because the text lies
        // outside the area.
        assertEquals(null, clickText("开始游戏", RuleBean.TYPE_TEXT_EQUALS, area))
    }
}
