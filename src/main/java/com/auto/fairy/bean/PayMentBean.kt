package com.auto.fairy.bean

/** The backend's answer on a WeChat Pay order: the order and the request that WeChat Pay takes. */
data class PayMentBean(
    val code: Int,
    val msg: String,
    val data: Data?,
) {
    data class Data(
        val orderId: String,
        val appId: String,
        val partnerId: String,
        val prepayId: String,
        val packageValue: String,
        val nonceStr: String,
        val timeStamp: String,
        val sign: String,
    )
}
