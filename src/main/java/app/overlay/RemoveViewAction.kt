/*
 * One zero-argument callback that closes any of many floating windows. The caller pairs a window
 * object with a fixed index, and invoke casts target to the type that index expects, so a
 * mismatched pair throws ClassCastException when invoked. Most branches detach the window's
 * binding root through its window holder or manager, while index 0 and the fallback call the
 * target's own dismiss or hide.
 */
package app.overlay

import android.view.WindowManager
import com.auto.fairy.databinding.FloatConditionBinding
import java.io.File
import oaid.identity.OpenIdConnector

// Closes the floating window held in target; index tells which kind it is
class RemoveViewAction(val target: Any, val index: Int) : () -> Unit {
    
    override fun invoke() {
        when (index) {
            0 -> {
                (target as FloatAddView).dismiss()
            }
            1 -> {
                // Here the OpenIdConnector fields carry the background overlay, the window manager
                // and the binding: the overlay is hidden first, then the root is removed.
                val connector = target as OpenIdConnector
                (connector.serviceConnection as BackgroundOverlay).hide()
                (connector.signatureHash as WindowManager).removeView((connector.appPackage as FloatConditionBinding).root)
            }
            2 -> {
                val editFloat = target as ClickEditFloat
                editFloat.windowHolder.removeView(editFloat.binding.root)
            }
            3 -> {
                val dialog = target as DoubleClickDialog
                dialog.windowHolder.removeView(dialog.binding.root)
            }
            4 -> {
                val detailWindow = target as FloatDetailGroupWindow
                detailWindow.windowHolder.removeView(detailWindow.binding.root)
            }
            5 -> {
                val imageWindow = target as FloatImageWindow
                val imagePath = imageWindow.imagePath
                if (imagePath != null) {
                    // The captured image file is deleted before the window closes; the delete
                    // result is ignored, so a missing file does not stop the removal.
                    File(imagePath).delete()
                }
                imageWindow.windowHolder.removeView(imageWindow.binding.root)
            }
            6 -> {
                val keyWindow = target as FloatKeyWindow
                keyWindow.windowHolder.removeView(keyWindow.binding.root)
            }
            7 -> {
                val longClickFloat = target as LongClickDetailFloat
                longClickFloat.windowHolder.removeView(longClickFloat.binding.root)
            }
            8 -> {
                val openAppView = target as FloatDetailOpenAppView
                openAppView.windowManager.removeView(openAppView.binding.root)
            }
            9 -> {
                val slideView = target as FloatDetailSlideView
                slideView.windowManager.removeView(slideView.binding.root)
            }
            10 -> {
                val popup = target as TextDetailPopup
                popup.overlay.removeView(popup.binding.root)
            }
            11 -> {
                val slideWindow = target as TrackSlideDetailWindow
                slideWindow.windowManagerHolder.removeView(slideWindow.binding.root)
            }
            12 -> {
                val urlFloat = target as UrlDetailFloat
                urlFloat.windowHolder.removeView(urlFloat.binding.root)
            }
            13 -> {
                val vibratorFloat = target as VibratorDetailFloat
                vibratorFloat.windowHolder.removeView(vibratorFloat.binding.root)
            }
            14 -> {
                val detailFloat = target as FloatDetailWindow
                detailFloat.windowHelper.removeView(detailFloat.binding.root)
            }
            else -> {
                // Any index outside 0 to 14, negative ones included, is treated as a RenameFloat.
                val renameFloat = target as RenameFloat
                renameFloat.hide()
            }
        }
    }
}
