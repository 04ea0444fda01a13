/*
 * Reopens a FloatImageWindow once a RecordResult arrives, storing the result on the window
 * according to mode. In mode 0 only the result's rect goes into the owner's bottom. Any other mode
 * stores the path and rect as the owner's top and loads that path into the binding's imageView
 * with Glide. A null result skips the stores, but the window is still shown.
 */
package app.overlay

import android.graphics.drawable.Drawable
import app.capture.RecordResult
import com.auto.fairy.databinding.FloatDetailImageBinding
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda

class ImageResultHandler(
    val owner: FloatImageWindow,
    val mode: Int
) : Lambda<Unit>(1), (RecordResult?) -> Unit {
    fun handleResult(result: RecordResult?) {
        when (mode) {
            0 -> {
                if (result != null) owner.bottom = result.rect
                FloatImageWindow.showWindow(owner)
            }
            else -> {
                if (result != null) {
                    val path = result.path
                    owner.imagePath = path
                    val rect = result.rect
                    owner.top = rect
                    val binding: FloatDetailImageBinding = owner.binding
                    Glide.with(binding.root.context)
                        .`as`(Drawable::class.java)
                        .load(path)
                        .into(binding.imageView)
                }
                FloatImageWindow.showWindow(owner)
            }
        }
    }

    /**
     * The function-type entry point hands its argument straight to handleResult, so callers can
     * pass this object wherever a (RecordResult?) -> Unit is expected.
     */
    override fun invoke(p1: RecordResult?) = handleResult(p1)
}
