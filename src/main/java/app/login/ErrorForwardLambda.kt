package app.login

class ErrorForwardLambda(
    private val handler: (Exception?) -> Unit
) : (Throwable) -> Unit {

    /**
     * Discards the throwable, so the handler cannot tell failure kinds apart.
     */
    override fun invoke(throwable: Throwable) {
        // The handler is always told about the failure without the throwable itself
        this.handler(null)
    }
}
