/*
 * Leaves beforeTextChanged empty so subclasses implement only the other two callbacks.
 */
package app.textinput

import android.text.TextWatcher

abstract class TextWatcherAdapter : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
