/*
 * Calls MainAdapter.runOrLaunch with an ActivityLambda for the rule. The shared BooleanRef is read
 * when invoked, so changes made after construction still apply.
 */
package com.auto.fairy.ui.activity

import android.content.Context
import app.activities.ActivityLambda
import com.auto.fairy.bean.RuleBean
import kotlin.jvm.internal.Ref

class RuleRunAction(private val adapter:MainAdapter,private val context:Context,private val flag:Ref.BooleanRef,private val bean:RuleBean): Function0<Any> {
    override fun invoke(): Any {
        MainAdapter.runOrLaunch(context,flag.element,
            ActivityLambda(
                bean,1
            )
        )
        return Unit
    }
}
