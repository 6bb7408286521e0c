/*
 * Holds a named choice with an optional code that defaults to null.
 */
package app.choice.model

data class ChoiceModel(val name: String, val code: String? = null)
