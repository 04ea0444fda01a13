/*
 * Starts TestBackend, then builds the launcher activity and, in turn, every activity the previous
 * one starts, until one start leads to no further start. After each build it advances the main
 * looper's clock in steps of 100 ms, up to 50 steps, and stops as soon as a start is recorded. It
 * then reads the window roots from WindowManagerGlobal and walks each one for texts. It also draws
 * each root with a non-zero size into a bitmap, and the NATIVE graphics mode lets that drawing
 * produce real pixels.
 */
package com.auto.fairy

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test: surefire runs it only by name). Starts the manifest's
 * MAIN/LAUNCHER activity as Android does (the Application first), runs the main looper through the
 * start, follows each activity that is started, prints the texts of every window on screen and
 * writes a PNG of each window to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest declares no MAIN/LAUNCHER activity. The run then prints a note
        // and ends without failing.
        var intent: android.content.Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("[start] the manifest has no MAIN/LAUNCHER activity in the build yet")
            return
        }
        val shown = ArrayList<Activity>()
        while (intent != null) {
            println("[start] starting ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            shown += Robolectric.buildActivity(type, intent).setup().get()
            // Cleared before polling, so only a start recorded after this activity's build
            // continues the chain.
            intent = null
            // Up to 50 × 100 ms, five seconds of looper time. Once a start is found, the remaining
            // rounds do nothing.
            repeat(50) {
                if (intent == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    intent = shadowOf(app).nextStartedActivity
                }
            }
        }
        val dir = File("target/screens").apply { mkdirs() }
        windows().forEachIndexed { i, root ->
            val texts = ArrayList<String>()
            collectTexts(root, texts)
            println("[screen] window $i (${root.javaClass.simpleName} ${root.width}x${root.height}): $texts")
            // Zero-sized roots are skipped, because Bitmap.createBitmap rejects a zero width or
            // height.
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(android.graphics.Canvas(bitmap))
                val file = File(dir, "window-$i.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("[screen] wrote ${file.path}")
            }
        }
    }

    /**
     * WindowManagerGlobal and its mViews field are hidden, so they are reached by reflection. The
     * field holds one root view for each window added. Copying them into a new ArrayList keeps
     * later window changes out of the returned list.
     */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views as List<View>)
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // A view that is not VISIBLE is skipped along with all of its children, so hidden subtrees
        // add no text.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
