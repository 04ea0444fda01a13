@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class TwoArgLambda(completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Arity is fixed at two and final, so no subclass can report a different count.
     */
    override final val arity: Int
        get() = 2

    // Before it is bound to a continuation the lambda renders like a plain lambda
    override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(
            this
        ) else super.toString()
    }
}
