/*
 * An insertion-ordered set of rules that checks text against each rule in turn and stops at the
 * first failure.
 */
package app.textinput

open class ValidatorSet : LinkedHashSet<Validator>() {

	override val size: Int
		get() = super.size

	override fun contains(element: Validator): Boolean {
		return super.contains(element)
	}

	override fun remove(element: Validator): Boolean {
		return super.remove(element)
	}

	open fun validate(text: String, onSuccess: (() -> Unit)?, onInvalid: ((String) -> Unit)?): Boolean {
		// Throws IllegalArgumentException if both callbacks are null.
		CallbackChecker.atLeastOneNotNull(onSuccess, onInvalid)
		forEach {
			if (it.validate(text).not()) {
				onInvalid?.invoke(it.errorMessage())
				// Later rules are skipped, and an empty set always passes and calls onSuccess.
				return false
			}
		}
		onSuccess?.invoke()
		return true
	}
}
