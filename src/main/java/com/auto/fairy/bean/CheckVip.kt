package com.auto.fairy.bean

/** The backend's answer on a VIP order. */
class CheckVip
