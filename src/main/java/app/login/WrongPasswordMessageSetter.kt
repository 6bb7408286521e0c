/*
 * Stores the message as the fragment's passwordError, null becoming empty text;
 * LoginErrorBannerHandler shows it for wrong passwords.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

internal class WrongPasswordMessageSetter(private val fragment: LoginWithEmailAndPasswordFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.passwordError = message.orEmpty()
    }
}
