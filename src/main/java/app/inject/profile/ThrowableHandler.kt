/*
 * Sends every throwable to Timber's error log.
 */
package app.inject.profile

import timber.log.Timber

class ThrowableHandler(
    val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
