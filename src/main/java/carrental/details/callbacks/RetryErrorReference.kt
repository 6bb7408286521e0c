/*
 * Logs every throwable it receives at error level through the Timber forest.
 */
package carrental.details.callbacks

class RetryErrorReference(
    val receiver: timber.log.Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) { receiver.e(t) }
}
