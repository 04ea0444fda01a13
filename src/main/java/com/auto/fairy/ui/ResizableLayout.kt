package com.auto.fairy.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The frame of the screenshot-area overlay; its chrome hides (hide) while it is moved or sized and comes back (reshow). */
class ResizableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var reshow: (() -> Unit)? = null
    private var hide: (() -> Unit)? = null

    fun setReshow(action: () -> Unit) {
        reshow = action
    }

    fun setHide(action: () -> Unit) {
        hide = action
    }

    fun reshow() {
        reshow?.invoke()
    }

    fun hide() {
        hide?.invoke()
    }
}
