package com.auto.fairy

import android.app.Application
import app.capture.AppLifecycleCallbacks

/** The application: `App.instance` is the context the whole app reaches for. */
class App : Application() {

    /** Started and not yet stopped activities (AppLifecycleCallbacks). */
    var activityCount = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
    }

    companion object {
        lateinit var instance: App
    }
}
