package com.auto.fairy.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The permission tutorials (extra "type" 0..4): the permission job fills it in. */
class CourseActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val typeDefault = 0
    }
}
