package deleteaccount2

class ErrorLoggerFunction(private val receiver: e80.a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Forwards every error to the receiver unchanged and never rethrows it.
        receiver.e(error)
    }

}
