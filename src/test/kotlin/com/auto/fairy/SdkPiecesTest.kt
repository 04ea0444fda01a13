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
}
