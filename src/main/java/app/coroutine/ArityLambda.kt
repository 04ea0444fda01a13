package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityLambda(arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {

    /**
     * The arity is supplied by the subclass at construction and never changes afterwards.
     */
    override val arity: Int = arity

    // Before it is bound to a continuation the lambda renders like a plain lambda
    override fun toString(): String =
        if (getCompletion() == null) Reflection.renderLambdaToString(this) else super.toString()
}
