package app.subscription.handlers

import e80.a_2

/**
 * Error handler for the throttled panel click stream, forwarding to e.
 */
class ThrottledClickErrorReference(private val handler: a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
