/*
 * Moves from social registration to email verification, handing over the received email together
 * with the navigation type this screen was opened with.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment

class RegisterWithSocialVerifyEmailNavigation(private val fragment: RegisterWithSocialFragment) :
    (String) -> Unit {
    override fun invoke(email: String) {
        fragment.navigateNext(
            RegisterWithSocialDirections.actionRegisterWithSocialFragmentToNavVerifyEmail(
                fragment.navArgs.navigationType,
                email
            )
        )
    }
}
