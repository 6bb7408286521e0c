/*
 * Handles a successful OTP verification event once. It logs a register analytics event when one
 * applies, then in the register flow navigates straight to success, and otherwise shows a success
 * toast whose dismissal navigates.
 */
package app.verifyphone

import app.analytics.AnalyticsEvent
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment
import app.dialog.AlertDialogModel
import event.Event

class VerifyPhoneCodeResultObserver(val fragment: VerifyPhoneCodeFragment) :
    (Event<String>) -> Unit {

    override fun invoke(otpMessage: Event<String>) {
        otpMessage.getContentIfNotHandled()?.let {
            val registerType = fragment.registerType
            // Logging is skipped when a number is being updated or when no register type is set.
            if (!fragment.isUpdateNumber) registerType?.let { type ->
                fragment.analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_PHONE_SUCCESS, type)
            }
            if (fragment.navArgs.isRegisterFlow) {
                // The stored registration model is cleared only in the register flow with the
                // verify-phone toggle on.
                if (fragment.mViewModel.isFeatureVerifyPhoneToggleOn()) {
                    fragment.identityUtil.clearUserRegistrationModel()
                }
                fragment.navigateSuccess()
            } else {
                // Outside the register flow, navigation waits until the dialog is dismissed.
                fragment.onShowToastDialog(AlertDialogModel(
                    title = fragment.lsViewModel.textCommonSuccessful.value,
                    onClickDismissCallback = {
                        fragment.navigateSuccess()
                    }))
            }
        }
    }
}
