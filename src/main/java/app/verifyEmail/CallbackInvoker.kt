/*
 * Wraps a no-argument callback and runs it once each time it is invoked.
 */
package app.verifyEmail

class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
