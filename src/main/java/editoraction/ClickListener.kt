/*
 * Callback contract for reacting to a click that takes no arguments.
 */
package editoraction

interface ClickListener {
    fun onClick()
}
