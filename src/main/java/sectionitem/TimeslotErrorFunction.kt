package sectionitem

class TimeslotErrorFunction(private val receiver: e80.a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Passes the error to the receiver unchanged.
        receiver.e(error)
    }
}
