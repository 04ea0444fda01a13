package util

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.auto.fairy.App

/**
 * The application context, its display metrics, layout inflation and the screen size, for code
 * that holds no context of its own. The context is App.instance; the size is the whole display in
 * pixels (status and navigation bars included), read afresh on each call so that it follows
 * rotation.
 */
object AppContext {

    @JvmStatic
    fun get(): Context = App.instance

    @JvmStatic
    fun getApplication(): Application = App.instance

    /** The display metrics of the app. */
    @JvmStatic
    fun displayMetrics(): DisplayMetrics = App.instance.resources.displayMetrics

    /** Inflates a layout with the app's context. */
    @JvmStatic
    fun inflate(layoutId: Int, parent: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(App.instance).inflate(layoutId, parent, attach)

    /** The display's real size in pixels. */
    @JvmStatic
    fun getScreenSize(): Size {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (App.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
