/*
 * Wraps a no-argument callback as a function object and forwards each invocation unchanged.
 */
package app.rental.confirmation

class UnitCallbackAdapter(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
