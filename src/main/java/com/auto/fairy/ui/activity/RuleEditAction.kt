/*
 * Releases any handler held in MainActivity.instance, such as one stored by RuleStartAction, then
 * calls MainAdapter.runOrLaunch with an edit lambda using code 1; flag.element is read at invoke
 * time.
 */
package com.auto.fairy.ui.activity

import android.content.Context
import app.activities.CreationExtrasLambda
import com.auto.fairy.bean.RuleBean
import kotlin.jvm.internal.Ref

class RuleEditAction(private val adapter:MainAdapter,private val context:Context,private val flag: Ref.BooleanRef,private val bean: RuleBean): Function0<Any> {
    override fun invoke(): Any {
        MainActivity.instance?.release()
        MainAdapter.runOrLaunch(
            context,
            flag.element,
            CreationExtrasLambda(
                1,adapter,bean
            )
        )
        return Unit
    }
}
