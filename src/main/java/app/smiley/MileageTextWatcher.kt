/*
 * Copies each edit of the mileage field into the view model and, once register has been pressed,
 * checks it on every edit. An empty value shows the required message. A value above 200000 shows
 * the over-criteria message and hides the note text. Any other value clears the error and shows
 * the note. mileageValidated holds the result for the fragment.
 */
package app.smiley

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class MileageTextWatcher(private val fragment: SmileyRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.setSubmitEnabled(true)
        // Digit-grouping commas are dropped, so "12,000" is kept (and sent) as 12000.
        fragment.smileyViewModel.mileage = s.toString().replace(",", "")
        // Empty or unparsable text becomes 0.0 instead of throwing; for example, "12000" gives
        // 12000.0.
        val mileageValue = fragment.smileyViewModel.mileage.takeUnless { it.isNullOrEmpty() }?.toDoubleOrNull() ?: 0.0
        if (fragment.registerClicked) {
            if (!fragment.smileyViewModel.mileage.isNullOrEmpty()) {
                // The limit is inclusive: 200000 passes, while 200000.5 or 200001 is over the
                // criteria.
                if (!(mileageValue > 200000.0)) {
                    fragment.clearFieldError(fragment.binding.mileageInput, fragment.binding.mileageErrorMessage, false)
                    // The note text appears only with a valid value and is hidden whenever an
                    // error is shown.
                    fragment.binding.mileageNotedText.visibility = View.VISIBLE
                    fragment.mileageValidated = true
                } else {
                    // A missing localized text falls back to an empty message.
                    fragment.mileageError = fragment.lsViewModel.textSmileyErrorOverCriteria.value
                        ?: ""
                    fragment.showFieldError(
                        fragment.binding.mileageInput,
                        fragment.binding.mileageErrorMessage,
                        fragment.mileageError,
                        false
                    )
                    fragment.binding.mileageNotedText.visibility = View.GONE
                    fragment.mileageValidated = false
                }
            } else {
                fragment.mileageError = fragment.lsViewModel.textSmileyErrorRequire.value ?: ""
                fragment.showFieldError(
                    fragment.binding.mileageInput,
                    fragment.binding.mileageErrorMessage,
                    fragment.mileageError,
                    false
                )
                fragment.binding.mileageNotedText.visibility = View.GONE
                fragment.mileageValidated = false
            }
        }
    }
}
