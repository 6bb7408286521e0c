/*
 * Copies the localized invalid-format and cannot-be-empty messages into the fragment's
 * invalidMessage and requiredMessage fields, replacing them each time a new error-string state
 * arrives.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedErrorStringState

class LocalizedErrorStringBinder(private val fragment: UpdatePaymentFragment) : (LocalizedErrorStringState) -> Unit {
    override fun invoke(errorStrings: LocalizedErrorStringState) {
        fragment.invalidMessage = errorStrings.errorInvalidFormat // Message format mismatch
        fragment.requiredMessage = errorStrings.errorCannotBeEmpty // Value is empty
    }
}
