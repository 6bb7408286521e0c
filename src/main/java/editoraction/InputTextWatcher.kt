/*
 * Text watcher that revalidates the input after each edit, then reports the text and the error
 * state to its listener.
 */
package editoraction

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.base.common.customview.BaseInputText

class InputTextWatcher(
    val inputText: BaseInputText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Validation runs first so isError is current when listeners are notified.
        inputText.validate(!inputText.validationPending)
        inputText.listener?.onTextChange(s)
        inputText.listener?.onErrorChange(inputText.isError)
    }

}
