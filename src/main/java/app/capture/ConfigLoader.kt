package app.capture

import com.auto.fairy.bean.ConfigBean

/**
 * The remote config holder: one shared instance ([lazyInstance]) keeps the config that the main
 * screen fetches at start, for the update check to read.
 */
class ConfigLoader {
    @JvmField
    var config: ConfigBean? = null

    companion object {
        @JvmField
        val lazyInstance: Lazy<ConfigLoader> = lazy { ConfigLoader() }
    }
}
