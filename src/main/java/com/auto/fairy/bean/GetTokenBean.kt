package com.auto.fairy.bean

/** The backend's answer on a WeChat login: the signed-in user (null when the code is refused). */
data class GetTokenBean(
    val code: Int,
    val msg: String,
    val data: UserBean?,
)
