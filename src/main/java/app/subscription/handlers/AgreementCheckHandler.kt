/*
 * When the terms checkbox changes, the latest subscription agreement is fetched only if the box is
 * checked, and the confirm button state is recomputed either way.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class AgreementCheckHandler(private val fragment: SubscriptionConfirmFragment) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        with(fragment) {
            val isAgreementChecked = binding.evmeClubConfirmSubscriptionTermsConditionsCheckbox.isChecked
            if (isAgreementChecked) subscriptionAgreementViewModel.getLatestSubscriptionAgreement()
            updateConfirmButtonState()
        }
    }
}
