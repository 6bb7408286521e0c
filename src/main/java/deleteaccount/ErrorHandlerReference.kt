package deleteaccount

import e80.a_2.a_3

/**
 * Passes a possibly null throwable straight to the handler.
 */
class ErrorHandlerReference(private val handler: a_3) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        handler.e(error)
    }
}
