package com.auto.fairy

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.common.ServiceProvider
import app.util.CryptoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own pieces kept inside the SDK copies: tap target, drag clamps, shared config holder. */
@RunWith(RobolectricTestRunner::class)
class SdkPiecesTest {

    private fun tap(x: Float, y: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)
    }

    @Test
    fun findClickedViewPicksTheClickableChildUnderThePoint() {
        val context = RuntimeEnvironment.getApplication()
        val panel = FrameLayout(context)
        val inner = FrameLayout(context)
        val left = View(context).apply { setOnClickListener {} }
        val right = View(context).apply { setOnClickListener {} }
        val plain = View(context)
        panel.addView(inner)
        inner.addView(left)
        inner.addView(right)
        panel.addView(plain)
        panel.layout(0, 0, 300, 100)
        inner.layout(10, 0, 210, 100)
        left.layout(0, 0, 100, 50)
        right.layout(100, 0, 200, 50)
        plain.layout(220, 0, 300, 100)

        // child bounds are shifted by the group's left (10): x 115 is inside "right" (110..210)
        assertSame(right, ServiceProvider.findClickedView(tap(115f, 10f), panel, 0, 0))
        assertSame(left, ServiceProvider.findClickedView(tap(109f, 49f), panel, 0, 0))
        // below the buttons, and on a view without a click listener: nothing to click
        assertNull(ServiceProvider.findClickedView(tap(50f, 60f), panel, 0, 0))
        assertNull(ServiceProvider.findClickedView(tap(250f, 10f), panel, 0, 0))
        // a clickable group is the target when no clickable child is under the point
        panel.setOnClickListener {}
        assertSame(panel, ServiceProvider.findClickedView(tap(250f, 10f), panel, 0, 0))
    }

    @Test
    fun dragClampsKeepPositionsAndTrackTimesInRange() {
        assertEquals(0f, CryptoUtils.nonNegative(-12.5f), 0f)
        assertEquals(7f, CryptoUtils.nonNegative(7f), 0f)
        assertEquals(1L, CryptoUtils.max(0L, 1L))
        assertEquals(40L, CryptoUtils.max(40L, 1L))
    }

    @Test
    fun base64RefusesACharOutsideItsTableBeforeThePadding() {
        assertNull(app.codec.Base64.decode("QU\u00e9="))
    }

    @Test
    fun adPlatformChoiceTakesTheThirdPlatformAndFailsWithNone() {
        pro.elrevio.ad.AdSdk.sConfig = Any()
        try {
            val shown = mutableListOf<String>()
            val lis = object : pro.elrevio.ad.util.AdSdkTypeUtil.OnShowWhichPlatformLis {
                override fun onFailed(s: String?) { shown += "failed" }
                override fun onPlatform1() { shown += "1" }
                override fun onPlatform2() { shown += "2" }
                override fun onPlatform3() { shown += "3" }
            }
            // platforms 1 and 2 have shown once each at the same weight: the third is next
            pro.elrevio.ad.util.AdSdkTypeUtil("t", "1", "2", "3", 1, 1, 1, lis).apply { success("1"); success("2") }.start()
            // no platform with a known id: a failure, not a crash
            pro.elrevio.ad.util.AdSdkTypeUtil("t", "7", "8", "9", 1, 1, 1, lis).start()
            assertEquals(listOf("3", "failed"), shown)
        } finally {
            pro.elrevio.ad.AdSdk.sConfig = null
        }
    }

    @Test
    fun aHolderSetKeepsEveryValue() {
        val first = object : values.ResultValue {}
        val second = object : values.ResultValue {}
        val adapter = app.util.MultiSourceAdapter(setOf(app.util.ResultHolder(first), app.util.ResultHolder(second)))
        assertEquals(setOf<Any>(first, second), (adapter.source as Map<*, *>).values.toSet())
    }
}
