/*
 * Logs any failure while starting navigation to a station as a Timber error.
 */
package charging.map.di

import timber.log.Timber

internal class NavigateToStationErrorReporter(
  private val errorHandler: Timber.Forest,
) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable): Unit = errorHandler.e(throwable)
}
