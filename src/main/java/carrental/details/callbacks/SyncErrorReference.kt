/*
 * Forwards each throwable to the given Timber forest, logged at error level.
 */
package carrental.details.callbacks

class SyncErrorReference(
    val receiver: timber.log.Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) { receiver.e(t) }
}
