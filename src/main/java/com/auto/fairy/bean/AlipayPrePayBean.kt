/*
 * Models a prepay response with a code, a message, a scheme URL and an order id.
 */
package com.auto.fairy.bean

import androidx.annotation.Keep

@Keep
data class AlipayPrePayBean(
    var code: Int,
    var message: String,
    var data: Data,
) {
    @Keep
    data class Data(
        var schemeUrl: String,
        var orderId: String,
    )
}
