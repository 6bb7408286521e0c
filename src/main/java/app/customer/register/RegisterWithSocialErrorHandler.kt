package app.customer.register

import logging.ErrorLogging

/**
 * Passes every throwable to the handler's e method and does nothing else.
 */
class RegisterWithSocialErrorHandler(private val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    handler.e(throwable)
  }
}
