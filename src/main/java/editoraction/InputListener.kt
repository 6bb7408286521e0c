/*
 * Input events where only the text change must be implemented; the others default to empty bodies.
 */
package editoraction

import android.text.Editable

interface InputListener {
    fun onErrorChange(hasError: Boolean) {}
    fun onTextChange(text: Editable?)
    fun onFocus(hasFocus: Boolean) {}
}
