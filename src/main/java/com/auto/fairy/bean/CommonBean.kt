package com.auto.fairy.bean

/** The backend's plain answer (feedback). */
class CommonBean
