/*
 * Passes each received throwable to the Timber forest's error-level log.
 */
package carrental.details.callbacks

class LoadErrorReference(
    val receiver: timber.log.Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) { receiver.e(t) }
}
