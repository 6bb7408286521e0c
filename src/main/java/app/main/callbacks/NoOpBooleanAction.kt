/*
 * Boolean callback that does nothing with its argument.
 */
package app.main.callbacks

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
