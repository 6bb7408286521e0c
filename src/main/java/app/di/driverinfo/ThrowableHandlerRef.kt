/*
 * Logs each received error through Timber at error level.
 */
package app.di.driverinfo

class ThrowableHandlerRef(private val handler: timber.log.Timber.Forest) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    handler.e(error)
  }
}
