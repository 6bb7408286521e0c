/*
 * Logs each received throwable at error level through Timber.
 */
package app.inject.profile

import timber.log.Timber

class MessageDismissListener(
    val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
