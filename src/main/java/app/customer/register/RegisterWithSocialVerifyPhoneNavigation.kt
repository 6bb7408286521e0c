/*
 * On each Unit event, moves from social registration to phone verification, forwarding this
 * screen's navigation type and a fixed true as the second argument.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment

class RegisterWithSocialVerifyPhoneNavigation(private val fragment: RegisterWithSocialFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateNext(
            RegisterWithSocialDirections.actionRegisterWithSocialFragmentToNavVerifyPhone(
                fragment.navArgs.navigationType,
                true
            )
        )
    }
}
