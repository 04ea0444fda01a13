/*
 * Holds the state for one of four roles: a SharedPreferences wrapper, a one-shot JS bridge
 * callback, a floating app picker, or a line-drawing overlay. The constructor that runs picks the
 * role and records it in mode. The untyped fields target, window, view and params carry a
 * different type in each mode, and each method casts them to the types of the mode it serves. A
 * method used in the wrong mode can therefore fail on those casts. pending also changes meaning:
 * in the bridge mode it marks the result as already sent, and in the overlay mode it records
 * whether the view is attached. The picker and overlay constructors read AccessService.instance,
 * so it must be set before they run.
 */
package app.floatwindow2

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.gesture.WindowHolder
import app.overlay.AppListLoader
import app.overlay.AppSearchWatcher
import app.overlay.AppSelectClickListener
import app.overlay.DialogClickListener
import app.overlay.OpenAppPkgCallback
import util.AppContext
import com.alipay.sdk.m.x.e_2
import com.auto.fairy.R
import com.auto.fairy.databinding.FloatAppSelectorBinding
import com.auto.fairy.bean.AppBean
import com.auto.fairy.float_view.AppSelectorAdapter
import com.auto.fairy.float_view.DrawLineFloat.DrawLineView
import com.auto.fairy.service.AccessService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Field contents by mode. Mode 0: window is the SharedPreferences, view is a lazily created
 * Editor, params is the Context. Mode 1: window is a WeakReference to the bridge, view is the
 * callback id, params is a JSONObject. Mode 2: window is a WindowHolder, view is the binding. Mode
 * 3: window is the DrawLineView, view is a WindowHolder, params is the LayoutParams.
 */
class FloatWindowHolder {
    // 0: preferences, 1: JS bridge callback, 2: app selector window, 3: line overlay
    @JvmField
    val mode: Int
    /**
     * target holds the preferences file name in mode 0, a string in mode 1, the picker callback in
     * mode 2, and an empty list in mode 3.
     */
    @JvmField
    val target: Any?
    @JvmField
    var window: Any?
    @JvmField
    var view: Any?
    @JvmField
    val params: Any?
    @JvmField
    var pending: Boolean

    /** Mode 2: the app picker's views (kept in view). */
    val binding get() = view as FloatAppSelectorBinding

    /**
     * With a null context, window stays null, so readPreference returns an empty string and
     * flushPreferences reopens nothing.
     */
    constructor(context: Context?, target: String?) {
        mode = 0
        this.window = null
        this.view = null
        // flushPreferences writes the "t" timestamp only while pending is false.
        this.pending = true
        this.target = target
        params = context
        if (context != null) {
            this.window = context.getSharedPreferences(target, 0)
        }
    }

    /**
     * The bridge is held only through a WeakReference, so this holder does not keep it reachable.
     */
    constructor(bridge: e_2, target: String, view: String, params: JSONObject) {
        mode = 1
        // False means the result has not been sent yet. sendJsResult sets it to true, which makes
        // the callback fire at most once.
        pending = false
        this.window = WeakReference(bridge)
        this.target = target
        this.view = view
        this.params = params
    }

    /**
     * Builds the line view and its layout params but does not attach them. addToWindow attaches
     * the view.
     */
    constructor() {
        mode = 3
        // False means the view is not attached yet.
        pending = false
        target = ArrayList<Any>()
        window = DrawLineView(this, AccessService.instance!!)
        val windowManager = AccessService.instance.getSystemService("window") as WindowManager

        val holder = WindowHolder().apply {
            this.windowManager = windowManager
        }
        view = holder
        val params = WindowManager.LayoutParams()
        params.width = -1

        // The overlay height is fixed from AppContext.getScreenSize() when the holder is built.
        val context = AppContext.getScreenSize()
        params.height = context.height
        params.type = 2032
        params.flags = 824
        params.gravity = 8388659
        params.format = 1
        params.x = 0
        params.y = 0
        this.params = params
    }

    /**
     * Inflates the picker layout and binds its five child views by ID. They are checked in the
     * order searchInput, closeButton, loadingProgress, packageList, selectButton. A
     * NullPointerException naming the first missing view is thrown.
     */
    constructor(callback: OpenAppPkgCallback) {
        this.mode = 2
        this.target = callback
        val windowManager = AccessService.instance.getSystemService("window") as WindowManager
        val holder = WindowHolder().apply {
            this.windowManager = windowManager
        }
        this.window = holder
        val resource = AppContext.inflate(R.layout.float_app_selector, null, false)
        val searchInput = ViewBindings.findChildViewById(resource, R.id.searchInput) as EditText?
        if (searchInput != null) {
            val closeButton = ViewBindings.findChildViewById(resource, R.id.closeButton) as ImageView?
            if (closeButton != null) {
                val loadingProgress = ViewBindings.findChildViewById(resource, R.id.loadingProgress) as ProgressBar?
                if (loadingProgress != null) {
                    val packageList = ViewBindings.findChildViewById(resource, R.id.packageList) as RecyclerView?
                    if (packageList != null) {
                        val selectButton = ViewBindings.findChildViewById(resource, R.id.selectButton) as TextView?
                        if (selectButton != null) {
                            val binding = FloatAppSelectorBinding(resource as LinearLayout, searchInput, closeButton, loadingProgress, packageList, selectButton)
                            this.view = binding
                            // The mode-2 branches of addToWindow and removeFromWindow never read
                            // pending.
                            this.pending = true
                            val params = WindowManager.LayoutParams()
                            params.width = -2
                            params.height = -2
                            params.type = 2032
                            params.gravity = 17
                            params.format = 1
                            params.flags = 32
                            this.params = params
                            return
                        } else {
                            throw NullPointerException("Missing required view with ID: " + resource.resources.getResourceName(R.id.selectButton))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + resource.resources.getResourceName(R.id.packageList))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + resource.resources.getResourceName(R.id.loadingProgress))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + resource.resources.getResourceName(R.id.closeButton))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + resource.resources.getResourceName(R.id.searchInput))
        }
    }

    /**
     * Returns an empty string, never null, when no preferences file is open, when the key is
     * missing, or when the stored value is empty.
     */
    fun readPreference(key: String): String? {
        val result: String
        val window = window as SharedPreferences?
        if (window != null) {
            result = window.getString(key, "") ?: ""
            if (!result.isNullOrEmpty()) {
                return result
            }
        }
        return ""
    }

    /**
     * Commits the editor that removePreference created, stamping "t" with the current time first
     * when pending is false. It then reopens the preferences file through params. The editor stays
     * in view after the commit, so later removals reuse it.
     */
    fun flushPreferences() {
        val currentTimeMillis = System.currentTimeMillis()
        val editor = view as SharedPreferences.Editor?
        if (editor != null) {
            if (!this.pending && this.window as SharedPreferences? != null) {
                editor.putLong("t", currentTimeMillis)
            }
            (this.view as SharedPreferences.Editor).commit()
        }
        // The SharedPreferences is fetched again only if one was already open and a Context is
        // available.
        if (this.window as SharedPreferences? != null) {
            val context = this.params as Context?
            if (context != null) {
                this.window = context.getSharedPreferences(this.target as String?, 0)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun sendJsResult(result: JSONObject) {
        if (this.pending) {
            return
        }
        val reference = this.window as WeakReference<e_2>?
        val bridge = reference?.get() ?: return
        this.pending = true
        val callbackId = this.view as String?
        val escapedCallback = if (TextUtils.isEmpty(callbackId)) "" else callbackId!!.replace("'", "")
        val resultText = result.toString()
        val escapedResult = if (!TextUtils.isEmpty(resultText)) resultText.replace("'", "") else ""
        bridge.b(String.format("javascript:window.AlipayJSBridge.callBackFromNativeFunc('%s','%s');", escapedCallback, escapedResult))
    }

    /**
     * Ignores empty keys and the reserved "t" key. The editor is created on first use, and the
     * removal is only staged: nothing is written until flushPreferences commits.
     */
    fun removePreference(key: String) {
        if (!key.isNullOrEmpty() && key != "t") {
            if (this.view as SharedPreferences.Editor? == null) {
                val preferences = this.window as SharedPreferences?
                if (preferences != null) {
                    this.view = preferences.edit()
                }
            }
            val editor = this.view as SharedPreferences.Editor?
            editor?.remove(key)
        }
    }

    /**
     * In mode 3 the view is detached only while attached, and pending is then cleared, so a
     * repeated call does nothing. Mode 2 removes the picker's root view.
     */
    fun removeFromWindow() {
        if (this.mode != 2) {
            if (this.pending) {
                (this.view as WindowManager).removeView(this.window as DrawLineView)
                this.pending = false
            }
        } else {
            (this.window as WindowManager).removeView((this.view as FloatAppSelectorBinding).root)
        }
    }

    /**
     * Mode 3 only: invalidate() schedules a redraw of the line view.
     */
    fun redraw() {
        (window as DrawLineView).invalidate()
    }

    fun addToWindow() {
        if (this.mode != 2) {
            // The view is attached only when pending is false, and pending is then set, so a
            // second call doesn't add it twice.
            if (!this.pending) {
                this.pending = true
                (this.view as WindowManager).addView(this.window as DrawLineView, this.params as WindowManager.LayoutParams)
            }
        } else {
            (this.view as FloatAppSelectorBinding).loadingProgress.visibility = View.VISIBLE

            // The loader, the search watcher and the select listener all receive these same two
            // lists and the same loadJob reference holder for the adapter.
            val allApps = ArrayList<AppBean>()
            val filteredApps = ArrayList<AppBean>()

            val loadJob = Ref.ObjectRef<AppSelectorAdapter>()

            // The load runs on an IO-dispatcher coroutine. The window is added below without
            // waiting for the load to finish.
            CoroutineScope(Dispatchers.IO).launch(
                block = AppListLoader(this, allApps, filteredApps, loadJob)
            )

            (this.view as FloatAppSelectorBinding).closeButton.setOnClickListener(DialogClickListener(this, 0))
            (this.view as FloatAppSelectorBinding).searchInput.addTextChangedListener(
                AppSearchWatcher(this, filteredApps, allApps, loadJob)
            )
            (this.view as FloatAppSelectorBinding).selectButton.setOnClickListener(
                AppSelectClickListener(this, allApps, filteredApps, loadJob)
            )
            (this.window as WindowManager).addView(
                (this.view as FloatAppSelectorBinding).root, this.params as WindowManager.LayoutParams
            )
        }
    }
}
