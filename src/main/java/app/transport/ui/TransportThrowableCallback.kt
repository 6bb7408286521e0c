/*
 * Forwards each Throwable unchanged to the wrapped ThrowableCallback.
 */
package app.transport.ui

class TransportThrowableCallback(
    private val callback: ThrowableCallback
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        callback.invoke(e)
    }
}
