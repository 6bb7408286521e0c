/*
 * Reacts once to each verify-email result event.
 */
package app.verifyEmail

import app.analytics.AnalyticsEvent
import app.binding.FragmentVerifyEmailBinding
import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

class VerifySuccessHandler(private val fragment: VerifyEmailFragment) : (Event<Boolean?>) -> Unit {

    override fun invoke(booleanEvent: Event<Boolean?>) {
        // Reacts once to each verify-email result event. An event that was already handled yields
        // null and is ignored, so it navigates at most once.
        val isSuccess = booleanEvent.getContentIfNotHandled() ?: return

        if (isSuccess) {
            // When the toggle is on, the stored registration step for the current id is marked
            // email-verified, but only if such a step exists.
            if (fragment.mViewModel.isFeatureVerifyPhoneToggleOn()) {
                fragment.identityUtil
                    .getUserRegistrationStep(fragment.identityUtil.firebaseId)
                    ?.let {
                        it.emailVerified = true
                        fragment.identityUtil.setUserRegistrationStep(it)
                    }
            }
            // Navigates to phone verification with isRegisterFlow set to true, then logs analytics
            // only when registerType is known. A failed result just shows the banner.
            fragment.navigateNext(
                VerifyEmailFragmentDirections
                    .actionVerifyEmailFragmentToNavVerifyPhone(fragment.navArgs.navigationType, true)
            )
            fragment.registerType?.let {
                fragment.analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_EMAIL_SUCCESS, it)
            }
        } else {
            (fragment.binding as FragmentVerifyEmailBinding).banner.show()
        }
    }
}
