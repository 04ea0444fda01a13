package app.gesture

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_RECENTS
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT
import android.accessibilityservice.GestureDescription
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.accessibility.AccessibilityNodeInfo
import app.capture.TextRecognitionFailureLogger
import app.capture.ScreenCapture
import app.capture.TextRuleMatcher
import app.flow.RandomUtils
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.service.AccessService
import com.auto.fairy.ui.activity.Empty2Activity
import com.google.mlkit.vision.common.InputImage

object ActionRunner {
    /**
     * 点击坐标
     */
    fun tap(
        x: Float,
        y: Float,
        randomClick: Long,
        clickDuration: Long,
        clickDurationMax: Long,
        finishCallBack: () -> Unit
    ) {
        val clickPath = Path()
        // The point is jittered by ±randomClick per axis and floored at 0, since a stroke path
        // with negative coordinates is rejected.
        clickPath.moveTo(
            (x + RandomUtils.offset(-randomClick, randomClick)).coerceAtLeast(0f),
            (y + RandomUtils.offset(-randomClick, randomClick)).coerceAtLeast(0f)
        )
        // With clickDurationMax 0 the duration is exact, otherwise it is jittered. It is clamped
        // to 1..60000 ms because StrokeDescription rejects a non-positive duration or one above
        // the 60 s gesture limit.
        val duration = (if (clickDurationMax == 0L) clickDuration
        else RandomUtils.jitter(clickDuration, clickDurationMax)).coerceAtLeast(1L).coerceAtMost(60000L)
        gesture(clickPath, 0, duration, finishCallBack)
    }

    /**
     * 双击坐标
     */
    fun doubleTap(
        x: Float,
        y: Float,
        randomClickX: Long,
        clickDuration: Long,
        clickDurationMax: Long,
        clickInterval: Long,
        intervalMax: Long,
        finishCallBack: () -> Unit
    ) {
        val clickPath1 = Path()
        clickPath1.moveTo(
            (x + RandomUtils.offset(-randomClickX, randomClickX)).coerceAtLeast(0f),
            (y + RandomUtils.offset(-randomClickX, randomClickX)).coerceAtLeast(0f)
        )
        val clickPath2 = Path()
        clickPath2.moveTo(
            (x + RandomUtils.offset(-randomClickX, randomClickX)).coerceAtLeast(0f),
            (y + RandomUtils.offset(-randomClickX, randomClickX)).coerceAtLeast(0f)
        )
        val duration1 =
            (if (clickDurationMax == 0L) clickDuration
            else RandomUtils.jitter(clickDuration, clickDurationMax)).coerceAtLeast(1L)
                .coerceAtMost(60000L)
        val duration2 =
            (if (clickDurationMax == 0L) clickDuration
            else RandomUtils.jitter(clickDuration, clickDurationMax)).coerceAtLeast(1L)
                .coerceAtMost(60000L)
        // The interval is not clamped like the durations. It only shifts the second stroke's start
        // time.
        val interval = if (intervalMax == 0L) clickInterval
        else RandomUtils.jitter(clickInterval, intervalMax)
        gesture(clickPath1, clickPath2, duration1, duration2, interval, finishCallBack)
    }

    /**
     * 滑动
     */
    fun swipe(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        randomSwipe: Long,
        swipeDuration: Long,
        swipeDurationMax: Long,
        finishCallBack: () -> Unit
    ) {
        val swipePath = Path()
        swipePath.moveTo(
            (startX + RandomUtils.offset(-randomSwipe, randomSwipe)).coerceAtLeast(0f),
            (startY + RandomUtils.offset(-randomSwipe, randomSwipe)).coerceAtLeast(0f)
        )
        swipePath.lineTo(
            (endX + RandomUtils.offset(-randomSwipe, randomSwipe)).coerceAtLeast(0f),
            (endY + RandomUtils.offset(-randomSwipe, randomSwipe)).coerceAtLeast(0f)
        )
        val duration = (if (swipeDurationMax == 0L) swipeDuration
        else RandomUtils.jitter(swipeDuration, swipeDurationMax)).coerceAtLeast(1L).coerceAtMost(60000L)
        gesture(swipePath, 2, duration, finishCallBack)
    }

    /**
     * 滑动轨迹
     */
    fun swipeTrack(trackList: List<RuleBean.TrackSlideBean>, finishCallBack: () -> Unit) {
        // continueStroke needs API 26. Each segment is dispatched as its own gesture that
        // continues the previous stroke, so the pointer stays down across the whole track. A new
        // dispatch cancels the gesture in progress, so each next segment is sent from the end of
        // the one before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For n points there are n-1 segments, each running from point i to point i+1.
            val size = trackList.size - 1
            var strokeDescription: GestureDescription.StrokeDescription? = null
            fun segment(i: Int) {
                val segmentPath = Path()
                val startX = trackList[i].x.coerceAtLeast(0f)
                val startY = trackList[i].y.coerceAtLeast(0f)
                val endX = trackList[i + 1].x.coerceAtLeast(0f)
                val endY = trackList[i + 1].y.coerceAtLeast(0f)
                segmentPath.moveTo(startX, startY)
                segmentPath.lineTo(endX, endY)
                // A segment takes its duration from its end point, so here the first point's
                // duration does not count.
                val duration = trackList[i + 1].duration.coerceAtLeast(1L).coerceAtMost(60000L)
                // 除最后一段外，每段都接续到下一段
                strokeDescription = if (i == 0) {
                    GestureDescription.StrokeDescription(
                        segmentPath, 0L, duration,
                        i != trackList.size - 2
                    )
                } else {
                    // A stroke can only be continued from the previous one, which was built with
                    // willContinue true. Only the last segment passes false and lifts the pointer.
                    strokeDescription!!.continueStroke(
                        segmentPath, 0L, duration,
                        i != trackList.size - 2
                    )
                }
                val gestureDescription = GestureDescription.Builder()
                gestureDescription.addStroke(strokeDescription!!)
                // The final segment's end calls finishCallBack, once, after the whole track.
                if (i == trackList.size - 2) {
                    AccessService.instance!!.dispatchGesture(
                        gestureDescription.build(),
                        GestureCallback(finishCallBack, 3),
                        null
                    )
                } else {
                    AccessService.instance!!.dispatchGesture(
                        gestureDescription.build(),
                        GestureCallback({ segment(i + 1) }, 3),
                        null
                    )
                }
            }
            if (size > 0) segment(0) else finishCallBack()
        } else {
            // Below API 26 the whole track is one stroke. Its duration is the sum of every point's
            // duration, for example 0 + 300 + 200 = 500 ms.
            val trackPath = Path()
            trackPath.moveTo(
                trackList.first().x.coerceAtLeast(0f),
                trackList.first().y.coerceAtLeast(0f)
            )
            trackList.forEachIndexed { index, currentBean ->
                if (index == 0) return@forEachIndexed
                trackPath.lineTo(currentBean.x, currentBean.y)
            }
            val duration = trackList.sumOf {
                it.duration
            }
            val strokeDescription =
                GestureDescription.StrokeDescription(trackPath, 0L, duration)
            val gestureDescription = GestureDescription.Builder()
            gestureDescription.addStroke(strokeDescription)
            AccessService.instance!!.dispatchGesture(
                gestureDescription.build(),
                GestureCallback(finishCallBack, 4), null
            )
        }

    }

    /**
     * 模拟按键事件
     *
     * 0 返回，1 主界面，2 多任务，3 通知中心，4 截屏，5 锁屏
     */
    fun pressKey(keyBean: RuleBean.KeyBean, finishCallBack: () -> Unit) {
        // Unknown types do nothing. Screenshot and lock screen need API 28, and older platforms
        // ignore them.
        when (keyBean.type) {
            0 -> {
                AccessService.instance?.performGlobalAction(GLOBAL_ACTION_BACK)
            }
            1 -> {
                AccessService.instance?.performGlobalAction(GLOBAL_ACTION_HOME)
            }
            2 -> {
                AccessService.instance?.performGlobalAction(GLOBAL_ACTION_RECENTS)
            }
            3 -> {
                AccessService.instance?.performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS)
            }
            4 -> {
                AccessService.instance?.performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT)
            }
            5 -> {
                AccessService.instance?.performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
            }
        }
        // The callback fires right away. It does not wait for the global action to take effect.
        finishCallBack()
    }

    /**
     * 打开网址
     */
    fun openUrl(urlBean: RuleBean.UrlBean, finishCallBack: () -> Unit) {
        if (urlBean.isFixed == true) {
            AccessService.instance?.openUrl(urlBean.url)
        } else {
            AccessService.instance?.let {
                val intent = Intent(it, Empty2Activity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Empty2Activity reads the clipboard and opens its URL (ClipboardReadCoroutine).
                it.startActivity(intent)
            }
        }
        // This runs before the URL is opened, so the next step does not wait for the page.
        finishCallBack()
    }

    /** Opens the app of openAppBean from the service (a new task), then goes on at once. */
    fun openApp(openAppBean: RuleBean.OpenAppBean, finishCallBack: () -> Unit) {
        val service = AccessService.instance
        val intent = service?.packageManager?.getLaunchIntentForPackage(openAppBean.pkg)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            service.startActivity(intent)
        }
        finishCallBack()
    }

    /**
     * 全局手势
     */
    private fun gesture(
        path: Path,
        type: Int,
        duration: Long,
        finishCallBack: () -> Unit
    ) {
        AccessService.instance?.dispatchGesture(
            GestureDescription.Builder()
                .addStroke(GestureDescription.StrokeDescription(path, 0, duration))
                .build(),
            GestureCallback(finishCallBack, type), null
        )
    }

    /**
     * 全局手势
     * 点击实现二连跳
     */
    private fun gesture(
        path1: Path,
        path2: Path,
        duration1: Long,
        duration2: Long,
        clickInterval: Long,
        finishCallBack: () -> Unit
    ) {
        // Both taps form one gesture. The second stroke starts after the first ends plus the
        // interval; for example 10 ms down and 50 ms gap start it at 60 ms.
        AccessService.instance?.dispatchGesture(
            GestureDescription.Builder()
                .addStroke(GestureDescription.StrokeDescription(path1, 0, duration1))
                .addStroke(
                    GestureDescription.StrokeDescription(
                        path2,
                        duration1 + clickInterval,
                        duration2
                    )
                )
                .build(),
            GestureCallback(finishCallBack, 1), null
        )
    }

    /**
     * 震动
     *
     * @param finishCallBack 完成回调
     */
    fun vibrate(vibratorBean: RuleBean.VibratorBean, finishCallBack: () -> Unit) {
        // The leading 0 starts vibrating at once, followed by on/off pairs. For example, counts 2,
        // duration 200 and period 100 give [0,200,100,200,100] and a total of 600 ms.
        val pattern = listOf(0L).toMutableList()
        var totalDuration = 0L
        repeat(vibratorBean.counts) {
            pattern.add(vibratorBean.duration)
            pattern.add(vibratorBean.period)
            totalDuration += vibratorBean.duration
            totalDuration += vibratorBean.period
        }
        AccessService.instance?.let {
            val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // A repeat index of -1 plays the pattern once.
            vibrator.vibrate(
                pattern.toLongArray(), -1
            )
        }
        // The callback is delayed by the pattern's length so the next step waits for the
        // vibration. It is posted even when there is no service.
        Handler(Looper.getMainLooper()).postDelayed(finishCallBack, totalDuration)
    }

    /**
     * 点击元素
     */
    fun clickView(viewBean: RuleBean.ViewBean, onFound: () -> Unit, onMissing: () -> Unit) {
        var mNodeInfo: AccessibilityNodeInfo? = null
        AccessService.instance?.rootNode?.let {
            // When several nodes share the view id, the first is used.
            val list = it.findAccessibilityNodeInfosByViewId(viewBean.viewId)
            if (list != null && list.isNotEmpty()) {
                mNodeInfo = list.first()
            }
        }
        mNodeInfo?.let { nodeInfo ->
            val rect = Rect()
            nodeInfo.getBoundsInScreen(rect)
            val centerX = (rect.left + rect.right) / 2.0f
            val centerY = (rect.top + rect.bottom) / 2.0f
            // A node whose centre is at or beyond the top or left edge is not tapped: not found.
            if (centerX <= 0 || centerY <= 0) return@let if (viewBean.whenFailure == 1) onMissing() else onFound()
            // runAct 0 is a 10 ms tap, 1 a double tap with a 50 ms gap, and any other (2, which the
            // editors label long press) a 600 ms press, each jittered ±3 px.
            when (viewBean.runAct) {
                0 -> tap(centerX, centerY, 3L, 10L, 0L, onFound)
                1 -> doubleTap(centerX, centerY, 3L, 10L, 0L, 50L, 0L, onFound)
                else -> tap(centerX, centerY, 3L, 600L, 0L, onFound)
            }
        } ?: apply {
            if (viewBean.whenFailure == 1) {
                onMissing()
            } else {
                onFound()
            }
        }
    }

    /**
     * 点击文本
     */
    fun clickText(textBean: RuleBean.TextBean, onFound: () -> Unit, onMissing: () -> Unit) {
        var mNodeInfo: AccessibilityNodeInfo? = null
        AccessService.instance?.rootNode?.let { root ->
            for (word in textBean.text.split("-")) {
                // The lookup matches nodes whose text contains the keyword, ignoring case.
                val list = root.findAccessibilityNodeInfosByText(word)
                if (list != null && list.isNotEmpty()) {
                    val area = textBean.detectionArea
                    if (area != null) {
                        // 限定区域内查找；未找到则继续尝试下一个关键字
                        val rect = Rect()
                        val node = list.find {
                            it.getBoundsInScreen(rect)
                            // A node qualifies only if its bounds lie wholly inside detectionArea.
                            // With type 1 its text must also equal the keyword.
                            rect.left >= area.left && rect.top >= area.top && rect.right <= area.right && rect.bottom <= area.bottom &&
                                    !(textBean.type == 1 && it.text?.toString() != word)
                        }
                        if (node != null) {
                            mNodeInfo = node
                            break
                        }
                    } else {
                        if (textBean.type == 1) {
                            val node = list.find {
                                it.text?.toString() == word
                            } ?: continue
                            mNodeInfo = node
                            break
                        }
                        mNodeInfo = list.first()
                        break
                    }
                }
            }
        }
        mNodeInfo?.let {
            val rect = Rect()
            it.getBoundsInScreen(rect)
            clickTextRect(textBean, rect, onFound, onMissing)
        } ?: apply {
            // When no node matches, mode 0 falls back to text recognition on a screenshot. Other
            // modes apply the failure policy at once.
            if (textBean.mode == 0) {
                val textActionLambda = TextActionLambda(textBean, onFound, onMissing)
                ScreenCapture.startCapture()
                ScreenCapture.latestFrame()
                    ?.let {
                        var bm = it
                        textBean.detectionArea?.let {
                            // The bitmap is cropped only when the area fits inside it. Otherwise
                            // the whole screen is recognized.
                            if (it.left + it.width() <= bm.width && it.top + it.height() <= bm.height) {
                                textActionLambda.area = it
                                bm = Bitmap.createBitmap(
                                    bm,
                                    it.left,
                                    it.top,
                                    it.width(),
                                    it.height()
                                )
                            }
                        }
                        // Recognition is asynchronous. TextRuleMatcher later hands its result to
                        // textActionLambda.
                        ScreenCapture.textRecognizer.process(InputImage.fromBitmap(bm, 0))
                            .addOnSuccessListener(
                                TextRuleMatcher(
                                    textBean,
                                    textActionLambda
                                )
                            ).addOnFailureListener(TextRecognitionFailureLogger())
                            // a failed recognition ends as "not found", so the run goes on
                            .addOnFailureListener { textActionLambda(null) }
                    } ?: textActionLambda(null)
            } else {
                if (textBean.whenFailure == 1) {
                    onMissing()
                } else {
                    onFound()
                }
            }
        }
    }

    fun clickTextRect(textBean: RuleBean.TextBean, rect: Rect, onFound: () -> Unit, onMissing: () -> Unit) {
        val centerX = (rect.left + rect.right) / 2.0f
        val centerY = (rect.top + rect.bottom) / 2.0f
        if (centerX <= 0 || centerY <= 0) return if (textBean.whenFailure == 1) onMissing() else onFound()
        when (textBean.runAct) {
            0 -> tap(centerX, centerY, 3L, 10L, 0L, onFound)
            1 -> doubleTap(centerX, centerY, 3L, 10L, 0L, 50L, 0L, onFound)
            else -> tap(centerX, centerY, 3L, 600L, 0L, onFound)
        }
    }


    /**
     * 点击图片
     */
    fun clickImage(imageBean: RuleBean.ImageBean, ruleBean: RuleBean, onFound: () -> Unit, onMissing: () -> Unit) {
        val imageActionLambda = ImageActionLambda(
            imageBean,
            ruleBean, onFound, onMissing
        )
        // 更新图像信息
        ScreenCapture.startCapture()
        ScreenCapture.latestFrame()
            ?.let {
                // detectionType 0 searches createdArea and 2 searches detectionArea. Any other
                // value searches the whole screen.
                when (imageBean.detectionType) {
                    0 -> imageActionLambda(ScreenCapture.findTemplate(it, imageBean.path, imageBean.createdArea, imageBean.threshold))
                    2 -> imageActionLambda(ScreenCapture.findTemplate(it, imageBean.path, imageBean.detectionArea, imageBean.threshold))
                    else -> imageActionLambda(ScreenCapture.findTemplate(it, imageBean.path, null, imageBean.threshold))
                }
            } ?: imageActionLambda(null)
    }
}
