/*
 * Fills appList with the installed apps, resets selectedList to the same bean objects, then hands
 * selectedList to AppListInit on the main dispatcher to build the grid. Both lists are cleared
 * first, so a repeated run replaces their contents rather than appending.
 */
package app.overlay

import app.floatwindow2.FloatWindowHolder
import app.store.AppUtils
import com.auto.fairy.float_view.AppSelectorAdapter
import com.auto.fairy.service.AccessService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.auto.fairy.bean.AppBean
import java.util.ArrayList

class AppListLoader(private val owner: FloatWindowHolder, private val appList:  ArrayList<AppBean>, private val selectedList:  ArrayList<AppBean>, private val adapterRef: Ref.ObjectRef<AppSelectorAdapter>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 获取apps
        appList.clear()
        // Throws if the accessibility service instance is null at this point.
        appList.addAll(AppUtils.getInstalledApps(AccessService.instance!!))
        selectedList.clear()
        // selectedList starts as every installed app, holding the same AppBean objects.
        selectedList.addAll(appList)
        // View changes have to happen on the main thread, so the UI step is launched there.
        CoroutineScope(Dispatchers.Main).launch(block = AppListInit(owner, adapterRef, selectedList))
    }
}
