package com.auto.fairy.ui.activity

import app.ui.ActivityRefreshListener
import app.overlay.ClickerFloatWindow
import com.auto.fairy.bean.RuleBean

class RuleStartAction(private val adapter:MainAdapter, private val bean:RuleBean): Function0<Any> {
    override fun invoke(): Any {
        val window = ClickerFloatWindow(false, bean, ActivityRefreshListener(adapter, 2))
        // Stored before listeners are set up, so a later release call can reach this window.
        MainActivity.instance = window
        window.setupListeners()
        return Unit
    }
}
