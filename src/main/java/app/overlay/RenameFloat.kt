/*
 * Keeps a rename overlay in six untyped slots, which the secondary constructor fills with the
 * name, callback, window holder, view binding, dimming background and layout params. show wires
 * listeners and adds the view through the window holder, and hide removes both the background and
 * the view. addMetadata and build read the same slots as event fields through casts. They need the
 * slots to hold a String, a PayloadEncoding, two Longs and a mutable map, and a slot of any other
 * type makes the cast throw ClassCastException.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.gesture.WindowHolder
import com.auto.fairy.databinding.FloatRenameBinding
import com.auto.fairy.service.AccessService
import util.AppContext
import event.AutoEvent
import event.PayloadEncoding

/**
 * Rename overlay that also works as the builder of [AutoEvent]: the six slots hold either the
 * overlay's state or the event's properties (transport name, code, payload, event time,
 * uptime, metadata).
 */
class RenameFloat() {

    @JvmField
    var name: Any? = null
    @JvmField
    var callback: Any? = null
    @JvmField
    var windowHolder: Any? = null
    @JvmField
    var binding: Any? = null
    @JvmField
    var background: Any? = null
    @JvmField
    var autoWindowLayoutParams: Any? = null

    /**
     * Needs a live AccessService, since the !! throws NullPointerException otherwise; the view is
     * inflated with the application context.
     */
    constructor(name: String, callback: RenameCallback) : this() {
        this.name = name
        this.callback = callback
        windowHolder = WindowHolder().apply {
            windowManager = AccessService.instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        binding = FloatRenameBinding.inflate(LayoutInflater.from(AppContext.get()))
        // Dismissing the background also takes the rename view out of the window.
        background = BackgroundOverlay {
            (windowHolder as WindowHolder?)?.removeView((binding as FloatRenameBinding).root)
        }
        // Accessibility-overlay windows need the service's window manager; FLAG_NOT_TOUCH_MODAL
        // lets touches outside this centred, wrap-content box reach the windows behind it.
        autoWindowLayoutParams = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.CENTER
            format = PixelFormat.RGBA_8888
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addMetadata(key: String, value: String) {
        // A null slot raises IllegalStateException naming autoMetadata instead of failing later
        // on.
        val metadata = autoWindowLayoutParams as MutableMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): AutoEvent {
        // Each null required slot appends its name with a leading space, so with name and binding
        // null the message reads "Missing required properties: transportName eventMillis"; the
        // code slot is not checked and may be null.
        var missing = if ((name as String?) == null) " transportName" else ""
        if ((windowHolder as PayloadEncoding?) == null) {
            missing += " encodedPayload"
        }
        if ((binding as Long?) == null) {
            missing += " eventMillis"
        }
        if ((background as Long?) == null) {
            missing += " uptimeMillis"
        }
        if ((autoWindowLayoutParams as Map<String, String>?) == null) {
            missing += " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return AutoEvent(
            name as String?,
            callback as Int?,
            windowHolder as PayloadEncoding?,
            binding as Long?,
            background as Long?,
            autoWindowLayoutParams as Map<String, String>?,
        )
    }

    fun hide() {
        (background as BackgroundOverlay).hide()
        (windowHolder as WindowHolder?)?.removeView((binding as FloatRenameBinding).root)
    }

    fun show() {
        (background as BackgroundOverlay).show()
        // The background is shown before this check, so with no service it stays up while the
        // rename view is never added.
        AccessService.instance ?: return
        (binding as FloatRenameBinding).name.setText(name as String?)
        (binding as FloatRenameBinding).name.setOnFocusChangeListener(FocusChangeHandler(this, 1))
        (binding as FloatRenameBinding).root.setOnClickListener(RenameClickListener(this, 0))
        (binding as FloatRenameBinding).close.setOnClickListener(RenameClickListener(this, 1))
        (binding as FloatRenameBinding).ok.setOnClickListener(RenameClickListener(this, 2))
        (windowHolder as WindowHolder?)?.addView(
            (binding as FloatRenameBinding).root,
            autoWindowLayoutParams as WindowManager.LayoutParams,
        )
    }


}
