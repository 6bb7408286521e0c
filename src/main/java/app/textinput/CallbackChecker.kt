/*
 * Throws IllegalArgumentException only when both callbacks are null, because only then does the
 * elvis give null.
 */
package app.textinput

object CallbackChecker {
	fun atLeastOneNotNull(onSuccess: (() -> Unit)?, onInvalid: ((String) -> Unit)?) {
		require((onSuccess ?: onInvalid) != null) {
			"At least one of onSuccess or onInvalid should be present"
		}
	}
}
