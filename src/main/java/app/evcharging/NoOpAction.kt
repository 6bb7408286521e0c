/*
 * A no-argument action that does nothing, for handlers that need no reaction.
 */
package app.evcharging

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
