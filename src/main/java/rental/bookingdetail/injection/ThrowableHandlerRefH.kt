package rental.bookingdetail.injection

import e80.a_2

/**
 * Forwards every throwable unchanged to the injected error handler.
 */
internal class ThrowableHandlerRefH(private val errorHandler: a_2.a_3) : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) = errorHandler.e(e)
}
