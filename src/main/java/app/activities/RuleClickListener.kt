/*
 * Click handler for a rule item. Both kinds first check that accessibility is enabled. They then
 * check whether the user is VIP or vipTypes is empty. Kind 0 releases the handler stored in
 * MainActivity.instance and starts the rule with RuleStartAction. Kind 1 keeps that handler and
 * runs the rule through FloatRunAction. Either kind may go through MainAdapter.runOrLaunch or a
 * RuleChoiceDialog.
 */
package app.activities

import android.content.Context
import android.view.View
import app.capture.UserSession
import app.dialog.RuleChoiceDialog
import app.store.AppUtils
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.ui.activity.FloatRunAction
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.MainAdapter
import com.auto.fairy.ui.activity.RuleRunAction
import com.auto.fairy.ui.activity.RuleStartAction
import com.auto.fairy.ui.activity.RuleEditAction
import kotlin.jvm.internal.Ref

class RuleClickListener(
    val vipTypes: ArrayList<Any?>,
    val adapter: MainAdapter,
    val context: Context,
    val needsCapture: Ref.BooleanRef,
    val data: RuleBean,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both kinds share the same gating. Without accessibility, the long-click handler runs
        // instead. Non-VIP users with a non-empty vipTypes list must choose through RuleChoiceDialog.
        when (kind) {
            0 -> {
                if (AppUtils.isAccessibilityEnabled()) {
                    if (UserSession.isVip() || this.vipTypes.isEmpty()) {
                        // Frees the previously stored ActionHandler before a new rule starts. Kind
                        // 1 skips this step.
                        MainActivity.instance?.release()
                        MainAdapter.runOrLaunch(
                            context, needsCapture.element,
                            RuleStartAction(adapter, data)
                        )
                    } else {
                        // The dialog receives an edit action that holds the same adapter, context,
                        // capture flag and rule, so the choice made there can continue the same
                        // rule.
                        RuleChoiceDialog(
                            adapter.activity, vipTypes, RuleEditAction(
                                adapter, context, needsCapture,
                                data
                            )
                        ).show()
                    }
                } else {
                    adapter.onItemLongClick.invoke()
                }
            }
            else -> {
                // Kind 1 runs the rule through FloatRunAction and offers RuleRunAction in the
                // dialog.
                if (AppUtils.isAccessibilityEnabled()) {
                    if (UserSession.isVip() || this.vipTypes.isEmpty()) {
                        MainAdapter.runOrLaunch(context, needsCapture.element, FloatRunAction(data))
                    } else {
                        RuleChoiceDialog(
                            adapter.activity, vipTypes, RuleRunAction(
                                adapter, context, needsCapture,
                                data
                            )
                        ).show()
                    }
                } else {
                    adapter.onItemLongClick.invoke()
                }
            }
        }
    }
}
