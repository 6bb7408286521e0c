/*
 * Navigates from the email screen to the terms-and-privacy screen when the event yields content.
 * It always passes EMAIL as the auth provider, together with the fragment's navigation type. The
 * event text is ignored.
 */
package app.login

import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment
import event.Event

internal class NavigateToTermsHandler constructor(private val fragment: LoginWithEmailFragment) :
    (Event<String>) -> Unit {
    override fun invoke(message: Event<String>) {
        if (message.getContentIfNotHandled() != null) {
            fragment.navigateNext(
                LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToTermAndConditionAndPrivacyPolicyFragment(
                    AmplitudeAuthProviderMenu.EMAIL,
                    fragment.navArgs.navigationType
                )
            )
        }
    }
}
