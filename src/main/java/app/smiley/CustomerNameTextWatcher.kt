/*
 * Stores each edit of the first-name field in the view model and re-enables submit. Once register
 * has been pressed, every later edit also passes the value to the fragment's validateName, along
 * with the input, error and note views it updates.
 */
package app.smiley

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class CustomerNameTextWatcher(private val fragment: SmileyRegisterFragment) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.setSubmitEnabled(true)
        fragment.smileyViewModel.customerName = s.toString()
        if (fragment.registerClicked) {
            // Before register is pressed, no check runs, so a half-typed name shows no error.
            fragment.validateName(
                fragment.smileyViewModel.customerName,
                fragment.binding.firstNameInput,
                fragment.binding.firstNameErrorMessage,
                fragment.binding.firstNameNotedText
            )
        }
    }
}
