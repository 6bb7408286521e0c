/*
 * Sends each throwable to Timber at error level and does nothing else.
 */
package subscription.packagedetail

import timber.log.Timber

class ErrorHandlerReferenceB(
    private val handler:Timber.Forest
): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
