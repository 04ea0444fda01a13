package com.auto.fairy.ui.activity

import android.content.Context
import app.activities.notifyRuleDeleted
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.room.DbMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteRule(bean:RuleBean, adapter:MainAdapter, index:Int, context:Context) {
    DbMgr.ruleDao.delete(bean)
    // 列表刷新需在主线程进行
    withContext(Dispatchers.Main){
        // index must be within adapter.items, or removeAt throws after the database row is already
        // deleted. The list changes on the main thread, where the rows are bound.
        adapter.items.removeAt(index)
        notifyRuleDeleted(adapter,index,context)
    }
}

/** The delete task that PopupClickListener hands to MainAdapter.callback (a `suspend () -> Unit`). */
class DeleteRuleSuspend(
    val bean: RuleBean,
    val adapter: MainAdapter,
    val index: Int,
    val context: Context,
) : suspend () -> Unit {
    override suspend fun invoke() = deleteRule(bean, adapter, index, context)
}
