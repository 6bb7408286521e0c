/*
 * Enables the social register button only when all three values in the incoming triple are
 * non-empty, with no exception for any user type.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment

class RegisterWithSocialButtonState(private val fragment: RegisterWithSocialFragment) :
    (Triple<String, String, String>) -> Unit {
    override fun invoke(triple: Triple<String, String, String>) {
        fragment.binding.registerButton.isEnabled =
            triple.first.isNotEmpty() && triple.second.isNotEmpty() && triple.third.isNotEmpty()
    }
}
