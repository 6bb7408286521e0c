package editoraction

import android.text.Editable
import android.text.TextWatcher

// Text watcher of BaseInputText's field; it is given nothing to report to, so it does nothing
// (InputTextWatcher validates and tells the listener)
class TextChangeWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
