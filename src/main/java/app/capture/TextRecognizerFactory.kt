package app.capture

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Index 0 yields a ConfigLoader. Any other index gives a new text recognizer on every call.
 */
class TextRecognizerFactory(
  private val index: Int,
) : Function0<Any> {

  override operator fun invoke(): Any {
    when (index) {
      0 -> return ConfigLoader()
      else -> return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }
  }

  companion object {

    val ENTRY_FACTORY = TextRecognizerFactory(0)

    val RECOGNIZER_FACTORY = TextRecognizerFactory(1)
  }
}
