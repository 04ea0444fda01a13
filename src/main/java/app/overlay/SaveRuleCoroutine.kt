/*
 * Saves the rule being edited and then hands the result to the main thread. It copies the recorded
 * stroke coordinates into each action's typed bean, then inserts or updates the rule through the
 * DAO.
 */
package app.overlay

import com.auto.fairy.bean.RuleBean
import com.auto.fairy.room.DbMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched on the IO dispatcher by the rename window's save (RenameClickListener): writes the rule,
 * then shows the result on the main thread (SaveResultContinuation).
 */
class SaveRuleCoroutine(private val viewModel: ActionHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // Actions whose type is none of the four are left unchanged. A missing bean or stroke
        // throws here, before anything is written.
        viewModel.actions.forEach {
            when (it.type) {
                RuleBean.type_click -> {
                    it.clickBean!!.x = it.firstStroke!!.x
                    it.clickBean!!.y = it.firstStroke!!.y
                }
                RuleBean.type_doubleClick -> {
                    it.doubleClickBean!!.x = it.firstStroke!!.x
                    it.doubleClickBean!!.y = it.firstStroke!!.y
                }
                RuleBean.type_longClick -> {
                    it.longClickBean!!.x = it.firstStroke!!.x
                    it.longClickBean!!.y = it.firstStroke!!.y
                }
                RuleBean.type_slide -> {
                    it.slideBean!!.startX = it.firstStroke!!.x
                    it.slideBean!!.startY = it.firstStroke!!.y
                    it.slideBean!!.endX = it.secondStroke!!.x
                    it.slideBean!!.endY = it.secondStroke!!.y
                }
            }
        }
        // With no stored id the rule is new. After the insert it is read back by createdTime to
        // pick up its generated id, so createdTime must identify it uniquely. Setting initialRule
        // afterwards makes the next save take the update branch.
        if (viewModel.initialRule?.id == null) {
            DbMgr.ruleDao.insert(viewModel.rule)
            viewModel.rule = DbMgr.ruleDao.findRuleByCreatedTime(viewModel.rule.createdTime)
            viewModel.rule.actList = viewModel.actions
            viewModel.initialRule = viewModel.rule
        } else {
            DbMgr.ruleDao.update(viewModel.rule)
        }
        // The follow-up runs on Main because it touches views.
        withContext(Dispatchers.Main) {
            SaveResultContinuation(viewModel, null).invoke(this, null)
        }
    }
}
