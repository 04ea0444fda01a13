/*
 * Drives the floating clicker panel (`ActionHandler`) on Robolectric with the accessibility
 * service connected. Each test builds a panel, calls `setupListeners`, and interacts by sending
 * touches to the panel's menu or clicking views found in every window that `WindowManagerGlobal`
 * holds. Editors and pickers open as separate windows, so the helpers always look up views across
 * all windows, taking the newest one where several match. Database reads and writes go through a
 * fresh single-thread executor. Saves are polled in 20 ms steps until they appear. The rule used
 * by the editor test is tagged with creation time 42 and deleted in a `finally` block, so other
 * tests that count saved rules do not see it.
 */
package com.auto.fairy

import android.accessibilityservice.AccessibilityService
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.overlay.ActionHandler
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.service.AccessService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 12: the clicker panel through AccessService: open, drag, hide/show, list, delete, long-press close. */
@RunWith(RobolectricTestRunner::class)
class PanelTest {
    /**
     * Set at the start of each test. `tap` reads `panel.binding.dragLayout`, so the panel must
     * exist before any tap.
     */
    private lateinit var panel: ActionHandler

    @Before
    fun connectService() {
        val service = Robolectric.buildService(AccessService::class.java).create().get()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    }

    @After
    fun unbind() {
        AccessService.instance?.onUnbind(null)
    }

    /**
     * Advances the main looper's clock by 50 ms, so delayed posts due within that window also run,
     * not just pending ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun panelOpensDragsHidesMarkersDeletesAndClosesOnLongPress() {
        // Built with no saved rule (the second argument is null), unlike
        // `aSavedRuleOpensWithItsActionsOnScreen`, which passes one in.
        panel = ActionHandler(false, null, null)
        panel.setupListeners()
        idle()
        assertTrue(onScreen(panel.binding.root))

        // add a click through the picker, then hide and show its marker
        tap(panel.binding.addClickButton)
        // The type picker is the window holding `btnType0`. Its button 0 adds an action of type 0,
        // matching `eachPickedTypeAddsItsAction`, where each button's index equals the type it
        // adds.
        onScreenViews().first { it.findViewById<View>(R.id.btnType0) != null }.findViewById<View>(R.id.btnType0).performClick()
        idle()
        assertEquals(1, panel.actions.size)
        val marker = panel.actions[0].firstStroke!!.binding.root
        assertTrue(onScreen(marker))
        // The hide button toggles: the first tap removes the marker from the screen and the second
        // brings it back.
        tap(panel.binding.hideButton)
        assertFalse(onScreen(marker))
        tap(panel.binding.hideButton)
        assertTrue(onScreen(marker))

        // the list opens and closes; start runs the rule and a touch on the start button stops it
        tap(panel.binding.expandButton)
        assertEquals(View.VISIBLE, panel.binding.listLayout.visibility)
        assertEquals(1, panel.binding.actionList.adapter!!.itemCount)
        tap(panel.binding.closeButton)
        assertEquals(View.GONE, panel.binding.listLayout.visibility)
        tap(panel.binding.startButton)
        assertEquals("停止", panel.binding.startText.text.toString())
        // While the rule runs, the marker's window carries `FLAG_NOT_TOUCHABLE`, so touches pass
        // through it to the screen below.
        assertTrue(panel.actions[0].firstStroke!!.params.flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        // Sent straight to the start button rather than through `tap`. A bare ACTION_DOWN on it is
        // enough to stop the run.
        panel.binding.startButton.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1f, 1f, 1f, 1f))
        idle()
        assertEquals("开始", panel.binding.startText.text.toString())

        // delete the last action: marker and row go
        tap(panel.binding.deleteButton)
        assertEquals(0, panel.actions.size)
        assertFalse(onScreen(marker))

        // drag the panel by its menu
        val x0 = panel.layoutParams.x
        val menu = panel.binding.dragLayout
        touch(menu, MotionEvent.ACTION_DOWN, 40f, 40f, 40f, 40f)
        touch(menu, MotionEvent.ACTION_MOVE, 140f, 40f, 240f, 300f)
        touch(menu, MotionEvent.ACTION_UP, 140f, 40f, 240f, 300f)
        assertTrue(panel.layoutParams.x != x0)

        // the list's drag handles move the panel too
        tap(panel.binding.expandButton)
        // Each handle is dragged from raw x 5 to raw x 40 or 90. Both differ from the start point,
        // so each drag must move the panel.
        for ((handle, rawX) in listOf(panel.binding.popupDragLayout to 40f, panel.binding.floatDragLayout to 90f)) {
            val before = panel.layoutParams.x
            touch(handle, MotionEvent.ACTION_DOWN, 5f, 5f, 5f, 5f)
            touch(handle, MotionEvent.ACTION_MOVE, 105f, 5f, rawX, 5f)
            touch(handle, MotionEvent.ACTION_UP, 105f, 5f, rawX, 5f)
            assertTrue(panel.layoutParams.x != before)
        }
        tap(panel.binding.closeButton)

        // a long press on the menu closes the panel
        touch(menu, MotionEvent.ACTION_DOWN, 40f, 40f, 40f, 40f)
        // A DOWN with no UP, then 600 ms of looper time, which is past the platform's long-press
        // timeout, so the long press fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(onScreen(panel.binding.root))
    }

    @Test
    fun eachPickedTypeAddsItsAction() {
        panel = ActionHandler(false, null, null)
        panel.setupListeners()
        idle()
        // a view to pick for the click-view action: the active window's root node
        val node = android.view.accessibility.AccessibilityNodeInfo.obtain().apply {
            viewIdResourceName = "com.example:id/ok"
            setBoundsInScreen(android.graphics.Rect(100, 200, 300, 260))
        }
        // `AccessService.instance` is non-null only because `connectService` ran the connect step
        // before this.
        shadowOf(AccessService.instance).setRootInActiveWindow(node)
        // the list is told of each new row at the row's own index
        val inserted = mutableListOf<Int>()
        // Records the start position of every insert notification. Each one must equal the index
        // of the newly appended action.
        panel.binding.actionList.adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        // Adds one action per type button in order, so the action at index n is of type n. The
        // checks after the loop rely on this.
        for (type in listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)) {
            tap(panel.binding.addClickButton)
            onScreenViews().first { it.findViewById<View>(R.id.btnType0) != null }
                .findViewById<View>(resources("btnType$type")).performClick()
            idle()
            // Only these types need extra input before their editor can be confirmed. The rest go
            // straight to `confirmEditor`.
            when (type) {
                4 -> drawTrack(tapAfter = true)
                5 -> consentThenCrop()
                6 -> consentThenText()
                7 -> pickView()
                9 -> pickApp()
            }
            // the editors of the other types confirm with their own button
            confirmEditor()
            assertEquals("type $type", type, panel.actions.last().type)
            assertEquals("type $type", panel.actions.size - 1, inserted.last())
        }
        assertEquals(12, panel.actions.size)
        // Index 5 is the image action cropped in `consentThenCrop`. The blue frame makes the saved
        // file non-empty.
        val image = panel.actions[5].imageBean!!
        assertTrue(java.io.File(image.path).length() > 0 && !image.createdArea.isEmpty)
        assertEquals("确定", panel.actions[6].textBean!!.text)
        val track = panel.actions[4]
        assertTrue(onScreen(track.secondStroke!!.binding.root) && track.firstStroke!!.callback!!.path != null)
        // a tap after a drawn track starts a new track at the tap
        assertEquals(listOf(150f to 300f, 150f to 300f), track.list_trackSlideBean!!.map { it.x to it.y })
        // The id set on the root node above.
        assertEquals("com.example:id/ok", panel.actions[7].viewBean!!.viewId)
        // The app picker lists only the test app, so the opened app is this package.
        assertEquals(AccessService.instance!!.packageName, panel.actions[9].openAppBean!!.pkg)
        val slide = panel.actions[3]
        assertTrue(onScreen(slide.firstStroke!!.binding.root) && onScreen(slide.secondStroke!!.binding.root))
        // `drawLineHelper.target` is read as a list of stroke callbacks. The slide's first stroke
        // must have been registered there.
        assertTrue((panel.drawLineHelper.target as List<*>).contains(slide.firstStroke!!.callback))
    }

    @Test
    fun groupSettingsRefuseBadInputAndSaveGoodInput() {
        panel = ActionHandler(false, null, null)
        panel.setupListeners()
        idle()
        tap(panel.binding.settingsIcon)
        val delay = onScreenViews().mapNotNull { it.findViewById<android.widget.EditText>(resources("etDelay")) }.first()
        val form = delay.rootView
        // "1-2-3" has two dashes, so it fits neither a single delay nor a min-max range. It is
        // marked red and the form stays open.
        delay.setText("1-2-3")
        form.findViewById<View>(resources("tvSave")).performClick()
        idle()
        assertEquals(android.graphics.Color.RED, delay.currentTextColor)
        assertTrue(onScreen(form))
        // a count too large for a number and a random offset that is no number are marked, not thrown
        delay.setText("100-150")
        // Twenty nines exceed `Long.MAX_VALUE` (19 digits). This must be flagged in red rather
        // than throw on parsing.
        val countsField = form.findViewById<android.widget.EditText>(resources("etCounts")).apply { setText("99999999999999999999") }
        val randomField = form.findViewById<android.widget.EditText>(resources("etRandomXY")).apply { setText("x") }
        form.findViewById<View>(resources("tvSave")).performClick()
        idle()
        assertEquals(listOf(android.graphics.Color.RED, android.graphics.Color.RED), listOf(countsField.currentTextColor, randomField.currentTextColor))
        assertTrue(onScreen(form))
        form.findViewById<android.widget.EditText>(resources("etDuration")).setText("20")
        form.findViewById<android.widget.EditText>(resources("etCounts")).setText("5")
        form.findViewById<android.widget.EditText>(resources("etRandomXY")).setText("4")
        form.findViewById<View>(resources("tvSave")).performClick()
        idle()
        assertFalse(onScreen(form))
        // The earlier "100-150" is split into a delay of 100 and a maximum delay of 150.
        with(panel.rule) { assertEquals(listOf(100L, 150L, 20L, 5L, 4L), listOf(this.delay, delayMax, duration, counts, randomXY)) }
    }

    @Test
    fun renameAndSaveWritesTheRuleAndASecondSaveUpdatesIt() {
        panel = ActionHandler(false, null, null)
        panel.setupListeners()
        idle()
        tap(panel.binding.addClickButton)
        onScreenViews().first { it.findViewById<View>(R.id.btnType0) != null }.findViewById<View>(R.id.btnType0).performClick()
        idle()
        for (name in listOf("规则一", "规则二")) {
            tap(panel.binding.saveButton)
            val nameInput = onScreenViews().mapNotNull { it.findViewById<android.widget.EditText>(resources("name")) }.first()
            nameInput.setText(name)
            nameInput.rootView.findViewById<View>(resources("ok")).performClick()
            val dao = com.auto.fairy.room.DbMgr.ruleDao
            // Queried on another thread because Room by default refuses queries on the main
            // thread. `get()` blocks until the result arrives.
            val saved = { java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<com.auto.fairy.bean.RuleBean>> { dao.findRules() }.get() }
            // Polls up to 100 times, sleeping 20 ms and idling the main looper each time, until
            // the save writes a rule with this name.
            repeat(100) { if (saved().none { it.name == name }) { Thread.sleep(20); idle() } }
            idle()
            val rules = saved()
            // Exactly one rule must exist after both saves. The second save with a new name
            // updates the first rule rather than adding another, and the database must hold no
            // other rules.
            assertEquals(listOf(name), rules.map { it.name })
            assertEquals(RuleTypes.click, rules[0].actList.single().type)
            assertTrue(onScreenViews().any { it.findViewById<android.widget.TextView>(resources("tvMessage"))?.text == "保存成功" })
        }
        assertEquals("规则二", panel.binding.nameText.text.toString())
    }

    @Test
    fun aSavedRuleOpensWithItsActionsOnScreen() {
        val click = com.auto.fairy.bean.RuleBean.ActBean(RuleTypes.click).apply { clickBean = com.auto.fairy.bean.RuleBean.ClickBean(300f, 400f) }
        val slide = com.auto.fairy.bean.RuleBean.ActBean(RuleTypes.slide).apply { slideBean = com.auto.fairy.bean.RuleBean.SlideBean(10f, 20f, 300f, 400f) }
        // Built with id 7 and creation time 1, so it is not a rule that `load` picks up.
        val saved = com.auto.fairy.bean.RuleBean(7, "已存", RuleTypes.clicker, 1L, listOf(click, slide))
        panel = ActionHandler(false, saved, null)
        panel.setupListeners()
        idle()
        assertEquals("已存", panel.binding.nameText.text.toString())
        assertEquals(2, panel.actions.size)
        // Each saved action gets a marker window as soon as the panel opens.
        assertTrue(panel.actions.all { onScreen(it.firstStroke!!.binding.root) })
        assertEquals(2, panel.binding.actionList.adapter!!.itemCount)
    }

    @Test
    fun anEditableCopyKeepsEveryField() {
        val act = com.auto.fairy.bean.RuleBean.ActBean(RuleTypes.vibrator).apply {
            counts = 3; delay = 10; delayMax = 20
            vibratorBean = com.auto.fairy.bean.RuleBean.VibratorBean(100, 2, 50)
            list_condition = listOf(com.auto.fairy.bean.RuleBean.ConditionBean())
            urlBean = com.auto.fairy.bean.RuleBean.UrlBean(true, "u"); keyBean = com.auto.fairy.bean.RuleBean.KeyBean(1)
        }
        val copy = app.overlay.EditableActBean(act)
        // Reflection covers every declared field of `ActBean`, private ones included. Any field
        // the copy constructor drops fails under that field's name.
        for (field in com.auto.fairy.bean.RuleBean.ActBean::class.java.declaredFields) {
            field.isAccessible = true
            assertEquals(field.name, field.get(act), field.get(copy))
        }
    }

    @Test
    fun editsInTheEditorsOfASavedRuleAreSavedAndLoadedBack() {
        val acts = listOf(
            RuleBean.ActBean(RuleBean.type_url).apply { urlBean = RuleBean.UrlBean(true, "https://old.example") },
            RuleBean.ActBean(RuleBean.type_view).apply { viewBean = RuleBean.ViewBean("com.example:id/ok") },
            RuleBean.ActBean(RuleBean.type_text).apply { textBean = RuleBean.TextBean("旧", null) },
            RuleBean.ActBean(RuleBean.type_key).apply { keyBean = RuleBean.KeyBean(RuleBean.type_key_back) },
            RuleBean.ActBean(RuleBean.type_open_app).apply { openAppBean = RuleBean.OpenAppBean("com.example.other") },
            RuleBean.ActBean(RuleBean.type_vibrator).apply { vibratorBean = RuleBean.VibratorBean(100, 2, 50) },
            RuleBean.ActBean(RuleBean.type_image).apply { imageBean = RuleBean.ImageBean("none.png", android.graphics.Rect(0, 0, 10, 10), null).apply { duration = 200 } },
            RuleBean.ActBean(RuleBean.type_doubleClick).apply { doubleClickBean = RuleBean.DoubleClickBean(50f, 60f).apply { duration = 200 } })
        // Creation time 42 tags this rule for `load` and for the cleanup below.
        onIo { com.auto.fairy.room.DbMgr.ruleDao.insert(RuleBean(null, "编辑", RuleBean.type_rule_clicker, 42L, acts)) }
        // no capture consent yet and no frame of the screen
        app.capture.ScreenCapture.mediaProjection = null
        app.capture.ScreenCapture.virtualDisplay = null
        app.capture.ScreenCapture.latestBitmap = null
        try {
            editTheSavedRule(load().single())
        } finally {
            // Deletes the tagged rule even when an assertion fails. Otherwise tests that expect
            // exactly their own saved rule would find an extra one.
            onIo { load().forEach { com.auto.fairy.room.DbMgr.ruleDao.delete(it) } }
        }
    }

    private fun editTheSavedRule(rule: RuleBean) {
        panel = ActionHandler(false, rule, null)
        panel.setupListeners()
        idle()
        tap(panel.binding.expandButton)

        // URL: the saved one shows as the hint; a URL typed after the focus filled the prefix is kept
        openEditor(0)
        val url = editor<android.widget.EditText>("url")
        // The saved URL is shown as the hint, and the field itself starts empty.
        assertEquals("https://old.example", url.hint.toString())
        url.rootView.apply { measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 800, measuredHeight) }
        url.requestFocus()
        url.append("new.example")
        editor<android.widget.EditText>("delay").apply { requestFocus(); setText("100-300") }
        assertEquals("https://new.example", url.text.toString())
        editor<View>("ok").performClick()
        idle()

        // view: the failure choice, the run act and the counts, each in its own row; help icons in their rows
        openEditor(1)
        // The view editor's defaults: "下一步" for the failure choice and "点击" for the run act.
        assertEquals(listOf("下一步", "点击"), listOf("tvWhenFail", "tvRunAct").map { editor<android.widget.TextView>(it).text.toString() })
        helpIconsShowTheTipOfTheirRow(mapOf("ivStepToggle" to "etDelay", "ivStepOption" to "etCounts", "ivStepHint" to "tvWhenFail"))
        editor<View>("rlStepHint").performClick()
        // Each row opens a menu window, and the option is picked from that menu.
        editor<View>("optionSecond").performClick()
        editor<View>("rlViewDetail").performClick()
        editor<View>("doubleClickOption").performClick()
        // After the picks, the second failure option and the double-click run act are shown. They
        // are saved as 1 and 1 below.
        assertEquals(listOf("继续搜索", "双击"), listOf("tvWhenFail", "tvRunAct").map { editor<android.widget.TextView>(it).text.toString() })
        editor<android.widget.EditText>("etCounts").setText("4")
        editor<View>("tvRuleAction").performClick()
        idle()

        // text: an area pick asks the capture consent; with no frame the editor and the panel come back
        openEditor(2)
        assertEquals("旧", editor<android.widget.EditText>("etText").text.toString())
        helpIconsShowTheTipOfTheirRow(mapOf("ivDetect" to "etText", "ivPipei" to "tvTypeDefault", "ivType" to "tvMode", "ivArea" to "tvDetectionArea", "ivWhatFail" to "tvWhenFailure"))
        val textEditor = editor<View>("etText").rootView
        pickRegion("rowFirst", "ll_no_equal")
        // With no projection, an area pick launches `EmptyActivity` to ask for capture consent.
        assertEquals(com.auto.fairy.ui.activity.EmptyActivity::class.java.name, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity().component!!.className)
        consent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // With consent given but no frame, both the text editor and the panel must be back on
        // screen.
        assertTrue(onScreen(textEditor) && onScreen(panel.binding.root))
        // with a frame, the area is framed and confirmed
        val metrics = org.robolectric.RuntimeEnvironment.getApplication().resources.displayMetrics
        // A blank frame the size of the display, so the region overlay has something to frame.
        app.capture.ScreenCapture.latestBitmap = android.graphics.Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, android.graphics.Bitmap.Config.ARGB_8888)
        pickRegion("rowFirst", "ll_no_equal")
        // The second pick may not ask again, depending on whether the first consent left a
        // projection.
        consentIfAsked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        editor<View>("primaryAction").performClick()
        idle()
        assertEquals("区域", editor<android.widget.TextView>("tvDetectionArea").text.toString())
        editor<android.widget.EditText>("etText").setText("新")
        editor<android.widget.EditText>("etCounts").setText("3")
        editor<View>("tvConfirm").performClick()
        idle()

        openEditor(3)
        editor<android.widget.EditText>("etDelay").setText("50")
        editor<android.widget.EditText>("etCounts").setText("2")
        editor<View>("tvConfirm").performClick()
        idle()

        openEditor(4)
        pickApp()
        editor<View>("tvConfirm").performClick()
        idle()

        openEditor(5)
        assertEquals(listOf("100", "2", "50"), listOf("duration", "counts", "period").map { editor<android.widget.EditText>(it).hint.toString() })
        for ((name, value) in listOf("duration" to "300", "counts" to "3", "period" to "40")) editor<android.widget.EditText>(name).setText(value)
        editor<View>("ok").performClick()
        idle()

        // image: a duration with no maximum shows alone; the region is framed on the screen's frame, and the panel is back after the editor's OK
        openEditor(6)
        assertEquals("200", editor<android.widget.EditText>("etDuration").text.toString())
        pickRegion("areaSelector", "region")
        consentIfAsked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        editor<View>("primaryAction").performClick()
        idle()
        editor<View>("imageAction").performClick()
        idle()
        assertTrue(onScreen(panel.binding.root))

        // double click: a duration with no maximum shows alone
        openEditor(7)
        assertEquals("200", editor<android.widget.EditText>("etDuration").text.toString())
        editor<View>("tvPickPosition").performClick()
        idle()

        tap(panel.binding.saveButton)
        editor<View>("ok").performClick()
        // Polls until the saved URL changes, which shows the second save has been written.
        repeat(100) { if (load().single().actList[0].urlBean!!.url != "https://new.example") { Thread.sleep(20); idle() } }
        val saved = load().single().actList
        assertEquals(listOf<Any?>("https://new.example", 100L, 300L), with(saved[0]) { listOf(urlBean!!.url, delay, delayMax) })
        // 1 and 1 are the second options picked above, and 4 is the count typed in.
        assertEquals(listOf<Any?>(1, 1, 4L), with(saved[1]) { listOf(viewBean!!.whenFailure, viewBean!!.runAct, counts) })
        assertEquals(listOf<Any?>("新", 3L, true), with(saved[2]) { listOf(textBean!!.text, counts, textBean!!.detectionArea != null) })
        assertEquals(listOf<Any?>(50L, 2L), with(saved[3]) { listOf(delay, counts) })
        assertEquals(AccessService.instance!!.packageName, saved[4].openAppBean!!.pkg)
        assertEquals(RuleBean.VibratorBean(300, 3, 40), saved[5].vibratorBean)
        // The region pick must leave a detection area on the image action, along with the
        // detection type it sets.
        assertEquals(listOf<Any?>(2, true), with(saved[6].imageBean!!) { listOf(detectionType, detectionArea != null) })
    }

    @Test
    fun aRefusedValueAddsNothingAndTheAcceptedOkAddsTheActionOnce() {
        panel = ActionHandler(false, null, null)
        panel.setupListeners()
        idle()
        shadowOf(AccessService.instance).setRootInActiveWindow(android.view.accessibility.AccessibilityNodeInfo.obtain().apply {
            viewIdResourceName = "com.example:id/ok"
            setBoundsInScreen(android.graphics.Rect(100, 200, 300, 260))
        })
        // Each of these editors has a delay field, and each must refuse a bad value before it
        // accepts a good one.
        for (type in listOf(6, 7, 8, 9, 10, 11)) {
            tap(panel.binding.addClickButton)
            onScreenViews().first { it.findViewById<View>(R.id.btnType0) != null }.findViewById<View>(resources("btnType$type")).performClick()
            idle()
            when (type) {
                6 -> consentThenText()
                // Picking a view opens a window of view boxes. The last child is the box for the
                // root node, and `tvEdit` opens it in the view editor.
                7 -> {
                    // the picked view opens in the view editor
                    val views = onScreenViews().first { it.findViewById<View>(resources("actionButton")) != null } as android.view.ViewGroup
                    views.getChildAt(views.childCount - 1).performClick()
                    idle()
                    editor<View>("tvEdit").performClick()
                    idle()
                }
                9 -> pickApp()
                10 -> editor<android.widget.EditText>("url").setText("https://example.com")
            }
            val before = panel.actions.size
            // The editors name the delay field either `etDelay` or `delay`. The last match belongs
            // to the newest window, the editor on top.
            val delay = onScreenViews().mapNotNull { it.findViewById<android.widget.EditText>(resources("etDelay")) ?: it.findViewById(resources("delay")) }.last()
            // The confirm button's id differs by editor. It is looked up in the same window as the
            // delay field, and `firstNotNullOf` throws if none is present.
            val ok = listOf("tvConfirm", "ok", "tvRuleAction").firstNotNullOf { delay.rootView.findViewById<View>(resources(it)) }
            delay.setText("1-2-3")
            ok.performClick()
            idle()
            // A refused value must add nothing, leave the editor open, and turn the field red.
            assertEquals("type $type", before, panel.actions.size)
            assertTrue("type $type", onScreen(delay.rootView) && delay.currentTextColor == android.graphics.Color.RED)
            // An empty delay is accepted, so one OK adds exactly one action and closes the editor.
            delay.setText("")
            ok.performClick()
            idle()
            assertFalse(onScreen(delay.rootView))
            assertEquals("type $type", before + 1, panel.actions.size)
            assertEquals(type, panel.actions.last().type)
        }
    }

    /** The rule of the editors' test as the app loads it (RuleLoader's findRules), off the main thread. */
    private fun load() = onIo { com.auto.fairy.room.DbMgr.ruleDao.findRules() }.filter { it.createdTime == 42L }

    /**
     * Creates a fresh executor on every call and blocks on the result. An exception thrown by
     * `work` comes back wrapped in `ExecutionException`.
     */
    private fun <T> onIo(work: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit<T> { work() }.get()

    /** Opens the editor of the action in this row of the panel's list. */
    private fun openEditor(row: Int) {
        val list = panel.binding.actionList
        // Measured and laid out so the `RecyclerView` creates view holders.
        // `findViewHolderForAdapterPosition` returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 2000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(resources("ivSecondary")).performClick()
        idle()
    }

    /** The newest window's view of this name: the editor on top, or a menu it opened. */
    private fun <T : View> editor(name: String): T = onScreenViews().mapNotNull { it.findViewById<T>(resources(name)) }.last()

    /** Opens the area menu by its row, then picks the option that frames a region. */
    private fun pickRegion(row: String, option: String) {
        editor<View>(row).performClick()
        editor<View>(option).performClick()
        idle()
    }

    /** Gives the capture consent if it was asked for (the host's MediaProjectionManager may give no projection to keep). */
    private fun consentIfAsked() {
        // `peek` leaves the started intent in place, so `consent` can still take it with
        // `nextStartedActivity`.
        if (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) consent()
    }

    /** Each help icon stands in the row of its field, and a tap on it shows a tip under it. */
    private fun helpIconsShowTheTipOfTheirRow(rows: Map<String, String>) {
        for ((icon, field) in rows) {
            val view = editor<View>(icon)
            // Sharing the field's parent is taken to mean that the icon sits in the same row.
            assertTrue(icon, view.parent === editor<View>(field).parent)
            val newest = onScreenViews().last()
            view.performClick()
            idle()
            // A tip counts as shown when a new window has been added on top of the previously
            // newest one.
            assertTrue(icon, onScreenViews().last() !== newest)
        }
    }

    /** The screen-capture consent (EmptyActivity) is given; then the text editor gets its text. */
    private fun consentThenText() {
        consent()
        onScreenViews().mapNotNull { it.findViewById<android.widget.EditText>(resources("etText")) }.first().setText("确定")
    }

    /** Gives the screen-capture consent through EmptyActivity. */
    private fun consent() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Takes the intent the app started, so the activity is built exactly as it was requested.
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(com.auto.fairy.ui.activity.EmptyActivity::class.java, started).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        // Answers the activity's own `startActivityForResult` with `RESULT_OK` and an empty
        // intent, standing in for the user's consent.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        idle()
    }

    /** With a screen frame to hand and the consent given, the area overlay opens; its confirm crops the framed area. */
    private fun consentThenCrop() {
        val metrics = org.robolectric.RuntimeEnvironment.getApplication().resources.displayMetrics
        // A full-screen blue frame, so the cropped image has real pixels to write.
        app.capture.ScreenCapture.latestBitmap =
            android.graphics.Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.BLUE) }
        consent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        onScreenViews().mapNotNull { it.findViewById<View>(resources("primaryAction")) }.first().performClick()
        idle()
    }

    /** Draws a track on the track window (then, if asked, taps the screen without moving), then confirms it. */
    private fun drawTrack(tapAfter: Boolean = false) {
        // The touches go to `trackPathView`'s parent, which handles the drawing and the confirm
        // button itself.
        val layout = onScreenViews().mapNotNull { it.findViewById<View>(resources("trackPathView"))?.parent as? View }.first()
        touch(layout, MotionEvent.ACTION_DOWN, 100f, 100f, 100f, 100f)
        touch(layout, MotionEvent.ACTION_MOVE, 200f, 180f, 200f, 180f)
        touch(layout, MotionEvent.ACTION_MOVE, 300f, 260f, 300f, 260f)
        // Down at (100, 100), two moves, then up at (320, 280): a drawn track.
        touch(layout, MotionEvent.ACTION_UP, 320f, 280f, 320f, 280f)
        if (tapAfter) {
            // A down and up at the same point (150, 300) with no move in between. The test expects
            // this to start a new track there.
            touch(layout, MotionEvent.ACTION_DOWN, 150f, 300f, 150f, 300f)
            touch(layout, MotionEvent.ACTION_UP, 150f, 300f, 150f, 300f)
        }
        val confirm = layout.findViewById<View>(resources("btnConfirm"))
        // Window coordinates serve directly as the layout's own, so the touch lands on the
        // button's centre within the layout.
        val at = IntArray(2).also { confirm.getLocationInWindow(it) }
        val x = at[0] + confirm.width / 2f
        val y = at[1] + confirm.height / 2f
        touch(layout, MotionEvent.ACTION_DOWN, x, y, x, y)
        touch(layout, MotionEvent.ACTION_UP, x, y, x, y)
    }

    /** Picks the one view box of the view window, then confirms it. */
    private fun pickView() {
        // The last child of the view window is the box taken from the active window's root node.
        val views = onScreenViews().first { it.findViewById<View>(resources("actionButton")) != null } as android.view.ViewGroup
        views.getChildAt(views.childCount - 1).performClick()
        idle()
        onScreenViews().mapNotNull { it.findViewById<View>(resources("layoutConfirm")) }.first().performClick()
        idle()
    }

    /** Opens the app picker and picks the first app (this one, the only one installed). */
    private fun pickApp() {
        onScreenViews().mapNotNull { it.findViewById<View>(resources("selectApp")) }.first().performClick()
        val list = onScreenViews().mapNotNull { it.findViewById<androidx.recyclerview.widget.RecyclerView>(resources("packageList")) }.first()
        // The app list fills asynchronously. This polls up to 100 times in 20 ms steps until the
        // adapter has items.
        repeat(100) {
            if ((list.adapter?.itemCount ?: 0) == 0) { Thread.sleep(20); idle() }
        }
        // `measure(0, 0)` is unspecified in both directions. The 1000×1000 layout then creates the
        // first row so it can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        idle()
    }

    /**
     * Looks up the `R.id` field of that name reflectively. An unknown name throws
     * `NoSuchFieldException`.
     */
    private fun resources(name: String) = RuntimeEnvironmentHolder.id(name)

    /** Taps the confirm button of whichever action editor is on screen. */
    private fun confirmEditor() {
        // The URL editor is given a URL before anything is confirmed.
        onScreenViews().mapNotNull { it.findViewById<android.widget.EditText>(resources("url")) }.firstOrNull()
            ?.setText("https://example.com")
        // Clicks only the first of these ids found in any window, then returns. If none is on
        // screen, nothing is clicked.
        for (name in listOf("tvConfirm", "ok", "tvPickPosition", "tvSave")) {
            val view = onScreenViews().mapNotNull { it.findViewById<View>(resources(name)) }.firstOrNull()
            if (view != null) {
                view.performClick()
                idle()
                return
            }
        }
    }

    /** A tap as the panel's menu takes it: its InterceptConstraintLayout finds the child under the finger. */
    private fun tap(view: View) {
        val menu = panel.binding.dragLayout
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val from = IntArray(2).also { menu.getLocationInWindow(it) }
        // The view's centre in the menu's coordinates: the window offset of the view minus that of
        // the menu, plus half the view's size.
        val x = (at[0] - from[0] + view.width / 2).toFloat()
        val y = (at[1] - from[1] + view.height / 2).toFloat()
        // Views inside the menu get a real down/up pair so the menu picks the child itself. Views
        // elsewhere are clicked directly.
        if (isInside(menu, view)) {
            val down = event(MotionEvent.ACTION_DOWN, x, y, x, y)
            menu.dispatchTouchEvent(down)
            menu.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y, x, y))
        } else {
            view.performClick()
        }
        idle()
    }

    private fun isInside(parent: View, view: View): Boolean {
        var v: Any? = view
        // Walks up the parent chain. It stops at the first parent that is not a `View`, which is
        // the top of the window.
        while (v is View) {
            if (v === parent) return true
            v = v.parent
        }
        return false
    }

    private fun touch(view: View, action: Int, x: Float, y: Float, rawX: Float, rawY: Float) {
        view.dispatchTouchEvent(event(action, x, y, rawX, rawY))
        idle()
    }

    private fun event(action: Int, x: Float, y: Float, rawX: Float, rawY: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        // Obtained at the raw point, then moved to (x, y). `setLocation` changes only the local
        // position, so `getRawX`/`getRawY` still report rawX and rawY.
        return MotionEvent.obtain(now, now, action, rawX, rawY, 0).also { it.setLocation(x, y) }
    }

    private fun onScreenViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>)
    }

    /**
     * A view counts as on screen only if its window is still held and the view is still attached
     * to a parent.
     */
    private fun onScreen(view: View) = onScreenViews().any { it === view } && view.parent != null
}

private object RuntimeEnvironmentHolder {
    /**
     * Finds an id constant by name at run time, for ids that are not referenced directly.
     */
    fun id(name: String) = R.id::class.java.getField(name).getInt(null)
}

/**
 * Short names for the `RuleBean` action and rule type constants used in the tests above.
 */
private object RuleTypes {
    val click = com.auto.fairy.bean.RuleBean.type_click
    val slide = com.auto.fairy.bean.RuleBean.type_slide
    val vibrator = com.auto.fairy.bean.RuleBean.type_vibrator
    val clicker = com.auto.fairy.bean.RuleBean.type_rule_clicker
}
