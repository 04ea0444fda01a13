package com.auto.fairy

import android.accessibilityservice.AccessibilityService
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.capture.ScreenCapture
import app.overlay.PointBean
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.float_view.RunFloatController
import com.auto.fairy.service.AccessService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Job 20: the run window lists rules, runs one with a dot at its tap, and stops on a touch. Job 22: template match. Job 25: area pick. */
@RunWith(RobolectricTestRunner::class)
class RunWindowTest {

    @Before
    fun connectService() {
        val service = Robolectric.buildService(AccessService::class.java).create().get()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    }

    @After
    fun unbind() {
        RunFloatController.rule = null
        RunFloatController.items.clear()
        AccessService.instance?.onUnbind(null)
    }

    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun rule(name: String) = RuleBean(null, name, RuleBean.type_rule_clicker, 1L,
        listOf(RuleBean.ActBean(RuleBean.type_click).apply { clickBean = RuleBean.ClickBean(100f, 200f) }))

    @Test
    fun listsRulesRunsOneWithADotAndStopsOnATouch() {
        RunFloatController.addRule(rule("a"))
        RunFloatController.addRule(rule("b"))
        idle()
        val root = RunFloatController.binding!!.root
        assertTrue(root.isAttachedToWindow)
        assertEquals(2, RunFloatController.adapter.itemCount)

        layOut(root)
        val row = RunFloatController.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.container).performClick()
        assertEquals("a", RunFloatController.rule!!.name)
        assertEquals(1, RunFloatController.adapter.itemCount)
        idle(300)
        assertTrue(RunFloatController.pointManager.points.contains(PointBean(100f, 200f)))

        val running = RunFloatController.binding!!.root
        layOut(running)
        val container = RunFloatController.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container)
        val now = SystemClock.uptimeMillis()
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertNull(RunFloatController.rule)
        assertTrue(RunFloatController.pointManager.points.isEmpty())
        assertEquals(2, RunFloatController.adapter.itemCount)
    }

    @Test
    fun templateIsFoundWhereItIsOnTheScreen() {
        val screen = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        screen.eraseColor(Color.WHITE)
        for (x in 120 until 140) for (y in 60 until 90) screen.setPixel(x, y, if ((x + y) % 3 == 0) Color.RED else Color.BLUE)
        val template = Bitmap.createBitmap(screen, 115, 55, 30, 40)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "template.png")
        file.outputStream().use { template.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val found = ScreenCapture.findTemplate(screen, file.path, null, 0.95)
        assertNotNull(found)
        assertEquals(130f, found!!.posX, 1f)
        assertEquals(75f, found.posY, 1f)
    }

    @Test
    fun areaPickHandsTheFramedRectangleOnAndCloses() {
        ScreenCapture.latestBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        var picked: app.capture.RecordResult? = null
        ScreenCapture.showFloatWindow(false, { picked = it }, {})
        idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val primary = windows.mapNotNull { it.findViewById<View>(R.id.primaryAction) }.last()
        val overlay = primary.rootView
        assertTrue(overlay.isAttachedToWindow)
        primary.performClick()
        idle()
        assertNull(picked!!.path)
        assertTrue(picked!!.rect.width() > 0 && picked!!.rect.height() > 0)
        assertTrue(!overlay.isAttachedToWindow)
        ScreenCapture.latestBitmap = null
    }
}
