/*
 * Adapts Timber's Forest into a (Throwable) -> Unit callback that logs each error at error level.
 */
package sectionitem

class TimeslotErrorFunction(private val receiver: timber.log.Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
