package com.auto.fairy.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.activities.ClipboardReadCoroutine
import kotlinx.coroutines.launch

/** Comes to the front to read the clipboard (an app in the background may not) into cachedText. */
class Empty2Activity : AppCompatActivity() {
    companion object {
        @JvmField
        var cachedText: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { ClipboardReadCoroutine(this@Empty2Activity).run() }
    }
}
