package payment

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

/**
 * The billing-address fields' watchers on the update-payment screen: each edit re-checks whether
 * the submit button can be enabled (the button is disabled when the billing form appears).
 */
abstract class BillingFieldTextWatcher(private val fragment: UpdatePaymentFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.refreshSubmitButton()
    }
}

class AddressTextWatcher(fragment: UpdatePaymentFragment) : BillingFieldTextWatcher(fragment)

class CityTextWatcher(fragment: UpdatePaymentFragment) : BillingFieldTextWatcher(fragment)

class PostalCodeTextWatcher(fragment: UpdatePaymentFragment) : BillingFieldTextWatcher(fragment)

class StateTextWatcher(fragment: UpdatePaymentFragment) : BillingFieldTextWatcher(fragment)
