/*
 * Crops a region of a bitmap and hands the callback a RecordResult holding the region's Rect and,
 * when saving, the path of a PNG written to the app's external pictures directory. Without saving,
 * the region is reported unchanged and nothing is written. With saving, the region is first
 * clipped to the bitmap, and the callback runs only if a file path survives.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Environment
import util.AppContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ScreenshotCropper(
  private val save: Boolean,
  private val bitmap: Bitmap,
  private val callback: (RecordResult) -> Unit,
) : Function4<Int, Int, Int, Int, Unit> {

  override fun invoke(x: Int, y: Int, regionWidth: Int, regionHeight: Int) {
    var width = regionWidth
    var height = regionHeight
    var filePath: String? = null
    if (save) {
      // Clip to the bitmap's right and bottom edges: a 1080-wide bitmap with x 1000 and width 200
      // gives right 1200, so width becomes 80.
      val right = x + width
      if (right > bitmap.getWidth()) {
        width =
          bitmap.getWidth() - x
      }
      val bottom = y + height
      if (bottom > bitmap.getHeight()) {
        height =
          bitmap.getHeight() - y
      }
      // A zero or negative size after clipping writes nothing and leaves filePath null, so the
      // callback is skipped.
      if (width > 0 && height > 0) {
        val cropped = Bitmap.createBitmap(bitmap, x, y, width, height)
        var fos: FileOutputStream? = null
        try {
          val context = AppContext.getApplication().applicationContext
          val picturesDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
          val imageFile = File(picturesDir, (System.currentTimeMillis().toString() + ".png"))
          filePath = imageFile.absolutePath
          fos = FileOutputStream(imageFile)
          cropped.compress(Bitmap.CompressFormat.PNG, 100, fos)
          fos.flush()
        } catch (e: IOException) {
          e.printStackTrace()
          // No file was written, so none is reported.
          filePath = null
        } finally {
          try {
            if (fos != null) {
              fos.close()
            }
          } catch (e: IOException) {
            e.printStackTrace()
          }
        }
      }
      if (filePath != null)
      //避免截图为空
      {
        callback.invoke(
          RecordResult(
            filePath,
            Rect(x, y, x + width, y + height)
          )
        )
      }
    } else {
      callback.invoke(
        RecordResult(
          null,
          Rect(x, y, x + width, y + height)
        )
      )
    }
  }

}
