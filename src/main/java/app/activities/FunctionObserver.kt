/*
 * Wraps a callback such as MainListSetter as a LiveData Observer. Equality and hashCode both
 * follow the wrapped function, so two wrappers around the same callback count as one observer.
 */
package app.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(callback: MainListSetter) : Observer<Any?>,
    FunctionAdapter {
    val callback: (Any?) -> Unit = callback

    override fun onChanged(value: Any?) {
        this.callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            result = this.callback == other.getFunctionDelegate()
        }
        return result
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        this.callback
}
