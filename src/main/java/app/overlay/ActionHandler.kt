/*
 * Runs a floating editor panel, shown as an accessibility overlay, where a list of point, swipe
 * and track actions is built, and each action is marked on screen by one or two FloatTargetView
 * markers. The constructor inflates the panel, picks or creates the rule and prepares the window
 * parameters. setupListeners must run next: it creates the list adapter and layout manager, wires
 * the buttons and adds the panel, and every add*Action call depends on those. Each add*Action
 * stores its markers in the action's firstStroke and secondStroke, and swipes and tracks also
 * register an ActionGesture with drawLineHelper so a connecting line is drawn. attachToWindow,
 * hideActions, resetRunState and release move the panel and markers between the shown, hidden,
 * idle and removed states.
 */
package app.overlay

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Path
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ActivityRefreshListener
import app.capture.ScreenCapture
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatClickerBinding
import com.auto.fairy.float_view.DrawLineFloat.DrawLineView
import com.auto.fairy.float_view.view.ClickerActAdapter
import com.auto.fairy.service.AccessService
import com.auto.fairy.ui.activity.MainActivity
import util.AppContext
import app.floatwindow2.FloatWindowHolder
import app.gesture.WindowHolder
import app.store.AppUtils
import java.util.ArrayList

class ActionHandler(
    @JvmField
    val isRecord: Boolean,
    @JvmField var initialRule: RuleBean?,
    callback: ActivityRefreshListener?
) {
    @JvmField
    val callback: ActivityRefreshListener? = callback
    @JvmField
    var selectedIndex = -1
    /**
     * Bound to the main looper, so ruleRunner and the list refresher posted here run on the UI
     * thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Property initializers run in declaration order, so the binding exists before the init block
     * reads nameText from it.
     */
    @JvmField
    val binding = FloatClickerBinding.inflate(LayoutInflater.from(App.instance))
    @JvmField
    val drawLineHelper = FloatWindowHolder()
    /**
     * The markers of every action live in this list. release and hideActions walk it to tear them
     * down.
     */
    @JvmField
    val actions = ArrayList<EditableActBean>()
    @JvmField
    var rule: RuleBean
    @JvmField
    val windowHolder: WindowHolder = WindowHolder().apply {
        // Needs AccessService.instance at construction time. If it is null, the cast of null to
        // the non-null WindowManager throws and no handler is built.
        windowManager = AccessService.instance?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    @JvmField
    val layoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        gravity = Gravity.TOP or Gravity.START
        format = PixelFormat.RGBA_8888
        x = 0
        // Centres the panel vertically, less 162.5dp turned into pixels and rounded by the +0.5
        // before truncation. Example: density 2.0 gives 162.5*2+0.5=325.5, which becomes 325, so
        // on a 2000px-tall screen y = 1000-325 = 675.
        y = AppContext.getScreenSize().height / 2 - (162.5f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
    @JvmField
    val ruleRunner = PanelRuleRunner(this)

    /**
     * Assigned only in setupListeners. addClickAction, addPointAction, addSwipeAction and
     * addTrackAction all read it and would throw if called earlier.
     */
    lateinit var clickerActAdapter: ClickerActAdapter
    @JvmField
    var dragged = false
    @JvmField
    var actIndex = 0
    @JvmField
    var pressCount = 0L
    lateinit var linearLayoutManager: LinearLayoutManager
    @JvmField
    var roundCount = 0L
    @JvmField
    var currentAction: EditableActBean? = null

    init {
        // An existing rule is edited through its copy(). Otherwise a new rule of the record or
        // clicker type is created from the panel's current name text, the current time and the
        // actions list.
        rule = initialRule?.copy() ?: run {
            val type = if (isRecord) RuleBean.type_rule_record else RuleBean.type_rule_clicker
            RuleBean(
                null,
                binding.nameText.text.toString(),
                type,
                System.currentTimeMillis(),
                actions
            )
        }
    }

    companion object {
        @JvmStatic
        fun bindSlideAction(clickRule: EditableActBean, handler: ActionHandler) {
            // Highlights this action's markers before the editor opens, so the one being edited
            // stands out.
            handler.selectAction(clickRule)
            val detail = FloatDetailSlideView(clickRule, handler.rule, EditPair(clickRule, handler))
            val slideAction = detail.actBean.slideBean!!
            detail.background.show()
            AppUtils.reportEvent(AppContext.get(), "3")
            // The hint shows the rule's default delay, as a range when delayMax is non-zero.
            // Example: delay 100 and delayMax 300 give "100-300", while delayMax 0 gives "100".
            val hintDelay = if (detail.rule.delayMax == 0L) detail.rule.delay.toString() else "${detail.rule.delay}-${detail.rule.delayMax}"
            detail.binding.delayText.hint = "默认值 $hintDelay"
            // A per-action delay fills the field only when set. A null delayMax shows it as a
            // single value.
            if (detail.actBean.delay != null) {
                val delay = if (detail.actBean.delayMax == null) detail.actBean.delay.toString() else "${detail.actBean.delay}-${detail.actBean.delayMax}"
                detail.binding.delayText.setText(delay)
            }
            val counts = detail.actBean.counts.toString()
            detail.binding.countsText.setText(counts)

            val randomHint = "默认值 ${detail.rule.randomXY}"
            detail.binding.randomText.hint = randomHint

            val randomXY = slideAction.randomXY
            if (randomXY != null) {
                // Shown as a whole number through toLong.
                detail.binding.randomText.setText(randomXY.toLong().toString())
            }

            detail.binding.countsText.setText(detail.actBean.counts.toString())
            // Same range rule as the delay: durationMax 0 shows the duration alone, otherwise
            // "duration-durationMax".
            val duration = if (slideAction.durationMax == 0L) slideAction.duration.toString() else "${slideAction.duration}-${slideAction.durationMax}"
            detail.binding.durationText.setText(duration)
            detail.binding.durationButton.setOnClickListener(PanelClickListener(6, detail, slideAction))
            detail.binding.countsText.addTextChangedListener(MinCountTextWatcher(detail, 5))
            detail.binding.closeButton.setOnClickListener(SlideHintClickListener(detail, 0))
            detail.binding.saveButton.setOnClickListener(SlideHintClickListener(detail, 1))
            detail.binding.deleteButton.setOnClickListener(SlideHintClickListener(detail, 2))
            detail.binding.testButton.setOnClickListener(SlideHintClickListener(detail, 3))
            // The editor is added to the window last, after every field and listener is in place.
            detail.windowManager.addView(detail.binding.root, detail.layoutParams)
        }

        @JvmStatic
        fun addClickAction(handler: ActionHandler) {
            // The popup gets ClickerEventHandler and two UnitAction callbacks with different
            // codes, which lets the handler tell the popup's outcomes apart.
            val detail = TextDetailPopup(null, handler.rule, ClickerEventHandler(handler, 7), UnitAction(handler, 3), UnitAction(handler, 4))
            detail.show()
            // Makes sure the panel and the visible markers are on screen while the new action is
            // set up.
            handler.attachToWindow()
            handler.clickerActAdapter.notifyItemInserted(handler.actions.size)
            handler.linearLayoutManager.scrollToPosition(handler.actions.size - 1)
            // A collapsed list is expanded through the expand button's own click handler, so the
            // new row can be seen.
            if (handler.binding.listLayout.visibility == View.GONE) {
                handler.binding.expandButton.callOnClick()
            }
        }

        @JvmStatic
        fun bindTrackSlideAction(clickRule: EditableActBean, handler: ActionHandler) {
            handler.selectAction(clickRule)
            val detail = TrackSlideDetailWindow(clickRule, handler.rule, EditPair(clickRule, handler))
            detail.background.show()
            AppUtils.reportEvent(AppContext.get(), "3")
            // Fills the track editor with the same delay hint and delay rules as bindSlideAction,
            // minus the random and duration fields.
            val hintDelay = if (detail.ruleBean.delayMax == 0L) detail.ruleBean.delay.toString() else "${detail.ruleBean.delay}-${detail.ruleBean.delayMax}"
            detail.binding.delayText.hint = "默认值 $hintDelay"
            if (detail.editBean.delay != null) {
                val delay = if (detail.editBean.delayMax == null) detail.editBean.delay.toString() else "${detail.editBean.delay}-${detail.editBean.delayMax}"
                detail.binding.delayText.setText(delay)
            }
            val counts = detail.editBean.counts.toString()
            detail.binding.countsText.setText(counts)

            detail.binding.countsText.setText(detail.editBean.counts.toString())
            detail.binding.closeButton.setOnClickListener(TrackSlideDetailClickListener(detail, 0))
            detail.binding.countsText.addTextChangedListener(MinCountTextWatcher(detail, 7))
            detail.binding.saveButton.setOnClickListener(TrackSlideDetailClickListener(detail, 1))
            detail.binding.deleteButton.setOnClickListener(TrackSlideDetailClickListener(detail, 2))
            detail.binding.testButton.setOnClickListener(TrackSlideDetailClickListener(detail, 3))
            // Added to the window only after all listeners are wired.
            detail.windowManagerHolder.addView(detail.binding.root, detail.layoutParams)
        }
    }

    fun addPointAction(clickRule: EditableActBean, x: Float, y: Float) {
        // The label is one more than the current action count. With 2 actions the new marker reads
        // "3".
        val point = FloatTargetView(x, y, (actions.size + 1).toString())
        point.listener = ActionStartListener(clickRule, this)
        point.show()
        // A marker created while icons are hidden is hidden at once, to match the others.
        if (binding.hideIcon.isSelected) {
            point.hide()
        }
        clickRule.firstStroke = point
        clickerActAdapter.notifyItemInserted(actions.size)
        linearLayoutManager.scrollToPosition(actions.size - 1)
    }

    fun addSwipeAction(clickRule: EditableActBean, startX: Float, startY: Float, endX: Float, endY: Float) {
        drawLineHelper.addToWindow()
        val line = ActionGesture().apply {
            this.startX = startX
            this.startY = startY
            this.endX = endX
            this.endY = endY
        }

        // Both markers get the same number with "A" and "B" suffixes, for example "3A" and "3B",
        // and share one ActionGesture so either end drives the same line.
        val startPoint = FloatTargetView(startX, startY, "${actions.size + 1}A").apply {
            listener = SlideMarkerListener(this, this@ActionHandler, clickRule, 0)
            this.callback = line
            show()
        }
        val endPoint = FloatTargetView(endX, endY, "${actions.size + 1}B").apply {
            // The end marker's listener is given startPoint with index 1, while the start marker's
            // is given itself with index 0.
            listener = SlideMarkerListener(startPoint, this@ActionHandler, clickRule, 1)
            this.callback = line
            show()
        }

        (drawLineHelper.target as ArrayList<ActionGesture>).add(line)
        drawLineHelper.redraw()
        clickRule.firstStroke = startPoint
        clickRule.secondStroke = endPoint
        clickerActAdapter.notifyItemInserted(actions.size)
        linearLayoutManager.scrollToPosition(actions.size - 1)
    }

    /**
     * list must not be empty, since first() and last() throw on an empty list. They supply the
     * start and end marker positions.
     */
    fun addTrackAction(clickRule: EditableActBean, list: List<RuleBean.TrackSlideBean>, path: Path) {
        if (!binding.hideIcon.isSelected) {
            drawLineHelper.addToWindow()
        }

        val startX = list.first().x
        val startY = list.first().y
        val endX = list.last().x
        val endY = list.last().y

        val startPoint = FloatTargetView(startX, startY, "${actions.size + 1}A")
        val endPoint = FloatTargetView(endX, endY, "${actions.size + 1}B")

        // Coordinates stay zero because the line is drawn from path, which carries the full track
        // shape.
        val line = ActionGesture().apply {
            this.startX = 0f
            this.startY = 0f
            this.endX = 0f
            this.endY = 0f
            this.path = path
        }

        // Both ends are flagged as track markers and share the line, each with its own index for
        // ActionConfirmCallback.
        startPoint.isTrack = true
        startPoint.listener = ActionConfirmCallback(this, clickRule, 0)
        startPoint.callback = line
        startPoint.show()
        if (binding.hideIcon.isSelected) {
            startPoint.hide()
        }

        endPoint.isTrack = true
        endPoint.listener = ActionConfirmCallback(this, clickRule, 1)
        endPoint.callback = line
        endPoint.show()
        if (binding.hideIcon.isSelected) {
            endPoint.hide()
        }

        (drawLineHelper.target as ArrayList<ActionGesture>).add(line)
        drawLineHelper.redraw()
        clickRule.firstStroke = startPoint
        clickRule.secondStroke = endPoint
        clickerActAdapter.notifyItemInserted(actions.size)
        linearLayoutManager.scrollToPosition(actions.size - 1)
    }

    fun release() {
        // The panel, every marker and the line view are removed before actions is cleared, because
        // the markers are reached only through that list.
        windowHolder.removeView(binding.root)
        actions.forEach { it.firstStroke?.removeFromWindow(); it.secondStroke?.removeFromWindow() }
        actions.clear()
        drawLineHelper.removeFromWindow()
        // With any callback present, MainActivity.instance is cleared whatever its kind is.
        callback?.let {
            when (it.kind) {
                0 -> MainActivity.instance = null
                1 -> MainActivity.instance = null
                else -> MainActivity.instance = null
            }
        }
        // The projection is stopped first, then the capture fields are nulled so no later capture
        // reuses them.
        ScreenCapture.mediaProjection?.let {
            it.stop()
            ScreenCapture.mediaProjection = null
            ScreenCapture.virtualDisplay = null
            ScreenCapture.imageReader = null
        }
    }

    fun hideActions() {
        // The parent check keeps a second call from removing a panel that is already detached.
        if (binding.root.parent != null) windowHolder.removeView(binding.root)
        // Markers are only hidden, not removed, so attachToWindow can show them again.
        actions.forEach { it.firstStroke?.hide(); it.secondStroke?.hide() }
        drawLineHelper.removeFromWindow()
    }

    fun selectAction(clickRule: EditableActBean) {
        // The previous action's markers are turned off before the new ones are turned on.
        // Reselecting the same action turns it off and then back on.
        currentAction?.firstStroke?.setIconState(false)
        currentAction?.secondStroke?.setIconState(false)
        currentAction = clickRule
        clickRule.firstStroke?.setIconState(true)
        clickRule.secondStroke?.setIconState(true)
    }

    /**
     * Points and lines come back only if hideIcon is not selected; the panel itself is always
     * re-added. What is on screen already stays as it is, since editors call this after closing.
     */
    fun attachToWindow() {
        // Re-adding happens only while detached, so repeated calls do not add the panel twice.
        if (binding.root.parent == null) windowHolder.addView(binding.root, layoutParams)
        if (!binding.hideIcon.isSelected) {
            actions.forEach { it.firstStroke?.show(); it.secondStroke?.show() }
            // Add the line drawing view only once
            if (!drawLineHelper.pending) {
                // The flag is set before addView, so later calls skip adding the line view again.
                drawLineHelper.pending = true
                (drawLineHelper.view as WindowManager).addView(
                    drawLineHelper.window as DrawLineView,
                    drawLineHelper.params as WindowManager.LayoutParams
                )
            }
        }
    }

    fun setupListeners() {
        // Posted rather than run directly, so the refresh runs after this method has finished and
        // the panel has been added.
        handler.post(ActionListRefresher(this, 0))

        // Record mode changes only the logo and the title colour.
        if (isRecord) {
            binding.logoIcon.setImageResource(2131623962)
            binding.titleText.setTextColor(Color.parseColor("#CFFA70"))
        }

        // The adapter shares the same rule and actions list that the add methods and release
        // change.
        clickerActAdapter = ClickerActAdapter(rule, actions, FloatCallbackHolder(this))
        linearLayoutManager = LinearLayoutManager(binding.actionList.context)
        binding.actionList.layoutManager = linearLayoutManager
        binding.actionList.adapter = clickerActAdapter

        // Every button shares ClickerActionListener, and the integer tells it which button was
        // pressed.
        binding.startButton.setOnClickListener(ClickerActionListener(this, 1))
        binding.addClickButton.setOnClickListener(ClickerActionListener(this, 2))
        binding.deleteButton.setOnClickListener(ClickerActionListener(this, 3))
        binding.expandButton.setOnClickListener(ClickerActionListener(this, 4))
        binding.closeButton.setOnClickListener(ClickerActionListener(this, 5))
        binding.hideButton.setOnClickListener(ClickerActionListener(this, 6))
        binding.saveButton.setOnClickListener(ClickerActionListener(this, 7))
        binding.renameButton.setOnClickListener(ClickerActionListener(this, 8))
        binding.recordButton.setOnClickListener(ClickerActionListener(this, 9))
        binding.settingsIcon.setOnClickListener(ClickerActionListener(this, 0))

        // Each drag area has its own touch listener.
        binding.popupDragLayout.setOnTouchListener(PopupDragListener(this))
        binding.floatDragLayout.setOnTouchListener(FloatDragListener(this))
        binding.dragLayout.setOnTouchListener(PanelDragTouchListener(this))

        // The panel is added only after the adapter and all listeners are in place.
        windowHolder.addView(binding.root, layoutParams)
    }

    /**
     * A pending ruleRunner is cancelled so it cannot fire after the reset.
     */
    fun resetRunState() {
        handler.removeCallbacks(ruleRunner)
        binding.startIcon.isSelected = false
        binding.startText.text = "开始"
        // Each marker's window flags go back to baseFlags, and updateViewLayout makes the change
        // take effect.
        actions.forEach {
            it.firstStroke?.let { point ->
                point.params.flags = point.baseFlags
                point.windowHolder.updateViewLayout(point.binding.root, point.params)
            }
            it.secondStroke?.let { point ->
                point.params.flags = point.baseFlags
                point.windowHolder.updateViewLayout(point.binding.root, point.params)
            }
        }
        // Restores the panel's drag handling and removes any touch handler on the start button.
        binding.dragLayout.setOnTouchListener(PanelDragTouchListener(this))
        binding.startButton.setOnTouchListener(null)
        binding.dragLayout.setIntercept(true)
        // The tools and the tip are shown again.
        binding.toolsLayout.visibility = View.VISIBLE
        binding.tipText.visibility = View.VISIBLE
        binding.startText.setTextColor(Color.parseColor("#191919"))
        binding.startButton.setBackgroundResource(2131165741)
    }
}
