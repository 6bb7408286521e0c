/*
 * Logs each throwable it receives at error level via the given Timber forest.
 */
package app.rental.extendsconfirm

import timber.log.Timber
class ThrowableForwarder(
    private val errorHandler: Timber.Forest
): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
