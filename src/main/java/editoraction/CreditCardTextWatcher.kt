package editoraction

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.base.common.customview.BaseCreditCardEditText

// Puts a space after every group of four digits and refreshes the card brand image

class CreditCardTextWatcher(private val editText: BaseCreditCardEditText) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {

        // return if there is nothing
        if (editable.isEmpty())
            return

        // Lengths 5, 10, 15 and so on are separator positions; typing a fifth digit turns "12345"
        // into "1234 5".
        if (editable.length % 5 == 0) {
            val ch = editable[editable.length - 1]
            if (ch.isDigit())
                editable.insert(editable.length - 1, " ")
            else if (ch == ' ')
                // A space left last at a separator position is removed, so "1234 " becomes "1234".
                editable.delete(editable.length - 1, editable.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The brand image is refreshed on every change, before afterTextChanged reformats the
        // text.
        editText.updateCardBrandImage()
    }

}
