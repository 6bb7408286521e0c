package app.lorvilin

// Hands a throwable on to the receiver's e(Throwable).
class ThrowableForwarder(val receiver: timber.log.Timber.Tree) : (Throwable?) -> Unit {

    /**
     * Passes the throwable through unchanged, including null.
     */
    override fun invoke(e: Throwable?) {
        receiver.e(e)
    }
}
