package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState

/**
 * Copies localized labels and hints into the card form each time the string state is emitted.
 */
class LocalizedStringBinder(private val fragment: UpdatePaymentFragment) : (LocalizedStringState) -> Unit {
    override fun invoke(strings: LocalizedStringState) {
        fragment.binding.saveButton.text = strings.textCommonSave
        fragment.binding.cardNameLabel.text = strings.textTalnoTorCardName
        fragment.binding.cardNumberLabel.text = strings.textTalnoTorCardNumber
        fragment.binding.cardExpiryLabel.text = strings.textTalnoTorCardExpiry
        fragment.binding.cardNameInput.hint = strings.textTalnoTorCardNamePlaceHolder
        fragment.binding.cardNumberInput.hint = strings.textTalnoTorCardNumberPlaceHolder
        fragment.binding.cardExpiryInput.hint = strings.textTalnoTorCardExpiryPlaceHolder
        // Stored for later expiry validation rather than shown immediately.
        fragment.expiredMessage = strings.textValidationCardInvalidExpiry // Message display while expire
    }
}
