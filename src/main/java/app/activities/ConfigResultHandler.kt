package app.activities

import app.capture.ConfigLoader
import com.auto.fairy.bean.ConfigBean
import com.auto.fairy.ui.activity.MainActivity

/** Stores the remote config fetched at the main screen's start in the shared ConfigLoader. */
class ConfigResultHandler(val activity: MainActivity) : (Any?, Any?) -> Unit {
    override fun invoke(loader: Any?, config: Any?) {
        (loader as ConfigLoader).config = config as ConfigBean
    }
}
