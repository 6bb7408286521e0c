/*
 * Event observer on the email-and-password screen that navigates to the terms and privacy screen
 * when the event yields content.
 */
package app.login

import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import event.Event

class NavigateToTermLambda(
    private val fragment: LoginWithEmailAndPasswordFragment
) : (Event<String>) -> Unit {

    override fun invoke(event: Event<String>) {
        // A null result ends the call before any navigation happens.
        event.getContentIfNotHandled() ?: return
        // The register type is always EMAIL here; the navigation type is copied from the
        // fragment's own arguments.
        val navDirections =
            LoginWithEmailAndPasswordFragmentDirections.actionLoginWithEmailAndPasswordFragmentToTermAndConditionAndPrivacyPolicyFragment(
                AmplitudeAuthProviderMenu.EMAIL, this.fragment.navArgs.navigationType
            )
        this.fragment.navigateNext(navDirections)
    }
}
