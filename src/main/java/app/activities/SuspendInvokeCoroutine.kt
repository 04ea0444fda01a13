/*
 * Lets a suspend block be run through run(). MainLambda kind 0 uses it inside its IO launch.
 */
package app.activities

class SuspendInvokeCoroutine(val block: suspend () -> Unit) {
    suspend fun run() {
        block()
    }
}
