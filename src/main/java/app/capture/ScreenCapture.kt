package app.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Build
import android.view.WindowManager
import android.widget.ImageView
import app.compat.FlagHelper
import app.floatwindow.FloatClickListener
import app.floatwindow.FloatGlobalLayoutListener
import app.floatwindow.FloatLayoutListener
import app.floatwindow.FloatScreenHolder
import app.floatwindow.FloatTouchListener
import app.floatwindow.FloatVisibilityRef
import com.auto.fairy.App
import com.auto.fairy.service.AccessService
import com.google.mlkit.vision.text.TextRecognizer
import org.opencv.android.OpenCVLoader
import com.auto.fairy.ui.MaskView
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

object ScreenCapture {
    @JvmField
    val lazyRecognizer = lazy(TextRecognizerFactory.RECOGNIZER_FACTORY)
    @JvmField
    var latestBitmap: Bitmap? = null
    @JvmField
    var imageReader: ImageReader? = null
    @JvmField
    var mediaProjection: MediaProjection? = null
    @JvmField
    var virtualDisplay: VirtualDisplay? = null

    /** The text recognizer of lazyRecognizer (made on first use). */
    val textRecognizer: TextRecognizer
        get() = lazyRecognizer.value as TextRecognizer

    private val openCv by lazy { OpenCVLoader.initLocal() }

    // Returns the center of the best template match, or null when the score is below the threshold
    @JvmStatic
    fun findTemplate(
        screenshot: Bitmap,
        templatePath: String,
        roi: Rect?,
        threshold: Double
    ): DetectionResult? {
        openCv
        // The ROI is cropped only when its right and bottom edges fit inside the screenshot;
        // otherwise the whole screenshot is searched.
        val roiBitmap = if (roi != null &&
            roi.left + roi.width() <= screenshot.width &&
            roi.top + roi.height() <= screenshot.height
        ) {
            Bitmap.createBitmap(
                screenshot,
                roi.left,
                roi.top,
                roi.width(),
                roi.height()
            )
        } else {
            screenshot
        }
        
        val screenshotMat = Mat(
            roiBitmap.height,
            roiBitmap.width,
            CvType.CV_8UC4
        ).apply { Utils.bitmapToMat(roiBitmap, this) }
        val screenshotRgb = Mat().apply { Imgproc.cvtColor(screenshotMat, this, Imgproc.COLOR_RGBA2RGB) }

        // The template is read from disk on every call, so each search pays the file read and
        // decode.
        val templateMat = Imgcodecs.imread(templatePath)
        val templateRgb = Mat().apply { Imgproc.cvtColor(templateMat, this, Imgproc.COLOR_BGR2RGB) }
        
        val result = Mat().apply {
            Imgproc.matchTemplate(
                screenshotRgb, templateRgb, this, Imgproc.TM_CCOEFF_NORMED
            )
        }
        val mmr = Core.minMaxLoc(result)
        val max = mmr.maxVal
        val maxLoc = mmr.maxLoc
        val centerX = maxLoc.x + (templateRgb.cols() / 2)
        val centerY = maxLoc.y + (templateRgb.rows() / 2)
        // The native matrices are freed once the match is read, so repeated searches don't grow.
        listOf(screenshotMat, screenshotRgb, templateMat, templateRgb, result).forEach { it.release() }
        
        // The ROI origin is added only to a match inside the cropped ROI, not when the size check
        // above fell back to the whole screenshot.
        val adjustedX = if (roiBitmap !== screenshot) centerX + roi!!.left else centerX
        val adjustedY = if (roiBitmap !== screenshot) centerY + roi!!.top else centerY
        
        // The score must reach the threshold, with equality passing; otherwise the computed
        // position is discarded.
        return if (max >= threshold) {
            DetectionResult(adjustedX.toInt(), adjustedY.toInt())
        } else {
            null
        }
    }

    @JvmStatic
    fun imageToBitmap(image: Image): Bitmap {
        // Only the first plane is read, so the reader must produce single-plane RGBA frames whose
        // byte layout matches ARGB_8888.
        val planes: Array<Image.Plane> = image.planes
        val buffer = planes[0].buffer
        val pixelStride = planes[0].pixelStride
        val rowStride = planes[0].rowStride
        // Example: width 1080, pixelStride 4, rowStride 4352 gives 32 padding bytes, so the bitmap
        // is 1088 pixels wide and its rows match the buffer's rows.
        val rowPadding = rowStride - pixelStride * image.width
        // The row padding is kept as extra pixels so the buffer copies in one go
        val bitmap = Bitmap.createBitmap(
            image.width + rowPadding / pixelStride,
            image.height,
            Bitmap.Config.ARGB_8888
        )
        // The returned bitmap keeps the padding columns on its right edge, so it can be wider than
        // the image.
        bitmap.copyPixelsFromBuffer(buffer)
        return bitmap
    }

    @JvmStatic
    fun showFloatWindow(isCrop: Boolean, callback: (RecordResult) -> Unit, onClose: () -> Unit) {
        // If the reader has no new frame, latestBitmap keeps the previous frame, so the overlay
        // may show an older screenshot.
        acquireLatestFrame()
        // Nothing is shown until at least one frame has been captured.
        // Then onClose brings back what was taken off the screen for the overlay.
        val bitmap = latestBitmap ?: return onClose()
        val holder = FloatScreenHolder(ScreenshotCropper(isCrop, bitmap, callback), onClose)
        val layoutParams = holder.getParams()
        // These extra flags are applied only on API 28 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FlagHelper.applyFlags(layoutParams)
        }
        // Without a running accessibility service the overlay is skipped, and onClose runs.
        val context = AccessService.instance ?: return onClose()
        holder.setWindowManager(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        val binding = holder.getBinding()
        binding.tipText.setText(if (isCrop) "截取要识别的图片" else "选择要限制的区域")
        val imageView = ImageView(context)
        holder.setImageView(imageView)
        imageView.setImageBitmap(bitmap)
        holder.getImageView()?.setScaleType(ImageView.ScaleType.CENTER_CROP)
        binding.primaryAction.setOnClickListener(FloatClickListener(holder, 0))
        binding.resizableLayout.setReshow(FloatVisibilityRef(holder, 0))
        binding.resizableLayout.setHide(FloatVisibilityRef(holder, 1))
        binding.root.setOnTouchListener(FloatTouchListener(holder, 0))
        holder.setMaskView(MaskView(context))
        binding.resizableLayout.viewTreeObserver.addOnGlobalLayoutListener(FloatGlobalLayoutListener(holder))
        binding.secondaryAction.setOnClickListener(FloatClickListener(holder, 1))
        binding.resizableLayout.addOnLayoutChangeListener(FloatLayoutListener(holder))
        binding.touchArea.setOnTouchListener(FloatTouchListener(holder, 1))
        // Views are added in this order so the screenshot is lowest, the mask sits over it, and
        // the controls are on top.
        if (holder.getWindowManager() != null) {
            holder.getWindowManager()?.addView(holder.getImageView(), layoutParams)
        }
        if (holder.getWindowManager() != null) {
            holder.getWindowManager()?.addView(holder.getMaskView(), layoutParams)
        }
        if (holder.getWindowManager() != null) {
            holder.getWindowManager()?.addView(binding.root, layoutParams)
        }
    }

    @JvmStatic
    fun acquireLatestFrame() {
        var image: Image? = null
        try {
            // Exceptions are swallowed, leaving latestBitmap unchanged.
            image = imageReader?.acquireLatestImage()
            if (image != null) {
                latestBitmap = imageToBitmap(image)
            }
        } catch (e: Exception) {
            image?.close()
        } finally {
            // Closing releases the reader's slot; acquireLatestImage fails once maxImages frames
            // are held open.
            image?.close()
        }
    }

    /**
     * Switches the capture on where the consent is given (mediaProjection) and it is not on yet:
     * the screen is mirrored into imageReader, whose latest frame latestFrame() returns.
     */
    @JvmStatic
    fun startCapture() {
        val projection = mediaProjection ?: return
        if (virtualDisplay != null) return
        val metrics = App.instance.resources.displayMetrics
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        projection.registerCallback(object : MediaProjection.Callback() {}, null)
        imageReader = reader
        virtualDisplay = projection.createVirtualDisplay(
            "ScreenCapture", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
        )
    }

    /** The latest frame of the screen, or null before the first one. */
    @JvmStatic
    fun latestFrame(): Bitmap? {
        acquireLatestFrame()
        return latestBitmap
    }
}
