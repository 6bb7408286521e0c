package validation

/**
 * A rule a text input must pass: the text, trimmed, must not be blank. errorMessage is shown under
 * the input while the rule fails (an empty message shows no text).
 */
class InputRule(val errorMessage: String) {
    fun isValid(text: CharSequence?): Boolean = !text?.trim().isNullOrEmpty()
}
