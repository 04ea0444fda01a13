package com.auto.fairy.float_view

import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.gesture.WindowHolder
import app.overlay.FloatDragTouchListener
import app.overlay.PointFloatController
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatRunBinding
import com.auto.fairy.service.AccessService

/**
 * The run window: a floating list of the rules handed to it (addRule). A tap on a row runs that
 * rule (RuleActionClickListener 5: only that row stays, marked running, and `runner` is posted);
 * a touch on the running row stops it (stopRunning) and brings the list back; the row's delete
 * button takes a rule off the list (PanelClickListener 8). While a rule runs, the points being
 * tapped show as dots (pointManager's overlay).
 */
object RunFloatController {
    @JvmField
    val items = ArrayList<RuleBean>()

    /** The rules listed (the same list as items). */
    @JvmField
    val rules: ArrayList<RuleBean> = items

    /** The running rule, or null while the list is shown. */
    @JvmField
    var rule: RuleBean? = null

    @JvmField
    val adapter = RunFloatAdapter()

    @JvmField
    var actIndex = 0

    @JvmField
    var repeatCount = 0L

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val runner = ScriptRunner()

    /** The dots' overlay (made when first used, through the running service). */
    val pointManager by lazy { PointFloatController() }

    @JvmField
    var windowHelper = WindowHolder()

    /** The name other callers give windowHelper. */
    @JvmField
    var windowManager: WindowManager = windowHelper

    @JvmField
    val layoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
        x = 0
        y = 300
    }

    @JvmField
    var binding: FloatRunBinding? = null

    /** Lists the rule in the run window (once) and shows the window. */
    @JvmStatic
    fun addRule(ruleBean: RuleBean) {
        val service = AccessService.instance ?: return
        windowHelper.windowManager = service.getSystemService("window") as WindowManager
        if (!items.contains(ruleBean)) items.add(ruleBean)
        binding?.root?.let { if (it.isAttachedToWindow) windowHelper.removeView(it) }
        show()
    }

    /** Shows the list of rules in a new window. */
    @JvmStatic
    fun show() {
        val service = AccessService.instance ?: return
        val newBinding = FloatRunBinding.inflate(LayoutInflater.from(service))
        binding = newBinding
        newBinding.recyclerView.layoutManager = NoScrollLayoutManager(service)
        newBinding.recyclerView.adapter = adapter
        newBinding.root.setIntercept(true)
        newBinding.root.setOnTouchListener(FloatDragTouchListener())
        adapter.notifyDataSetChanged()
        windowHelper.addView(newBinding.root, layoutParams)
    }

    /** Shows the window again with the running rule, and the overlay of the dots. */
    @JvmStatic
    fun showWindow() {
        val root = binding?.root ?: return
        val service = AccessService.instance ?: return
        if (pointManager.lineView == null) {
            val lineView = DrawPointFloat.DrawLineView(pointManager, service)
            pointManager.lineView = lineView
            pointManager.windowHolder.addView(lineView, pointManager.layoutParams)
        }
        windowHelper.addView(root, layoutParams)
    }

    /** Stops the running rule: its dots go, and the list of rules comes back. */
    @JvmStatic
    fun stopRunning(holder: RunFloatAdapter.Holder) = stop()

    /** Stops the running rule (also at the end of its last round). */
    @JvmStatic
    fun stop() {
        if (rule == null) return
        rule = null
        handler.removeCallbacks(runner)
        pointManager.points.clear()
        pointManager.lineView?.let { pointManager.windowHolder.removeView(it) }
        pointManager.lineView = null
        binding?.root?.let { if (it.isAttachedToWindow) windowHelper.removeView(it) }
        show()
    }
}
