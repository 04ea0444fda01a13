/*
 * Callback that stores the price data it receives on the VipActivity's priceData field.
 */
package app.activities

import com.auto.fairy.bean.PriceBean
import com.auto.fairy.ui.activity.VipActivity

class VipPriceSetter(val activity: VipActivity) : (PriceBean.Data) -> Unit {
    override fun invoke(data: PriceBean.Data) {
        activity.priceData = data
    }
}
