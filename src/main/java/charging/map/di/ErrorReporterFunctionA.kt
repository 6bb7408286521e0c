package charging.map.di

import logging.ErrorLogging

/**
 * Sends every throwable to the error handler and returns Unit.
 */
internal class ErrorReporterFunctionA(
  private val errorHandler: ErrorLogging.ErrorHandler,
) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable): Unit = errorHandler.e(throwable)
}
