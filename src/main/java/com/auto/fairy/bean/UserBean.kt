package com.auto.fairy.bean

/**
 * The signed-in user as UserSession keeps it: the backend's token, the WeChat name and avatar, and
 * the VIP state of the user's paid orders (vipFinishTime in milliseconds).
 */
data class UserBean(
    val token: String,
    val userName: String,
    val avatar: String,
    val vip: Boolean,
    val vipFinishTime: Long,
)
