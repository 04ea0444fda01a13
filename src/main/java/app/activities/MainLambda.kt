/*
 * One (Any?) -> Any? class whose kind picks the behaviour. Kind 0 launches a suspend block on
 * Dispatchers.IO in the activity's lifecycleScope, so the block is cancelled when the activity is
 * destroyed. Kind 2 falls into the else branch, which resumes a CancellableContinuation.
 */
package app.activities

import androidx.lifecycle.lifecycleScope
import com.auto.fairy.ui.activity.MainActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // Runs the given suspend block in the activity's lifecycle scope
                val block = value as suspend () -> Unit
                (target as MainActivity).lifecycleScope.launch(Dispatchers.IO) {
                    SuspendInvokeCoroutine(block).run()
                }
                Unit
            }
            // Replacing a self-reference with a marker keeps a collection that holds itself from
            // recursing while it is turned into a string.
            1 -> if (value === target) "(this Collection)" else value.toString()
            // The as casts bind before the plus, so target "ab" and value "cd" give "abcd".
            3 -> (target as String) + value as String
            // An IntRange includes both ends, so "hello" with 1..3 gives "ell".
            4 -> (target as CharSequence).substring(value as IntRange)
            else -> {
                (target as CancellableContinuation<Unit>).resume(Unit)
                Unit
            }
        }
    }
}
