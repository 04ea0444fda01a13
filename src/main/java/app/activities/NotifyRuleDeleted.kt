package app.activities

import android.content.Context
import com.auto.fairy.ui.activity.MainAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The list's side of deleting a rule (on the main thread): RemoveItemCoroutine's body. */
suspend fun notifyRuleDeleted(adapter: MainAdapter, index: Int, context: Context) {
    coroutineScope(RemoveItemCoroutine(adapter, index, context, null) as suspend CoroutineScope.() -> Unit)
}
