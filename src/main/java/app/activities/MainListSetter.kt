/*
 * Fills the main screen's RecyclerView each time a list arrives. It copies the list into a fresh
 * ArrayList and builds a new MainAdapter wired to MainLambda kind 0 and MainActivityAction kinds 0
 * and 1. It then lays the items out in a two-column grid. Every call replaces the previous
 * adapter.
 */
package app.activities

import androidx.recyclerview.widget.GridLayoutManager
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.MainAdapter

class MainListSetter(val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<*>
        val arrayList = ArrayList<Any?>()
        arrayList.addAll(list)
        val adapter = MainAdapter(
            activity,
            arrayList,
            MainLambda(activity, 0),
            MainActivityAction(activity, 0),
            MainActivityAction(activity, 1)
        )
        activity.binding.recyclerView.adapter = adapter
        val gridLayoutManager = GridLayoutManager(activity, 2)
        activity.binding.recyclerView.layoutManager = gridLayoutManager
    }
}
