/*
 * Callback for a finished capture: on a non-null result it shows the owning condition-select
 * window and its host again, hides the empty placeholder and loads the captured image file into
 * the preview with Glide.
 */
package app.overlay

import android.graphics.drawable.Drawable
import android.view.View
import app.capture.RecordResult
import com.auto.fairy.bean.RuleBean
import com.bumptech.glide.Glide

class ImageSelectHandler(val owner: FloatConditionSelectView) : (RecordResult?) -> Unit {
    override fun invoke(result: RecordResult?) {
        val imageBean = result
        // A null result does nothing, and the path is read with !!, so a result without a path
        // throws.
        if (imageBean != null) {
            val path = imageBean.path!!
            val rect = imageBean.rect
            val ruleBean = RuleBean.ImageBean(path, rect, null)
            
            val float = owner
            float.host.show()
            float.show()
            
            val binding = float.selectBinding
            binding.emptyView.visibility = View.GONE
            val imageView = binding.ivImage
            imageView.visibility = View.VISIBLE
            
            Glide.with(binding.root.context).`as`(Drawable::class.java).load(ruleBean.path).into(imageView)
        }
    }
}
