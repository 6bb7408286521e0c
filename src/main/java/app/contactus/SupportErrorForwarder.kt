/*
 * Sends each throwable it receives to Timber's error log, adding no message.
 */
package app.contactus

import timber.log.Timber
internal class SupportErrorForwarder(
    private val errorHandler: Timber.Forest
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
