/*
 * Builds the settings panel for a phone-key action as an overlay window. fillKeyView shows the
 * background overlay and reports an event. It then fills the title, delay hint, delay text and
 * count from the rule and the edited bean, wires the confirm, hint and count listeners, and adds
 * the root view last. If no bean is passed in, a new key-type bean is created for keyType.
 */
package app.overlay

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.action.InputHelper
import util.AppContext
import app.gesture.WindowHolder
import app.store.AppUtils
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailKeyBinding
import com.auto.fairy.service.AccessService

class FloatKeyWindow(
    @JvmField
    val keyType: Int,
    @JvmField
    val actBean: EditableActBean?,
    @JvmField
    val rule: RuleBean,
    @JvmField
    val onDismiss: ((EditableActBean) -> Unit)?
) {
    @JvmField
    val windowHolder: WindowHolder = WindowHolder().apply {
        // Construction needs AccessService.instance to be non-null, because the result is cast to
        // the non-null type WindowManager.
        windowManager = AccessService.instance?.getSystemService("window") as WindowManager
    }
    @JvmField
    val binding: FloatDetailKeyBinding
    @JvmField
    val tips: InputHelper
    @JvmField
    val errors: InputHelper

    init {
        binding = FloatDetailKeyBinding.inflate(LayoutInflater.from(App.instance))
        tips = InputHelper(4)
        errors = InputHelper(3)
    }

    @JvmField
    val layoutParams = WindowManager.LayoutParams().also {
        it.width = -2
        it.height = -2
        it.type = 2032
        it.gravity = 17
        it.format = 1
        it.flags = 32
    }

    @JvmField
    val background: BackgroundOverlay = BackgroundOverlay(RemoveViewAction(this, 6))

    fun fillKeyView() {
        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")
        var edit = actBean
        // With no existing bean, a fresh key-type bean is built. The confirm listener receives
        // whichever bean ends up being used.
        if (edit == null) {
            edit = EditableActBean(RuleBean.type_key)
            edit.keyBean = RuleBean.KeyBean(keyType)
        }
        val delayId = binding
        // Only key type 0 keeps the key option layout visible.
        if (keyType != 0) {
            delayId.keyOptionLayout.visibility = View.GONE
        }
        // Key types outside 0..5 leave an empty name in the title.
        val type = when (keyType) {
            0 -> "返回键"
            1 -> "返回桌面"
            2 -> "打开最近任务"
            3 -> "下拉状态栏"
            4 -> "截屏"
            5 -> "锁屏"
            else -> ""
        }
        delayId.tvTitle.text = "手机按键($type)设置"
        val badge = this.rule
        // The hint shows the rule's default delay, or a range when delayMax is non-zero. For
        // example, delay 500 and delayMax 1000 give "默认值 500-1000".
        val rule = buildString {
            append("默认值 ")
            if (badge.delayMax == 0L) {
                append(badge.delay.toString())
            } else {
                append(badge.delay.toString())
                append("-")
                append(badge.delayMax.toString())
            }
        }
        delayId.etDelay.hint = rule
        // The field is left empty when the bean has no delay, so the hint shows through. With
        // delay 200 and delayMax 400 the field reads "200-400".
        if (edit.delay != null) {
            delayId.etDelay.setText(
                buildString {
                    if (edit.delayMax == null) {
                        append(edit.delay.toString())
                    } else {
                        append(edit.delay.toString())
                        append("-")
                        append(edit.delayMax.toString())
                    }
                }
            )
        }
        val num = edit.counts.toString()
        delayId.etCounts.setText(num)
        delayId.tvConfirm.setOnClickListener(
            PanelClickListener(3, this, edit)
        )
        delayId.ivDelayHint.setOnClickListener(KeyHintClickListener(this, 0))
        delayId.ivCountsHint.setOnClickListener(KeyHintClickListener(this, 1))
        delayId.ivDelayHint.setOnClickListener(KeyHintClickListener(this, 2))
        delayId.etCounts.addTextChangedListener(
            MinCountTextWatcher(this, 3)
        )
        windowHolder.addView(
            delayId.root,
            layoutParams
        )
    }
}
