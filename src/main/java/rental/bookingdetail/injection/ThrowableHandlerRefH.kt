/*
 * Logs each throwable at error priority through the injected Timber forest.
 */
package rental.bookingdetail.injection

import timber.log.Timber
internal class ThrowableHandlerRefH(private val errorHandler: Timber.Forest) : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) = errorHandler.e(e)
}
