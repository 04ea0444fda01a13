package com.auto.fairy.ui.activity

import android.content.Context
import activities.notifyRuleDeleted
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.room.DbMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteRule(bean:RuleBean, adapter:MainAdapter, index:Int, context:Context) {
    DbMgr.ruleDao.delete(bean)
    // index must be within adapter.items, or removeAt throws after the database row is already
    // deleted.
    adapter.items.removeAt(index)
    // 列表刷新需在主线程进行
    withContext(Dispatchers.Main){
        notifyRuleDeleted(adapter,index,context)
    }
}
