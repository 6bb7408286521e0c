package deleteaccount

import e80.a_2.a_3

/**
 * Same forwarding as the other error reference; null errors are passed on unchanged.
 */
class ErrorReporterReference(private val handler: a_3) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        handler.e(error)
    }
}
