/*
 * Adapts a Timber tree into a (Throwable) -> Unit callback that logs each error it receives at
 * error level.
 */
package deleteaccount2

class ErrorLoggerFunction(private val receiver: timber.log.Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }

}
