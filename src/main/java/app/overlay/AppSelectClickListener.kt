package app.overlay

import android.view.View
import app.floatwindow2.FloatWindowHolder
import com.auto.fairy.databinding.FloatAppSelectorBinding
import com.auto.fairy.float_view.AppSelectorAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.auto.fairy.bean.AppBean
import java.util.ArrayList

class AppSelectClickListener(private val owner: FloatWindowHolder, private val appList: ArrayList<AppBean>, private val dataList: ArrayList<AppBean>, private val adapter: Ref.ObjectRef<AppSelectorAdapter>) : View.OnClickListener {
    /**
     * The progress bar is shown first, then AppListSwitchLoader runs on the IO dispatcher so the click
     * handler returns at once.
     */
    override fun onClick(view: View) {
        (owner.binding as FloatAppSelectorBinding).progress.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch(block = AppListSwitchLoader(owner, appList, dataList, adapter))
    }

}
