package com.auto.fairy.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auto.fairy.bean.RuleBean

/** The main screen's rules (RuleLoader posts them, MainListSetter shows them). */
class MainVm : ViewModel() {
    @JvmField
    val statusLiveData = MutableLiveData<List<RuleBean>>()
}
