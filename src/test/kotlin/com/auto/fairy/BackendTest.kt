package com.auto.fairy

import android.os.Looper
import app.capture.ConfigLoader
import com.auto.fairy.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 2, 10 and 11 against the backend stand-in: remote config, update, feedback, share, the pages. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @Before
    fun server() {
        TestBackend.start()
        TestBackend.set("latestVersion", "1.0.1")
        ConfigLoader.lazyInstance.value.config = null
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun configArrivesAtTheMainScreensStart() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { ConfigLoader.lazyInstance.value.config != null }
        val config = ConfigLoader.lazyInstance.value.config!!
        assertEquals("1.0.1", config.update.versionName)
        assertTrue(config.update.url, config.update.url.startsWith(System.getProperty("fairy.api.url")))
    }
}
