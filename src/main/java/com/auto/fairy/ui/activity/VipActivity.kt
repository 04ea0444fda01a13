package com.auto.fairy.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The VIP screen (prices, plans, payment): the VIP job fills it in. */
class VipActivity : AppCompatActivity()
