/*
 * Logs any throwable it receives at error level through the given Timber forest.
 */
package app.customer.register

import timber.log.Timber

class RegisterErrorHandler(private val handler: Timber.Forest) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    handler.e(throwable)
  }
}
