/*
 * Logs each error it receives through Timber at error level.
 */
package app.inject.profile

import timber.log.Timber

class ForwardErrorReference(val errorHandler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = errorHandler.e(error)
}
