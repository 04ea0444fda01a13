package com.auto.fairy

/**
 * The backend stand-in (stubs/apiserver/ApiServer) for tests and the start command: started once
 * per JVM on the port of fairy.api.url (OrderApiCaller's base URL), and loaded outside Robolectric's
 * class loader, so that every test class reaches one server and sees its state.
 */
object TestBackend {
    private val server: Class<*> by lazy {
        ClassLoader.getSystemClassLoader().loadClass("apiserver.ApiServer").also {
            it.getMethod("start", String::class.java).invoke(null, System.getProperty("fairy.api.url"))
        }
    }

    /** Starts the server unless it runs already. */
    fun start() {
        server
    }

    /** A public static field of the server's state (feedback, latestVersion...). */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(name: String): T = server.getField(name).get(null) as T

    fun set(name: String, value: Any?) {
        server.getField(name).set(null, value)
    }
}
