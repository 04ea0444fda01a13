package com.auto.fairy.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.activities.VipClickListener
import app.activities.VipFlowCoroutine
import app.activities.VipPriceCallback
import app.store.ApiCallback
import app.store.OrderApiCaller
import com.auto.fairy.bean.PriceBean
import com.auto.fairy.databinding.ActivityVipBinding
import kotlinx.coroutines.launch
import retrofit2.Callback

/** The VIP screen: the user header, the backend's plans, payment and the VIP rights. */
class VipActivity : AppCompatActivity() {
    @JvmField
    var binding: ActivityVipBinding? = null

    /** The chosen plan: the first one once the prices are in, then the one tapped. */
    @JvmField
    var priceData: PriceBean.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVipBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.backButton.setOnClickListener(VipClickListener(this, 0))
        binding.payButton.setOnClickListener(VipClickListener(this, 1))
        binding.rightsButton.setOnClickListener(VipClickListener(this, 2))
        // the header follows the signed-in user while the screen lives
        lifecycleScope.launch { VipFlowCoroutine(this@VipActivity).run() }
        OrderApiCaller.service?.prices()?.enqueue(ApiCallback(VipPriceCallback(this), 2) as Callback<PriceBean>)
    }
}
