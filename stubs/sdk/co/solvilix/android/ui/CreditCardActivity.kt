// Stand-in for the card payment SDK's CreditCardActivity (vendored SDK, not served by any
// registry): the SDK's own card form. A plain stand-in: its fields are checked as they lose focus
// (SolvilixEditText's checks), the error shown under the field until it has focus again.
package co.solvilix.android.ui

import android.app.Activity
import android.view.View
import android.widget.TextView

class CreditCardActivity : Activity() {
    companion object {
        @JvmStatic
        fun h(field: SolvilixEditText, errorText: TextView, activity: CreditCardActivity, view: View, hasFocus: Boolean) {
            val error = if (hasFocus) null else try {
                field.validate(); null
            } catch (e: InputValidationException) {
                e.message
            }
            errorText.text = error.orEmpty()
            errorText.visibility = if (error == null) View.GONE else View.VISIBLE
        }
    }
}
