package com.auto.fairy.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The app's tutorial: the tutorial job fills it in. */
class SoftCourseActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val typeDefault = 0
    }
}
