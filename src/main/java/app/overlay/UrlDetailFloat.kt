/*
 * Shows a centred accessibility-overlay form over a dimming background for editing a rule's URL
 * action. show builds a default action when none is given and fills the delay and URL fields from
 * it and the rule. It then attaches listeners that receive this overlay, the bean and the action,
 * and adds the view last; dismissing the background removes it again.
 */
package app.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.gesture.WindowHolder
import app.store.AppUtils
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailUrlBinding
import com.auto.fairy.service.AccessService
import util.AppContext
import app.action.InputHelper

class UrlDetailFloat(
    @JvmField
    val action: EditableActBean?,
    @JvmField
    val rule: RuleBean,
    @JvmField
    val callback: (EditableActBean) -> Unit,
) {

    /**
     * Built at construction, so creating the overlay throws NullPointerException when
     * AccessService.instance is null.
     */
    @JvmField
    val windowHolder = WindowHolder().apply {
        windowManager = AccessService.instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    @JvmField
    val binding = FloatDetailUrlBinding.inflate(LayoutInflater.from(AppContext.get()))
    @JvmField
    val tips = InputHelper(4)
    @JvmField
    val errors = InputHelper(3)
    @JvmField
    val windowLayoutParams = WindowManager.LayoutParams().apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        gravity = Gravity.CENTER
        format = PixelFormat.RGBA_8888
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    @JvmField
    val background = BackgroundOverlay {
        windowHolder.removeView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    fun show() {
        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")
        // Without an action, a fresh url-type action with a new UrlBean is used, so the form
        // always has a bean to edit.
        val action = this.action ?: EditableActBean(RuleBean.type_url).apply { urlBean = RuleBean.UrlBean(true, "") }
        val urlBean = action.urlBean
        // delayMax 0 means a single value: delay 500 with delayMax 0 gives "500", and with
        // delayMax 1500 gives "500-1500".
        val globalDelay = rule.run { if (delayMax == 0L) "$delay" else "$delay-$delayMax" }
        // 初始化界面
        binding.apply {
            delay.hint = "默认值 $globalDelay"
            // The action's own delay, if set, is written as text in the same format and takes
            // precedence over the rule default shown as hint.
            if (action.delay != null) {
                delay.setText(if (action.delayMax == null) "${action.delay}" else "${action.delay}-${action.delayMax}")
            }

            // The !! throws if a given action has no urlBean; only fixed URLs show the input row.
            if (urlBean!!.isFixed) {
                inputLayout.visibility = View.VISIBLE
                urlType.text = "固定网址"
            } else {
                inputLayout.visibility = View.GONE
                urlType.text = "剪切板【黏贴】"
            }
            url.apply {
                // A blank stored URL falls back to the required marker as hint.
                val hint = urlBean.url.run { if (this.isBlank()) "必填" else this }
                this.hint = hint
                onFocusChangeListener = FocusChangeHandler(this@UrlDetailFloat, 0)
            }


            // 网址类型
            UrlType.setOnClickListener(PanelClickListener(7, this@UrlDetailFloat, urlBean))
            // The ok listener gets the resolved action and its bean, so a default action created
            // above is the one it works with.
            ok.setOnClickListener(RuleActionClickListener(2, urlBean, this@UrlDetailFloat, action))
            delayHint.setOnClickListener(UrlTipClickListener(this@UrlDetailFloat, 0))
            inputTip.setOnClickListener(UrlTipClickListener(this@UrlDetailFloat, 1))
            urlHint.setOnClickListener(UrlTipClickListener(this@UrlDetailFloat, 2))
        }

        windowHolder.addView(binding.root, windowLayoutParams)
    }
}
