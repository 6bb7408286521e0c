package app.carlist

import e80.a_2

/**
 * Forwards each reported throwable to the receiver's e method.
 */
class ErrorReporterRef1(
    private val receiver: a_2.a_3,
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) = receiver.e(e)
}
