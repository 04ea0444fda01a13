/*
 * Robolectric tests that run rules through the run window (RunFloatController) and the action
 * panel (ActionHandler) and check what reaches the accessibility service. Before each test the
 * service is built and its protected onServiceConnected is invoked by reflection. After each test
 * the controller's shared fields and the capture state are reset. play() stands in for the device:
 * it advances the looper in 10 ms steps, completes each dispatched gesture, and asserts that no
 * second gesture arrives before the previous one ends. Started activities collect in the started
 * list. Image actions see whatever ScreenCapture.latestBitmap holds, which tests set to frame() or
 * null.
 */
package com.auto.fairy

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import app.capture.ScreenCapture
import app.overlay.ActionHandler
import app.overlay.PointBean
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.float_view.RunFloatController
import com.auto.fairy.service.AccessService
import com.auto.fairy.ui.activity.Empty2Activity
import com.auto.fairy.ui.activity.EmptyActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Job 20: the run window lists rules, runs one with a dot at its tap, and stops on a touch. Jobs
 * 18, 19, 21, 22, 24: a rule's actions run in order (from the panel, the run window, record mode).
 * Job 25: area pick.
 */
@RunWith(RobolectricTestRunner::class)
class RunWindowTest {

    @Before
    fun connectService() {
        // Clears any capture state left by an earlier test before the service connects.
        dropCapture()
        val service = Robolectric.buildService(AccessService::class.java).create().get()
        // onServiceConnected is protected in AccessibilityService, so it is reached by reflection,
        // as the system's call on connect would reach it.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    }

    @After
    fun unbind() {
        // The controller's state lives on an object shared across tests, so the rule, binding and
        // item list are cleared here. Otherwise they would carry into the next test.
        RunFloatController.stop()
        RunFloatController.binding = null
        RunFloatController.items.clear()
        dropCapture()
        AccessService.instance?.onUnbind(null)
    }

    /**
     * Runs main-looper tasks due within ms of fake time. A run's delayed steps happen only when
     * time is advanced this way.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun layOut(view: View) {
        // Nothing lays out these windows, so this pass bounds the view by a 1080x1920 screen and
        // gives the RecyclerView a size to create its rows in.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Every intent popped from the shadow application so far, oldest first. Tests remove or clear
     * the entries they consume so later searches skip them.
     */
    private val started = ArrayList<Intent>()
    /**
     * How many of the service's dispatched gestures play() has already handled. gesturesDispatched
     * keeps all of them, so only the entries past seen are new.
     */
    private var seen = 0

    /** A frame of 200x150 with a pattern at 120-140, 60-90. */
    private fun frame() = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        // The pattern is red where x+y is divisible by 3 and blue elsewhere. For example, (120,60)
        // sums to 180 and is red, while (121,60) sums to 181 and is blue.
        for (x in 120 until 140) for (y in 60 until 90) setPixel(x, y, if ((x + y) % 3 == 0) Color.RED else Color.BLUE)
    }

    /** The pattern of frame() and a margin (115-145, 55-95) as a template file. */
    private fun templateFile(): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "template.png")
        // The crop starts at (115,55) and is 30 wide and 40 tall, covering 115..144 by 55..94.
        // That is the pattern plus a 5 px white border, and PNG keeps the pixels exact.
        file.outputStream().use { Bitmap.createBitmap(frame(), 115, 55, 30, 40).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun runInRunWindow(rule: RuleBean) {
        // Adding the rule shows the run window. idle() lets it attach, and the layout pass creates
        // the first row, whose container tap starts the rule.
        RunFloatController.addRule(rule)
        idle()
        layOut(RunFloatController.binding!!.root)
        RunFloatController.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
    }

    /** The activities started so far, in order (the host hands the newest first). */
    private fun startedIntents(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains whatever is queued now and appends it. Because the list keeps earlier batches
        // too, later calls still see intents taken by earlier ones.
        started.addAll(generateSequence { app.nextStartedActivity }.toList().asReversed())
        return started
    }

    /** Empty2Activity, started by the step, comes up and reads the clipboard. */
    private fun readClipboard() {
        var intent: Intent? = null
        // Waits up to 40 rounds of 50 ms (2 s of fake time) for the step to start Empty2Activity,
        // and stops idling once it is found. If it never starts, intent stays null and the !!
        // below fails the test.
        repeat(40) { if (intent == null) idle(50).also { intent = startedIntents().lastOrNull { it.component?.className == Empty2Activity::class.java.name } } }
        // Removed from started so later searches for Empty2Activity find only the next round's
        // start.
        started.remove(intent!!)
        // Robolectric does not launch started activities by itself, so the recorded intent is used
        // to build it. The 300 ms idle lets it read the clipboard and act.
        Robolectric.buildActivity(Empty2Activity::class.java, intent).setup()
        idle(300)
    }

    /**
     * The device's part: each gesture the service dispatched ends (onCompleted), and only then may
     * the next one start (a new one would cancel it). Returns them in order: per stroke its start
     * (and end), duration, and "+" when the next gesture continues it.
     */
    private fun play(ms: Long = 3000): List<String> {
        val played = ArrayList<String>()
        // Runs ms/10 steps; for example, 3000 ms gives 300 steps of 10 ms. A gesture is completed
        // in the step it appears in, so its own duration costs no fake time.
        repeat((ms / 10).toInt()) {
            idle(10)
            val new = shadowOf(AccessService.instance).gesturesDispatched.drop(seen)
            // More than one new dispatch in a single step means the service sent the next gesture
            // before the previous callback fired.
            assertTrue("a gesture was sent while one was in progress", new.size <= 1)
            for (dispatch in new) {
                seen++
                played.add(describe(dispatch.description()))
                // Completing the callback is what lets the run go on to its next action. A
                // dispatch without a callback is only recorded.
                dispatch.callback()?.onCompleted(dispatch.description())
            }
        }
        return played
    }

    /**
     * Strokes of one gesture are joined by spaces, so a double tap sent as one two-stroke gesture
     * reads "300,400/10 300,400/10".
     */
    private fun describe(gesture: GestureDescription) = (0 until gesture.strokeCount).joinToString(" ") { i ->
        val stroke = gesture.getStroke(i)
        // approximate() yields (fraction, x, y) triples, so indices 1 and 2 are the first point
        // and the last two values are the end point. A tap's start and end match and are printed
        // once.
        val p = stroke.path.approximate(0.5f)
        val from = "${p[1].toInt()},${p[2].toInt()}"
        val to = "${p[p.size - 2].toInt()},${p[p.size - 1].toInt()}"
        (if (from == to) from else "$from>$to") + "/" + stroke.duration + (if (stroke.willContinue()) "+" else "")
    }

    private fun act(type: Int, fill: RuleBean.ActBean.() -> Unit) = RuleBean.ActBean(type).apply(fill)

    private fun windows(): List<View> {
        // WindowManagerGlobal is hidden API, so its singleton and its mViews list of window roots
        // are reached by reflection. The list is copied so later window changes do not alter the
        // result.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        return ArrayList(global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // A single-pointer event with meta state 0, whose down time and event time are both the
        // current uptime.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        idle(10)
    }

    /** The screen-capture consent, asked through EmptyActivity, is given: the capture of the screen starts. */
    private fun consent() {
        // The newest EmptyActivity start is the consent request. started is cleared so those
        // intents match no later search.
        val intent = startedIntents().last { it.component?.className == EmptyActivity::class.java.name }
        started.clear()
        val activity = Robolectric.buildActivity(EmptyActivity::class.java, intent).setup().get()
        // the system's answer carries the projection's binder
        val answer = Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder()) })
        // Answers the activity's pending request with RESULT_OK and the projection binder, as the
        // system's consent screen would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
        idle()
    }

    private fun dropCapture() {
        // ScreenCapture keeps its projection, display, reader and latest frame in shared fields.
        // Nulling them makes each test start with no capture.
        ScreenCapture.mediaProjection = null
        ScreenCapture.virtualDisplay = null
        ScreenCapture.imageReader = null
        ScreenCapture.latestBitmap = null
    }

    /**
     * A clicker rule named name with a single tap action at (100, 200).
     */
    private fun rule(name: String) = RuleBean(null, name, RuleBean.type_rule_clicker, 1L,
        listOf(RuleBean.ActBean(RuleBean.type_click).apply { clickBean = RuleBean.ClickBean(100f, 200f) }))

    @Test
    fun listsRulesRunsOneWithADotAndStopsOnATouch() {
        RunFloatController.addRule(rule("a"))
        RunFloatController.addRule(rule("b"))
        idle()
        val root = RunFloatController.binding!!.root
        // Adding two rules shows the run window and lists both of them.
        assertTrue(root.isAttachedToWindow)
        assertEquals(2, RunFloatController.adapter.itemCount)

        layOut(root)
        val row = RunFloatController.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.container).performClick()
        // Tapping the first row runs rule a, and the list then shows only the running rule.
        assertEquals("a", RunFloatController.rule!!.name)
        assertEquals(1, RunFloatController.adapter.itemCount)
        // After 300 ms the run has placed a dot at the tap's point.
        idle(300)
        assertTrue(RunFloatController.pointManager.points.contains(PointBean(100f, 200f)))

        val running = RunFloatController.binding!!.root
        // Laid out again so the single running row has a view holder to touch.
        layOut(running)
        val container = RunFloatController.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container)
        val now = SystemClock.uptimeMillis()
        // A down on the running row stops the rule at once, without any idling: the rule is
        // cleared, the dots are removed and both rules are listed again.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertNull(RunFloatController.rule)
        assertTrue(RunFloatController.pointManager.points.isEmpty())
        assertEquals(2, RunFloatController.adapter.itemCount)
    }

    @Test
    fun aMixedRuleRunsFromThePanelEachActionInOrderAtItsPlace() {
        val app = RuntimeEnvironment.getApplication()
        // Five points with 30 ms per segment, which are expected as four chained strokes from
        // (50,50) to (130,150).
        val track = listOf(50 to 50, 60 to 70, 80 to 90, 100 to 120, 130 to 150).map { RuleBean.TrackSlideBean(it.first.toFloat(), it.second.toFloat(), 30) }
        val acts = listOf(
            act(RuleBean.type_image) { imageBean = RuleBean.ImageBean(templateFile(), Rect(115, 55, 145, 95), null).apply { detectionType = 1; whenFailure = 1 } },
            act(RuleBean.type_click) { clickBean = RuleBean.ClickBean(100f, 200f) },
            act(RuleBean.type_doubleClick) { doubleClickBean = RuleBean.DoubleClickBean(300f, 400f) },
            act(RuleBean.type_longClick) { longClickBean = RuleBean.LongClickBean(500f, 600f) },
            act(RuleBean.type_slide) { slideBean = RuleBean.SlideBean(10f, 20f, 300f, 400f) },
            act(RuleBean.type_trackSlide) { list_trackSlideBean = track },
            act(RuleBean.type_key) { keyBean = RuleBean.KeyBean(RuleBean.type_key_back) },
            act(RuleBean.type_open_app) { openAppBean = RuleBean.OpenAppBean(app.packageName) },
            act(RuleBean.type_url) { urlBean = RuleBean.UrlBean(true, "https://example.com/fixed") },
            act(RuleBean.type_view) { viewBean = RuleBean.ViewBean("com.example:id/none") },
            act(RuleBean.type_vibrator) { vibratorBean = RuleBean.VibratorBean(100, 1, 50) })
        // One round only, and with randomXY 0 the expected gesture strings use the exact points.
        val panel = ActionHandler(false, RuleBean(3, "混合", RuleBean.type_rule_clicker, 1L, acts, counts = 1, randomXY = 0), null)
        panel.setupListeners()
        idle()
        // an image action: the capture consent comes before the run
        panel.binding.startButton.performClick()
        consent()
        // no frame yet: "search again" keeps to the image
        assertEquals(emptyList<String>(), play(300))
        ScreenCapture.latestBitmap = frame()
        // The image match taps the template's centre: 115+15, 55+20 gives 130,75, for 10 ms. Then
        // come the tap, the two-stroke double tap, the 600 ms long press, the 600 ms slide and
        // four chained 30 ms track segments. The key, app, url, view and vibrate actions send no
        // gesture.
        assertEquals(listOf("130,75/10", "100,200/10", "300,400/10 300,400/10", "500,600/600", "10,20>300,400/600",
            "50,50>60,70/30+", "60,70>80,90/30+", "80,90>100,120/30+", "100,120>130,150/30"), play())
        // The key action performs the global back action, and does so once.
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(AccessService.instance).globalActionsPerformed)
        val opened = startedIntents().filter { it.action == Intent.ACTION_MAIN || it.action == Intent.ACTION_VIEW }
        // An app launch is read by its package or component and a URL by its data. Only MAIN and
        // VIEW starts are kept.
        assertEquals(listOf(app.packageName, "https://example.com/fixed"), opened.map { it.`package` ?: it.component?.packageName ?: it.dataString })
        // VibratorBean(100, 1, 50) must lead to the pattern 0, 100, 50.
        assertArrayEquals(longArrayOf(0, 100, 50), shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
        // one round, then the run stops
        assertEquals("开始", panel.binding.startText.text.toString())
    }

    @Test
    fun recordModeKeepsTheTouchesOnKeepAndDropsThemOnDiscard() {
        // Record mode with no rule. Each round records a track and a tap, then keeps or discards
        // them.
        val panel = ActionHandler(true, null, null)
        panel.setupListeners()
        idle()
        for (keep in listOf(true, false)) {
            panel.binding.recordButton.performClick()
            idle()
            // The newest window holding a draw view is the recording surface, and the newest
            // holding btnSave is the bar.
            val draw = windows().last { it.findViewById<View>(R.id.drawView) != null }
            val bar = windows().last { it.findViewById<View>(R.id.btnSave) != null }
            // a track of five points is replayed segment by segment, then a tap is
            touch(draw, MotionEvent.ACTION_DOWN, 50f, 50f)
            // Moves to (100,90), (150,130), (200,170) and (250,210), then lifts at the last point,
            // which gives five track points and four segments.
            for (i in 1..4) touch(draw, MotionEvent.ACTION_MOVE, 50f + 50 * i, 50f + 40 * i)
            touch(draw, MotionEvent.ACTION_UP, 250f, 210f)
            // The track is replayed on release, before the tap is drawn.
            val replayed = play(500)
            touch(draw, MotionEvent.ACTION_DOWN, 300f, 300f)
            touch(draw, MotionEvent.ACTION_UP, 300f, 300f)
            assertEquals(listOf("50,50>100,90+", "100,90>150,130+", "150,130>200,170+", "200,170>250,210", "300,300"),
                (replayed + play(500)).map { it.replace(Regex("/[0-9]+"), "") })
            // a finger on the button: DOWN and UP at its centre, through the bar window's root
            val button = bar.findViewById<View>(if (keep) R.id.btnSave else R.id.btnClose)
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            // The touch goes through the bar window's root so it reaches the button by
            // hit-testing, as a finger would, not by performClick.
            touch(bar, MotionEvent.ACTION_DOWN, at[0] + button.width / 2f, at[1] + button.height / 2f)
            touch(bar, MotionEvent.ACTION_UP, at[0] + button.width / 2f, at[1] + button.height / 2f)
            idle()
            // Either choice removes both recording windows.
            assertFalse(draw.isAttachedToWindow || bar.isAttachedToWindow)
        }
        // Only the kept round adds actions, a five-point track and a tap; the discarded round adds
        // none.
        assertEquals(listOf(RuleBean.type_trackSlide, RuleBean.type_click), panel.actions.map { it.type })
        assertEquals(5, panel.actions[0].list_trackSlideBean!!.size)
    }

    @Test
    fun clickImageTapsTheMatchInAnAreaAndOnTheWholeScreenAndSearchesAgainUntilThereIsAFrame() {
        val template = templateFile()
        ScreenCapture.latestBitmap = null
        val image = { area: Rect?, type: Int -> RuleBean.ActBean(RuleBean.type_image).apply {
            imageBean = RuleBean.ImageBean(template, Rect(115, 55, 145, 95), area).apply { detectionType = type } } }
        // The first area, 100..180 by 40..120, holds the whole pattern. Only that first action
        // searches again on failure.
        val acts = listOf(image(Rect(100, 40, 180, 120), 2).apply { imageBean!!.whenFailure = 1 },
            image(Rect(50, 20, 1050, 1020), 2), image(null, 1))
        runInRunWindow(RuleBean(null, "图", RuleBean.type_rule_clicker, 1L, acts, counts = 1, randomXY = 0))
        // no frame yet: "search again" keeps to the first action
        assertEquals(emptyList<String>(), play(500))
        // actIndex staying at 0 shows the run waiting on its first action.
        assertEquals(0, RunFloatController.actIndex)
        ScreenCapture.latestBitmap = frame()
        // inside the area, in an area past the frame (the whole screen searched), on the whole screen
        assertEquals(List(3) { "130,75/10" }, play())
        assertNull(RunFloatController.rule)
    }

    @Test
    fun openUrlOpensTheClipboardsUrlOfThatStep() {
        val app = RuntimeEnvironment.getApplication()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clip is set before the run. With its first flag false, the url action takes its URL
        // from the clipboard rather than from its own text.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/copied"))
        val act = RuleBean.ActBean(RuleBean.type_url).apply { urlBean = RuleBean.UrlBean(false, "") }
        // Two rounds, so opened() is called once for each round.
        runInRunWindow(RuleBean(null, "网址", RuleBean.type_rule_clicker, 1L, listOf(act), delay = 1000, counts = 2))
        // Each call waits for that round's Empty2Activity, then returns the VIEW starts since the
        // last call and clears the list.
        val opened = { readClipboard(); startedIntents().filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }.also { started.clear() } }
        assertEquals(listOf("https://example.com/copied"), opened())
        // a clip without text opens nothing
        clipboard.setPrimaryClip(ClipData.newIntent("", Intent()))
        assertEquals(emptyList<String>(), opened())
    }

    @Test
    fun areaPickHandsTheFramedRectangleOnAndCloses() {
        // A blank full-screen frame gives the picker an image to frame.
        ScreenCapture.latestBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        var picked: app.capture.RecordResult? = null
        // The first callback stores the picked result; the second does nothing.
        ScreenCapture.showFloatWindow(false, { picked = it }, {})
        idle()
        // The picker's overlay is the newest window holding primaryAction.
        val primary = windows().mapNotNull { it.findViewById<View>(R.id.primaryAction) }.last()
        val overlay = primary.rootView
        assertTrue(overlay.isAttachedToWindow)
        primary.performClick()
        idle()
        // An area pick hands on a rectangle of non-zero size with no file path, then removes its
        // overlay.
        assertNull(picked!!.path)
        assertTrue(picked!!.rect.width() > 0 && picked!!.rect.height() > 0)
        assertTrue(!overlay.isAttachedToWindow)
    }
}
