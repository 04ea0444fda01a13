/*
 * Shows a centred overlay form for an open-app step over a full-screen background. show fills the
 * form from the action being edited, or from a fresh one holding an empty package, then wires the
 * buttons and adds the window. The app picker and the confirm listener are given the same
 * openAppBean instance, along with this view. showApp refreshes the shown label from a package
 * name.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.action.InputHelper
import app.gesture.WindowHolder
import app.store.AppUtils
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailOpenAppBinding
import com.auto.fairy.service.AccessService
import util.AppContext

/**
 * Edits or creates the open-app step of a rule. A null action starts with no app picked; the app
 * is picked in the installed-app window (PanelClickListener 5), the confirm button saves
 * (RuleActionClickListener 0) and hands the action to onConfirm.
 */
class FloatDetailOpenAppView(
    @JvmField val action: EditableActBean?,
    @JvmField val rule: RuleBean,
    @JvmField val onConfirm: (EditableActBean) -> Unit,
) {
    @JvmField
    val windowManager = WindowHolder().apply {
        windowManager = AccessService.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    @JvmField
    val binding: FloatDetailOpenAppBinding = FloatDetailOpenAppBinding.inflate(LayoutInflater.from(App.instance))

    @JvmField
    val tips = InputHelper(4)

    @JvmField
    val errors = InputHelper(3)

    private val layoutParams = WindowManager.LayoutParams().apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        gravity = Gravity.CENTER
        format = PixelFormat.RGBA_8888
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    @JvmField
    val background = BackgroundOverlay(RemoveViewAction(this, 8))

    fun show() {
        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")
        // With no action, a new open-app action with an empty package is built, and showApp then
        // leaves the app name as the layout sets it.
        val actBean = action ?: EditableActBean(RuleBean.type_open_app).apply { openAppBean = RuleBean.OpenAppBean("") }
        val openAppBean = actBean.openAppBean!!
        // The hint shows the rule's default delay after its fixed prefix: delay 200 with delayMax
        // 0 gives 200, and delayMax 300 gives 200-300. The field's own text is set only when the
        // action has its own delay.
        binding.etDelay.hint = "默认值 " + if (rule.delayMax == 0L) "${rule.delay}" else "${rule.delay}-${rule.delayMax}"
        if (actBean.delay != null) {
            // Delay 100 with delayMax 150 gives 100-150, and a null delayMax gives 100.
            binding.etDelay.setText(if (actBean.delayMax == null) "${actBean.delay}" else "${actBean.delay}-${actBean.delayMax}")
        }
        showApp(openAppBean.pkg)
        binding.selectApp.setOnClickListener(PanelClickListener(5, openAppBean, this))
        binding.ivWhatDelay.setOnClickListener(HintClickListener(this, 0))
        binding.ivWhatApp.setOnClickListener(HintClickListener(this, 1))
        binding.tvConfirm.setOnClickListener(RuleActionClickListener(0, openAppBean, this, actBean))
        windowManager.addView(binding.root, layoutParams)
    }

    /** Shows the picked app by its label, or the package name when it is not installed. */
    fun showApp(pkg: String) {
        if (pkg.isEmpty()) return
        val packageManager = App.instance.packageManager
        // getApplicationInfo throws for a package that is not installed, and the catch then shows
        // the raw package name.
        binding.tvAppName.text = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0))
        } catch (e: Exception) {
            pkg
        }
    }
}
