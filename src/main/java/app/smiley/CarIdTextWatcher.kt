/*
 * Copies each edit of the car ID field into the view model and, after the user has pressed
 * register, re-checks the value on every edit. An empty value shows the required-field message, a
 * value with no match for the fragment's car ID pattern shows the invalid-format message, and any
 * other value clears the error. carIdValidated records the outcome for the fragment to read.
 * Before register is pressed, only the stored value and the submit button change.
 */
package app.smiley

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class CarIdTextWatcher(private val fragment: SmileyRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Any edit re-enables submit before validation runs, so typing lifts an earlier disabled
        // state.
        fragment.setSubmitEnabled(true)
        fragment.smileyViewModel.carId = s.toString()
        if (fragment.registerClicked) {
            if (!fragment.smileyViewModel.carId.isNullOrEmpty()) {
                // find() succeeds on a match anywhere in the text; the whole value must match only
                // if the pattern itself is anchored.
                if (!fragment.carIdPattern.matcher(fragment.smileyViewModel.carId ?: "").find()) {
                    // A missing localized text falls back to an empty message.
                    fragment.carIdError = fragment.lsViewModel.errorInvalidFormat.value ?: ""
                    fragment.showFieldError(
                        fragment.binding.vinInput,
                        fragment.binding.carIdErrorMessage,
                        fragment.carIdError,
                        false
                    )
                    fragment.carIdValidated = false
                    // Returning here keeps the error visible and skips the clearing step below.
                    return
                }
                fragment.clearFieldError(fragment.binding.vinInput, fragment.binding.carIdErrorMessage, false)
                fragment.carIdValidated = true
            } else {
                fragment.carIdError = fragment.lsViewModel.textSmileyErrorRequire.value ?: ""
                fragment.showFieldError(
                    fragment.binding.vinInput,
                    fragment.binding.carIdErrorMessage,
                    fragment.carIdError,
                    false
                )
                fragment.carIdValidated = false
            }
        }
    }
}
