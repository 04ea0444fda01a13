/*
 * Passes the rule to RunFloatController.addRule when invoked; returns Unit to satisfy
 * Function0<Any>.
 */
package com.auto.fairy.ui.activity

import com.auto.fairy.bean.RuleBean
import com.auto.fairy.float_view.RunFloatController

class FloatRunAction(private val bean: RuleBean): Function0<Any> {
    override fun invoke(): Any {
        RunFloatController.addRule(bean)
        return Unit
    }
}
