/*
 * Reacts to the phone input field. When it gains focus with text present, the phone model is
 * rebuilt from the hint and the input, and the view model's check sets whether the button is
 * enabled.
 */
package app.verifyphone

import android.text.Editable
import com.garteren.android.base.presentation.model.PhoneModel
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment
import editoraction.InputListener

class PhoneInputListener(val fragment: VerifyPhoneFragment) : InputListener {
    override fun onFocus(gotFocus: Boolean) {
        // On losing focus, or with an empty field, the button state is left unchanged.
        if (gotFocus && !fragment.binding.inputText.text.isNullOrEmpty()) {
            val phoneModel = PhoneModel(
                countryCode = fragment.binding.hint.text.toString(),
                number = fragment.binding.inputText.text.toString()
            )

            fragment.binding.button.isEnabled =
                fragment.mViewModel.checkingInvalidPhoneNumber(phoneModel)
        }
    }

    override fun onTextChange(editable: Editable?) {
        // A null Editable is ignored. Any other edit goes to the fragment's text-change handling.
        editable?.let { fragment.handleOnTextChange(it) }
    }
}
