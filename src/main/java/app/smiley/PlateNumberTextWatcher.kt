/*
 * Copies each edit of the plate number field into the view model and, after register has been
 * pressed, validates it on every edit. An empty value shows the required message. A value that the
 * fragment's plate pattern does not find shows the invalid-format message. Any other value clears
 * the error. plateNumberValidated tracks the result. Until register is pressed, only the stored
 * value and the submit button change.
 */
package app.smiley

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class PlateNumberTextWatcher(private val fragment: SmileyRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Any edit re-enables submit, even when the new value will fail validation.
        fragment.setSubmitEnabled(true)
        fragment.smileyViewModel.plateNumber = s.toString()
        if (fragment.registerClicked) {
            if (!fragment.smileyViewModel.plateNumber.isNullOrEmpty()) {
                // find() accepts a match anywhere in the text unless the pattern is anchored to
                // the whole value.
                if (!fragment.plateNumberPattern.matcher(fragment.smileyViewModel.plateNumber ?: "").find()) {
                    fragment.plateNumberError = fragment.lsViewModel.errorInvalidFormat.value ?: ""
                    fragment.showFieldError(
                        fragment.binding.plateNumberInput,
                        fragment.binding.plateErrorMessage,
                        fragment.plateNumberError,
                        false
                    )
                    fragment.plateNumberValidated = false
                    // The early return keeps the format error in place and skips the clear below.
                    return
                }
                fragment.clearFieldError(fragment.binding.plateNumberInput, fragment.binding.plateErrorMessage, false)
                fragment.plateNumberValidated = true
            } else {
                fragment.plateNumberError = fragment.lsViewModel.textSmileyErrorRequire.value ?: ""
                fragment.showFieldError(
                    fragment.binding.plateNumberInput,
                    fragment.binding.plateErrorMessage,
                    fragment.plateNumberError,
                    false
                )
                fragment.plateNumberValidated = false
            }
        }
    }
}
