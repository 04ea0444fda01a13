package com.auto.fairy.bean

/** The backend's answer on a WeChat Pay order. */
class PayMentBean
