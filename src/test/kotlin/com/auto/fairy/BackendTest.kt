/*
 * Checks the features that call TestBackend: the remote config fetched when MainActivity starts,
 * the update check and APK download, feedback with its client-side limits, the share dialog, and
 * the privacy and tutorial pages. Before each test the backend is started, its latest version is
 * set to 1.0.1, and ConfigLoader's cached config is cleared, so each MainActivity start fetches
 * the config again. Pages are opened by building the activity named in a recorded or hand-made
 * intent. Results that arrive later are awaited by polling the main looper.
 */
package com.auto.fairy

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import app.capture.ConfigLoader
import app.dialog.PromptDialog
import app.dialog.ShareDialog
import app.dialog.UpdateDialog
import app.store.PreferenceStore
import com.auto.fairy.databinding.DialogFeedbackBinding
import com.auto.fairy.ui.activity.CourseActivity
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.PrivacyActivity
import com.auto.fairy.ui.activity.SoftCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 2, 10 and 11 against the backend stand-in: remote config, update, feedback, share, the pages. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * With config cleared, startMain can tell a new fetch has finished by config turning non-null.
     */
    @Before
    fun server() {
        TestBackend.start()
        TestBackend.set("latestVersion", "1.0.1")
        // ConfigLoader's config is shared across the tests, so clearing it here also keeps one
        // test's config from passing another's wait.
        ConfigLoader.lazyInstance.value.config = null
    }

    /**
     * Allows 500 rounds of looper idling plus 10 ms sleeps, about five seconds, which covers the
     * APK download as well as plain calls.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The main screen once the remote config has arrived; started activities cleared. */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ConfigLoader.lazyInstance.value.config != null }
        // Drops starts recorded while the main screen opened, so the next nextStartedActivity
        // returns a start made by the test's own click.
        shadowOf(app).clearNextStartedActivities()
        return main
    }

    private fun drawerEntry(main: MainActivity, id: Int): View = main.binding.i.getHeaderView(0).findViewById(id)

    /**
     * Builds the activity class named by the intent's component. The cast is unchecked, so a wrong
     * T only fails where the caller uses the result.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    @Test
    fun configArrivesAtTheMainScreensStart() {
        startMain()
        val config = ConfigLoader.lazyInstance.value.config!!
        // The version name comes from the latestVersion set in the setup. The download URL must
        // point at the backend's address from fairy.api.url.
        assertEquals("1.0.1", config.update.versionName)
        assertTrue(config.update.url, config.update.url.startsWith(System.getProperty("fairy.api.url")))
    }

    @Test
    fun aNewerVersionDownloadsWithProgressAndInstallsThroughTheFileProvider() {
        val main = startMain()
        drawerEntry(main, R.id.ll_update).performClick()
        // Version 1.0.1 is newer than the app's 1.0.0 (the version that feedback reports), so the
        // check shows a toast and an UpdateDialog.
        assertEquals("发现新版本", ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        dialog.binding.g.performClick()
        assertEquals("正在下载", dialog.binding.g.text.toString())
        var install: Intent? = null
        // The install intent is the first activity start after the download, so the wait ends once
        // any start is recorded.
        idleUntil { install = shadowOf(app).nextStartedActivity; install != null }
        // By then progress is full at 100 and the label reads "100%". The dialog has closed.
        assertEquals(100, dialog.binding.b.progress)
        assertEquals("100%", dialog.binding.e.text.toString())
        assertFalse(dialog.isShowing)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The APK is offered as a content URI through the app's FileProvider authority, not as a
        // file path.
        assertEquals("com.auto.fairy.fileprovider", install!!.data!!.authority)
        val apk = File(main.externalCacheDir, "download/app.apk")
        // The saved download/app.apk in the external cache must have the same length as the
        // backend's APK file.
        assertEquals(TestBackend.get<File>("apkFile").length(), apk.length())
    }

    @Test
    fun theSameVersionIsTheNewest() {
        // An equal version counts as current. The check only shows a toast, so the shown-dialog
        // count stays the same.
        TestBackend.set("latestVersion", "1.0.0")
        val main = startMain()
        val dialogs = ShadowDialog.getShownDialogs().size
        drawerEntry(main, R.id.ll_update).performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun feedbackReachesTheServerAndEmptyRepeatedOrTooFrequentTextIsRefused() {
        val main = startMain()
        // The backend's list of received feedback, read once and checked as it grows.
        val received = TestBackend.get<List<Map<String, String>>>("feedback")
        val before = received.size
        fun submit(text: String): PromptDialog {
            drawerEntry(main, R.id.ll_commonly_used).performClick()
            val dialog = ShadowDialog.getLatestDialog() as PromptDialog
            val form = dialog.binding as DialogFeedbackBinding
            form.etContent.setText(text)
            form.etContact.setText("qq 10001")
            form.tvSubmit.performClick()
            return dialog
        }
        // Empty content is refused on the device: the dialog stays open and no request is sent.
        assertTrue(submit("").isShowing)
        assertEquals("反馈内容不能为空哦", ShadowToast.getTextOfLatestToast())

        submit("the list is slow")
        // The wait needs both the backend's receipt and the success toast. Either can come first.
        idleUntil { received.size == before + 1 && ShadowToast.getTextOfLatestToast() == "反馈成功,感谢您的支持" }
        // Each submission sends content, contact and the app's version.
        assertEquals(mapOf("content" to "the list is slow", "contact" to "qq 10001", "version" to "1.0.0"), received.last())

        // Sending the same text again is refused as a repeat. Different text sent right after is
        // refused as too frequent.
        submit("the list is slow")
        assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast())
        submit("another word")
        assertEquals("提交太频繁,请稍后重试", ShadowToast.getTextOfLatestToast())
        // Moving LAST_FEEDBACK_TIME 61 seconds into the past is enough for the next different text
        // to be sent.
        PreferenceStore.writePreference(System.currentTimeMillis() - 61_000L, "LAST_FEEDBACK_TIME")
        submit("another word")
        idleUntil { received.size == before + 2 }
        assertEquals("another word", received.last()["content"])
    }

    @Test
    fun shareCopiesTheTextAndMoreOpensTheChooser() {
        val main = startMain()
        drawerEntry(main, R.id.ll_mine).performClick()
        val share = ShadowDialog.getLatestDialog() as ShareDialog
        share.findViewById<View>(R.id.ll_copy).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Copy puts the dialog's shareText on the clipboard and closes the dialog.
        assertEquals(share.shareText, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(share.isShowing)

        drawerEntry(main, R.id.ll_mine).performClick()
        (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<View>(R.id.ll_more).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an intent whose EXTRA_TEXT equals the first dialog's shareText. This
        // assumes both dialogs share the same text.
        assertEquals(share.shareText, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun privacyPagesAndTutorialsShowTheirContentAndGoBack() {
        val main = startMain()
        // the drawer's entry "隐私政策" opens the privacy policy
        drawerEntry(main, R.id.ll_des).performClick()
        // The drawer entry records a PrivacyActivity start, and the page it opens shows the
        // privacy policy title and text.
        val policy = open<PrivacyActivity>(shadowOf(app).nextStartedActivity)
        assertEquals("隐私政策", policy.binding.title.text.toString())
        assertEquals(app.getString(R.string.privacy_policy_text), policy.binding.content.text.toString())
        policy.binding.back.performClick()
        assertTrue(policy.isFinishing)
        // A type extra of 0 makes the same activity show the user agreement instead.
        val agreement = open<PrivacyActivity>(Intent(app, PrivacyActivity::class.java).putExtra("type", 0))
        assertEquals("用户协议", agreement.binding.title.text.toString())
        assertEquals(app.getString(R.string.user_agreement_text), agreement.binding.content.text.toString())

        main.binding.e.performClick()
        val tutorial = open<SoftCourseActivity>(shadowOf(app).nextStartedActivity)
        // The loading view hides once the tutorial image has loaded, and the image view then holds
        // a drawable.
        idleUntil { tutorial.binding.loadingView.visibility == View.GONE }
        assertNotNull(tutorial.binding.image.drawable)
        tutorial.binding.back.performClick()
        assertTrue(tutorial.isFinishing)

        // A type extra of 3 selects the tutorial whose title is checked next.
        val course = open<CourseActivity>(Intent(app, CourseActivity::class.java).putExtra("type", 3))
        assertEquals("后台锁定教程", course.binding.title.text.toString())
        idleUntil { course.binding.loadingView.visibility == View.GONE }
        course.binding.back.performClick()
        assertTrue(course.isFinishing)
    }
}
