/*
 * Logs each received Throwable at error level through the given Timber forest.
 */
package app.rental.extendsconfirm

import timber.log.Timber

internal class ThrowableErrorHandler(
    private val handler: Timber.Forest
) : (Throwable)->Unit{

    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
