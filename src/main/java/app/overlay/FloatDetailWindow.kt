/*
 * Builds a detail overlay for one editable action of a rule and fills it from that action and the
 * rule. The constructor inflates the detail and pop-up layouts, checks their children, and
 * prepares the window parameters and a background overlay. populate() then shows the background,
 * writes the delay, count, view id, failure and run-action texts, attaches listeners that receive
 * this window, and adds the root last. Construction needs AccessService.instance to be set, and
 * nothing is on screen until populate() runs.
 */
package app.overlay

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.action.InputHelper
import util.AppContext
import app.store.AppUtils
import app.gesture.WindowHolder
import com.auto.fairy.R
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailViewBinding
import com.auto.fairy.databinding.PopWhenFailBinding
import com.auto.fairy.service.AccessService

class FloatDetailWindow(
    @JvmField
    val clickRule: EditableActBean,
    @JvmField
    val ruleBean: RuleBean,
    @JvmField
    val onResult: (EditableActBean) -> Unit
) {
    /**
     * Holds the accessibility service's window manager; populate() adds the root through it.
     */
    @JvmField
    val windowHelper: WindowHolder
    @JvmField
    val binding: FloatDetailViewBinding
    @JvmField
    val tips: InputHelper
    @JvmField
    val errors: InputHelper
    @JvmField
    val popBinding: PopWhenFailBinding
    @JvmField
    val popupWindow: PopupWindow
    @JvmField
    val layoutParams: WindowManager.LayoutParams
    @JvmField
    val background: BackgroundOverlay

    init {
        windowHelper = WindowHolder()
        // The !! throws when no accessibility service instance exists; this service's window
        // manager is also what the accessibility overlay type in layoutParams needs.
        val windowManager = AccessService.instance!!.getSystemService("window") as WindowManager
        windowHelper.windowManager = windowManager
        // Inflated without a parent, so the root gets no layout params until it is added as a
        // window.
        val root = LayoutInflater.from(AppContext.get()).inflate(R.layout.float_detail_view, null, false)

        // Every child the layout needs must be present, otherwise the resource name is reported
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val etCounts = requireChild<EditText>(2131230903)
        val etDelay = requireChild<EditText>(2131230904)
        val ivHead = requireChild<ImageView>(2131230995)
        val ivLabel = requireChild<ImageView>(2131230997)
        val ivStepOption = requireChild<ImageView>(2131231015)
        val ivStepToggle = requireChild<ImageView>(2131231016)
        val ivStepHint = requireChild<ImageView>(2131231018)
        // Lookups whose result is dropped only check that the view exists, and throw with its
        // resource name otherwise.
        requireChild<TextView>(2131231618)
        requireChild<TextView>(2131231619)
        requireChild<TextView>(2131231620)
        requireChild<TextView>(2131231621)
        requireChild<TextView>(2131231624)
        val rlViewDetail = requireChild<RelativeLayout>(2131231657)
        requireChild<RelativeLayout>(2131231859)
        requireChild<RelativeLayout>(2131231860)
        val rlStepHint = requireChild<RelativeLayout>(2131231863)
        val tvRunAct = requireChild<TextView>(2131232036)
        val tvWhenFail = requireChild<TextView>(2131232055)
        val tvViewId = requireChild<TextView>(2131232064)
        requireChild<TextView>(2131232090)
        val tvRuleAction = requireChild<TextView>(2131232091)
        requireChild<TextView>(2131232097)
        requireChild<View>(2131232126)
        requireChild<View>(2131232128)
        // The root must be a FrameLayout or the cast throws; only the children kept in locals go
        // into the binding.
        binding = FloatDetailViewBinding(
            root as FrameLayout, etCounts, etDelay, ivHead, ivLabel, ivStepOption, ivStepToggle,
            ivStepHint, rlViewDetail, rlStepHint, tvRunAct, tvWhenFail, tvViewId, tvRuleAction
        )
        
        tips = InputHelper(4)
        errors = InputHelper(3)

        // This local name hides the binding property for the rest of init, so binding from here on
        // means the pop-up binding.
        val binding = PopWhenFailBinding.inflate(LayoutInflater.from(AppContext.get()))
        popBinding = binding
        popupWindow = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            gravity = Gravity.CENTER
            format = PixelFormat.RGBA_8888
            // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds reach the windows
            // behind it.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }
        background = BackgroundOverlay(RemoveViewAction(this, 14))
    }

    /**
     * Adds the root as a window at its end, so a second call would add the same root again and add
     * another text watcher.
     */
    fun populate() {
        background.show()
        
        AppUtils.reportEvent(AppContext.get(), "3")
        
        val actBean = clickRule
        val mainBinding = binding
        val viewBean = actBean.viewBean
        // A null viewBean gives null text, which leaves the view empty.
        mainBinding.tvViewId.setText(viewBean?.viewId)
        
        val rule = ruleBean
        // With delayMax 0 only the delay shows; otherwise a range follows the prefix, so delay 300
        // and delayMax 800 give 300-800.
        val defaultDelayText = "\u9ed8\u8ba4\u503c " + (if (rule.delayMax == 0L) rule.delay.toString() else "${rule.delay}-${rule.delayMax}")
        mainBinding.etDelay.hint = defaultDelayText
        
        // Without a delay of its own the field stays empty and the rule default shows only as the
        // hint; a null delayMax shows the single delay.
        if (actBean.delay != null) {
            val delayText = if (actBean.delayMax == null) actBean.delay.toString() else "${actBean.delay}-${actBean.delayMax}"
            mainBinding.etDelay.setText(delayText)
        }
        
        val weightText = actBean.counts.toString()
        mainBinding.etCounts.setText(weightText)
        
        mainBinding.ivStepHint.setOnClickListener(StepHintClickListener(this, 0))
        
        popBinding.nextStepOption.setOnClickListener(RuleDetailClickListener(viewBean, this, 0))
        popBinding.continueSearchOption.setOnClickListener(RuleDetailClickListener(viewBean, this, 1))
        
        val failAction = viewBean?.whenFailure
        // The values 0 and 1 pick the labels that match the pop-up's two options; null or any
        // other value leaves the text empty.
        val failText = if (failAction != null && failAction == 0) "下一步" else if (failAction != null && failAction == 1) "继续搜索" else ""
        mainBinding.tvWhenFail.setText(failText)
        
        val runAct = viewBean?.runAct
        // Unlike the failure text there is no empty case: null and any value other than 0 or 1
        // fall to the third label.
        val runText = if (runAct != null && runAct == 0) "点击" else if (runAct != null && runAct == 1) "双击" else "长按"
        mainBinding.tvRunAct.setText(runText)
        
        // Focusable plus outside-touchable makes a tap outside the pop-up dismiss it, which fires
        // the listener set next.
        popupWindow.setFocusable(true)
        popupWindow.setOutsideTouchable(true)
        popupWindow.setOnDismissListener(DetailPopupDismissListener(this, 0))
        
        mainBinding.rlStepHint.setOnClickListener(StepHintClickListener(this, 1))
        mainBinding.tvRuleAction.setOnClickListener(RuleActionClickListener(4, this, viewBean, actBean))
        mainBinding.rlViewDetail.setOnClickListener(RuleDetailClickListener(this, viewBean))
        mainBinding.ivStepToggle.setOnClickListener(StepHintClickListener(this, 2))
        mainBinding.ivStepOption.setOnClickListener(StepHintClickListener(this, 3))
        mainBinding.ivStepToggle.setOnClickListener(StepHintClickListener(this, 4))
        
        // Added after etCounts got its starting text, so filling the field does not trigger the
        // watcher.
        mainBinding.etCounts.addTextChangedListener(MinCountTextWatcher(this, 8))
        
        // The root is added only after every listener is attached.
        windowHelper.addView(mainBinding.root, layoutParams)
    }
}
