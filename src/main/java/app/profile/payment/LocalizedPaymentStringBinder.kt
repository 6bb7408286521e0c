package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedPaymentStringState

/**
 * Applies localized payment texts to the card detail, security code and country views.
 */
class LocalizedPaymentStringBinder(private val fragment: UpdatePaymentFragment) : (LocalizedPaymentStringState) -> Unit {
    override fun invoke(strings: LocalizedPaymentStringState) {
        fragment.binding.cardDetailTitle.text = strings.textPaymentCardDetailTitle
        fragment.binding.cardDetailSubtitle.text = strings.textPaymentCardDetailSubTitle
        fragment.binding.securityCodeLabel.text = strings.textPaymentSecurityCode
        fragment.binding.securityCodeInput.hint = strings.textPaymentSecurityCodePlaceHolder
        fragment.binding.countryLabel.text = strings.textPaymentCountry
    }
}
