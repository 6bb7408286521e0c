/*
 * Applies a localized payment string state to the card detail screen, setting the detail title and
 * subtitle, the security code title and input hint, and the country title. Each new state
 * overwrites the text left by the previous one.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedPaymentStringState

class LocalizedPaymentStringBinder(private val fragment: UpdatePaymentFragment) : (LocalizedPaymentStringState) -> Unit {
    override fun invoke(strings: LocalizedPaymentStringState) {
        fragment.mBinding.detailTitleText.text = strings.textPaymentCardDetailTitle
        fragment.mBinding.detailSubtitleText.text = strings.textPaymentCardDetailSubTitle
        fragment.mBinding.securityCodeTitleText.text = strings.textPaymentSecurityCode
        fragment.mBinding.securityCodeInput.hint = strings.textPaymentSecurityCodePlaceHolder
        fragment.mBinding.countryTitleText.text = strings.textPaymentCountry
    }
}
