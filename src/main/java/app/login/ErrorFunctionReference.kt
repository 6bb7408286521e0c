/*
 * Passes each throwable, null included, straight to the given Timber logger's error method.
 */
package app.login

import timber.log.Timber

class ErrorFunctionReference(
    private val errorHandler: Timber.Forest
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        this.errorHandler.e(throwable)
    }
}
