package com.auto.fairy.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.activities.AdSplashListener
import app.activities.SplashStartCoroutine
import app.capture.UserSession
import app.store.PreferenceStore
import kotlinx.coroutines.launch
import pro.elrevio.ad.AdSdk

/**
 * The launcher. First launch: the privacy consent (SplashStartCoroutine). Later launches: the
 * splash ad for users without VIP, then the main screen.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!PreferenceStore.readPreference(false, "IS_AGREE_PRIVACY")) {
            lifecycleScope.launch { SplashStartCoroutine(this@SplashActivity).run() }
        } else if (!UserSession.isVip()) {
            AdSdk.showSplash(this, AdSplashListener(this))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
