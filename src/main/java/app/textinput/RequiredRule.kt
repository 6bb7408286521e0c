/*
 * Passes text with at least one non-whitespace character, while null, empty and blank text fail.
 */
package app.textinput

class RequiredRule(private val message: String) : Validator {

	override fun errorMessage(): String {
		return message
	}

	override fun validate(text: String?): Boolean {
		return text?.trim().isNullOrEmpty().not()
	}

}
