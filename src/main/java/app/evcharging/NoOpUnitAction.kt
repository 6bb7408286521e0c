/*
 * Another no-argument action that does nothing. It behaves the same as NoOpAction.
 */
package app.evcharging

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
