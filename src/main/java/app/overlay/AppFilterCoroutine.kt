/*
 * Resets the shared filtered list to every app, refreshes the adapter held in the shared reference
 * and hides the selector's loading view, undoing any search filter.
 */
package app.overlay

import android.view.View
import com.auto.fairy.bean.AppBean
import com.auto.fairy.databinding.FloatAppSelectorBinding
import com.auto.fairy.float_view.AppSelectorAdapter
import app.floatwindow2.FloatWindowHolder
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class AppFilterCoroutine(val holder: FloatWindowHolder, val filtered: ArrayList<AppBean>,
                         val apps: ArrayList<AppBean>, val adapterRef: Ref.ObjectRef<AppSelectorAdapter>) {
    fun run(){
        filtered.clear()
        filtered.addAll(apps)
        // The refresh is skipped while the reference holds no adapter yet.
        adapterRef.element?.notifyDataSetChanged()
        (holder.binding as FloatAppSelectorBinding).loadingView.visibility = View.GONE
    }
}
