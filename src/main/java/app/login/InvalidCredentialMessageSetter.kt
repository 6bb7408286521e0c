/*
 * Stores the message as the fragment's emailError, null becoming empty text;
 * LoginErrorBannerHandler shows it for invalid credentials.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

internal class InvalidCredentialMessageSetter(private val fragment: LoginWithEmailAndPasswordFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.emailError = message.orEmpty()
    }
}
