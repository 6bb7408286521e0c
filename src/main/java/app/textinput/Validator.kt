/*
 * One rule, where validate decides pass or fail and errorMessage supplies the text reported on
 * failure.
 */
package app.textinput

interface Validator {

    fun validate(text: String?): Boolean

    fun errorMessage(): String
}
