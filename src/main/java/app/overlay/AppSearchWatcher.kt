/*
 * Filters the app list each time the search text changes. The shared filtered list is cleared and
 * refilled with the apps whose name contains the typed text. The adapter in the shared reference
 * is then refreshed. The loading view is shown before this work and hidden after it, and
 * AppFilterCoroutine writes to the same list.
 */
package app.overlay

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.auto.fairy.bean.AppBean
import com.auto.fairy.databinding.FloatAppSelectorBinding
import com.auto.fairy.float_view.AppSelectorAdapter
import app.floatwindow2.FloatWindowHolder
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class AppSearchWatcher(val holder: FloatWindowHolder, val filtered: ArrayList<AppBean>,
                       val apps: ArrayList<AppBean>, val adapterRef: Ref.ObjectRef<AppSelectorAdapter>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (holder.binding as FloatAppSelectorBinding).loadingView.visibility = View.VISIBLE
        filtered.clear()
        // The test is a case-sensitive substring match, so empty text matches every app because
        // every string contains the empty string.
        filtered.addAll(apps.filterTo(ArrayList()) { it.name.contains(s.toString()) })
        adapterRef.element?.notifyDataSetChanged()
        (holder.binding as FloatAppSelectorBinding).loadingView.visibility = View.GONE
    }
}
