/*
 * Rebuilds the shared app list each time it runs, alternating between a full scan of every
 * installed package and the user-app list from AppUtils. The flag on loaderState records which
 * source comes next. After the list is refilled, the filtering step is started on the main thread
 * with the same holder, result list and adapter reference, so it sees the fresh contents.
 */
package app.overlay

import android.content.Context
import app.floatwindow2.FloatWindowHolder
import app.store.AppUtils
import com.auto.fairy.bean.AppBean
import com.auto.fairy.float_view.AppSelectorAdapter
import com.auto.fairy.service.AccessService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppListSwitchLoader(
    private val loaderState: FloatWindowHolder,
    private val apps: ArrayList<AppBean>,
    private val results: ArrayList<AppBean>,
    private val ref: kotlin.jvm.internal.Ref.ObjectRef<AppSelectorAdapter>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the loader be passed straight to a coroutine builder as its block; the given scope is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Each call switches between all installed packages and the user-app list.
    suspend fun run() {
        apps.also {
            // The shared list is emptied before loading, so it holds nothing while the load runs.
            it.clear()

            // The flag is flipped before loading, so the next call takes the other branch. For
            // example, pending=true loads every package and leaves it false, and the next call
            // loads user apps and sets it true.
            val loadedApps = if (loaderState.pending) {
                loaderState.pending = false
                val context: Context = AccessService.instance!!
                val result = ArrayList<AppBean>()
                val packageManager = context.packageManager
                // Flags 0 requests only basic package info; the label and icon come from the
                // ApplicationInfo below.
                val packages = packageManager.getInstalledPackages(0)

                for (packageInfo in packages) {
                    val drawable = packageInfo.applicationInfo.loadIcon(packageManager)
                    val packageName = packageInfo.packageName
                    val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    result.add(
                        AppBean(
                            packageName,
                            appName,
                            drawable!!
                        )
                    )
                }
                result
            } else {
                loaderState.pending = true
                AppUtils.getInstalledUserApps(AccessService.instance!!)
            }

            it.addAll(loadedApps)

            CoroutineScope(Dispatchers.Main).launch {
                // Runs on Main because the filter feeds the adapter held in ref, and views may
                // only change on the UI thread.
                AppFilterCoroutine(loaderState, results, apps, ref).run()
            }
        }
    }
}
