/*
 * Models a response with a code, a message and a list of price entries.
 */
package com.auto.fairy.bean

import androidx.annotation.Keep

@Keep
data class PriceBean(
  val code: Int,
  val data: List<Data>,
  val msg: String
) {
  /**
   * signFirstPrice is typed Any, so callers must check its runtime type before use.
   */
  data class Data(
    val hintPrice: Int,
    val isOnSale: Int,
    val label: String,
    val name: String,
    val paixu: Int,
    val price: Int,
    val signFirstPrice: Any,
    val singlePrice: Int,
    val type: Int,
    val vipCount: Int,
    val vipTimeMillisecond: Long
  )
}
