package app.contactus

import e80.a_2

internal class SupportErrorForwarder(
    private val errorHandler: a_2.a_3
) : Function1<Throwable, Unit> {

    /**
     * Passes every error on unchanged to errorHandler.
     */
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
