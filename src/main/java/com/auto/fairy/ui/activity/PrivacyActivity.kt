package com.auto.fairy.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The privacy page (extra "type": 0 user agreement, 1 privacy policy): the privacy job fills it in. */
class PrivacyActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val typeDefault = 0
    }
}
