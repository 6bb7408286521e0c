/*
 * Logs each error it receives through Timber at error level.
 */
package app.inject.profile

import timber.log.Timber

class ForwardErrorReferenceAlt(val errorHandler: Timber.Forest) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = errorHandler.e(error)
}
