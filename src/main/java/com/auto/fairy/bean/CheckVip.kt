package com.auto.fairy.bean

/** The backend's answer on a VIP order: paid or not, and the user as the order leaves them. */
data class CheckVip(
    val code: Int,
    val msg: String,
    val paid: Boolean,
    val data: UserBean?,
)
