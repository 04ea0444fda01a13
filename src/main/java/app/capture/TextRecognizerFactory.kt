package app.capture

import com.bumptech.glide.load.data.OptionsBuilder
import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import common.CoroutineUtils
import options.OptionsHolder
import recognizer.ComponentRegistry
import recognizer.TextBackend
import transport.SdkContext
import app.transport.SettingsHolder
import java.util.concurrent.Executor

/**
 * Index 0 yields a ConfigLoader. Any other index builds a new TextRecognizerImpl on every call.
 */
class TextRecognizerFactory(
  private val index: Int,
) : Function0<Any> {

  override operator fun invoke(): Any {
    when (index) {
      0 -> return ConfigLoader()
      else -> return run {
        val recognizerOptions = run {
          val options = OptionsBuilder(9, 0).run { executor } as Executor?
          val textRecognizerOptions = OptionsHolder(options)
          // The registry is fetched from the SdkContext singleton on each call. An unexpected type
          // fails the cast.
          val componentProvider =
            (SdkContext.getInstance().getService(ComponentRegistry::class.java) as ComponentRegistry)
          // The backend is chosen by the options holder.
          val recognizerBackend = componentProvider.backends.get(textRecognizerOptions) as TextBackend
          recognizerBackend.run {
            // fall back to the shared executor when the options carry none
            val configLoader = textRecognizerOptions.run {
              if (executor == null) {
                (componentProvider.settings as SettingsHolder).config.get() as Executor
              } else executor
            }
            val completableFuture = CoroutineUtils.loggerFor(textRecognizerOptions.build())
            val textRecognizerImpl =
              TextRecognizerImpl(recognizerBackend, configLoader, completableFuture, textRecognizerOptions)
            textRecognizerImpl
          }
        }
        recognizerOptions
      }
    }
  }

  companion object {
 
    val ENTRY_FACTORY = TextRecognizerFactory(0)

    val RECOGNIZER_FACTORY = TextRecognizerFactory(1)
  }
}
