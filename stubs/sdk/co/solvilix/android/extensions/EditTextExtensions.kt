// Stand-in for the card payment SDK's EditText extension (vendored SDK, not served by any registry).
package co.solvilix.android.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setOnAfterTextChangeListener(listener: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = listener()
    })
}
