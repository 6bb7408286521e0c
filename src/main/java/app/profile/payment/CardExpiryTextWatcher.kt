/*
 * After every edit of the expiry field, updates the fragment's expiryInvalid flag and then
 * refreshes the submit button; the other two callbacks do nothing.
 */
package app.profile.payment

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class CardExpiryTextWatcher(private val fragment: UpdatePaymentFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Only a five-character entry whose parsed year and month are both nonzero is checked;
        // shorter or partial input keeps the previous expiryInvalid value, but the button is still
        // refreshed.
        if (fragment.mBinding.expiryDateInput.text?.length == 5 && fragment.mBinding.expiryDateInput.expiryYear != 0 && fragment.mBinding.expiryDateInput.expiryMonth != 0) {
            fragment.expiryInvalid = fragment.isExpireDate(fragment.mBinding.expiryDateInput.expiryYear, fragment.mBinding.expiryDateInput.expiryMonth)
        }
        fragment.refreshSubmitButton()
    }
}
