package app.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.overlay.ClickerFloatWindow
import app.ui.ActivityRefreshListener
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.MainAdapter

class CreationExtrasLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 0 uses the extras returned by first when they are non-null. Otherwise it falls back
        // to the activity's default extras.
        return when (kind) {
            0 -> {
                val action = this.first as Function0<*>?
                if (action != null) {
                    val creationExtras = action.invoke() as CreationExtras?
                    if (creationExtras != null) creationExtras
                    else (this.second as ComponentActivity).defaultViewModelCreationExtras
                } else (this.second as ComponentActivity).defaultViewModelCreationExtras
            }
            else -> {
                // Any other kind opens a clicker window for the rule, passing false as the first
                // argument.
                val adapter = first as MainAdapter
                val rule = second as RuleBean
                val overlay = ClickerFloatWindow(
                    false,
                    rule,
                    ActivityRefreshListener(adapter, 2)
                )
                // The new window is stored in MainActivity.instance before its listeners are set
                // up.
                MainActivity.instance = overlay
                overlay.setupListeners()
                Unit
            }
        }
    }
}
