/*
 * Models a config payload with display data and update details, where counts and flags are kept as
 * strings.
 */
package com.auto.fairy.bean

import androidx.annotation.Keep

@Keep
data class ConfigBean(
  val data: Data,
  val update: Update
) {
  @Keep
  data class Data(
    val imgUrl: String,
    val showAdCounts: String,
    val isShowAd: String
  )

  @Keep
  data class Update(
    val versionName: String,
    val url: String,
    val detection: String,
    val isForce: Int,
  )
}
