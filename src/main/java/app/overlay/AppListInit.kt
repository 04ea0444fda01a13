/*
 * Runs on the main dispatcher once the app list is loaded. It hides the progress bar (visibility 8
 * is View.GONE), lays the recycler view out as a three-column grid and attaches an
 * AppSelectorAdapter over the given list. The new adapter is also stored in the shared ref, so
 * other code holding the same ref can reach it after this runs.
 */
package app.overlay

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.floatwindow2.FloatWindowHolder
import com.auto.fairy.databinding.FloatAppSelectorBinding
import com.auto.fairy.float_view.AppSelectorAdapter
import com.auto.fairy.service.AccessService
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import com.auto.fairy.bean.AppBean
import java.util.ArrayList

class AppListInit(private val owner: FloatWindowHolder, private val adapterRef: Ref.ObjectRef<AppSelectorAdapter>, private val appList: ArrayList<AppBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.binding as FloatAppSelectorBinding).progress.visibility = 8
        val recyclerView: RecyclerView = (owner.binding as FloatAppSelectorBinding).recyclerView
        recyclerView.layoutManager = GridLayoutManager(AccessService.instance, 3)
        val listener = IndexedInvokeLambda(owner, 1)
        val adapter: AppSelectorAdapter = AppSelectorAdapter(appList, listener)
        // The ref keeps only the latest adapter; each run replaces the one stored before.
        adapterRef.element = adapter
        (owner.binding as FloatAppSelectorBinding).recyclerView.adapter = adapter
    }
}
