/*
 * Watches the last-name field and copies each edit into smileyViewModel.customerLastName. After
 * the register button has been clicked once, each edit is also revalidated against the same
 * field's error views.
 */
package app.smiley

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class LastNameWatcher(
    private val fragment: SmileyRegisterFragment
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        // No-op
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        // No-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // Any edit turns the submit button back on, even one that leaves the name invalid.
        fragment.setSubmitEnabled(true)
        fragment.smileyViewModel.customerLastName = editable.toString()
        // Before the first register click, no error is shown while the user is still typing.
        if (fragment.registerClicked) {
            fragment.validateName(
                fragment.smileyViewModel.customerLastName,
                fragment.binding.lastNameInput,
                fragment.binding.lastNameErrorMessage,
                fragment.binding.lastNameNotedText
            )
        }
    }
}
