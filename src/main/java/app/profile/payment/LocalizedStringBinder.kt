/*
 * Applies a localized string state to the card form, setting the save button label and the titles
 * and input hints for card name, number and expiry. It also stores the expiry validation message
 * in the fragment's expiredMessage field rather than in a view, so that message changes without
 * any visible update.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState

class LocalizedStringBinder(private val fragment: UpdatePaymentFragment) : (LocalizedStringState) -> Unit {
    override fun invoke(strings: LocalizedStringState) {
        fragment.mBinding.saveButton.text = strings.textCommonSave
        fragment.mBinding.cardNameTitleText.text = strings.textTalnoTorCardName
        fragment.mBinding.cardNumberTitleText.text = strings.textTalnoTorCardNumber
        fragment.mBinding.expiryDateTitleText.text = strings.textTalnoTorCardExpiry
        fragment.mBinding.cardNameInput.hint = strings.textTalnoTorCardNamePlaceHolder
        fragment.mBinding.cardNumberInput.hint = strings.textTalnoTorCardNumberPlaceHolder
        fragment.mBinding.expiryDateInput.hint = strings.textTalnoTorCardExpiryPlaceHolder
        fragment.expiredMessage = strings.textValidationCardInvalidExpiry // Message display while expire
    }
}
