/*
 * Turns an auth error code carried by an event into a banner on the email-and-password screen,
 * using messages the two setters stored earlier.
 */
package app.login

import app.model.AuthErrorCode
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import event.Event

internal class LoginErrorBannerHandler(private val fragment: LoginWithEmailAndPasswordFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let { errorCode ->
            fragment.displayBanner(
                when {
                    // The wrong-password code shows passwordError and the invalid-credential code
                    // shows emailError; any other code shows an empty banner.
                    errorCode == AuthErrorCode.ERROR_WRONG_PASSWORD.error -> fragment.passwordError
                    errorCode == AuthErrorCode.ERROR_INVALID_CREDENTIAL.error -> fragment.emailError
                    else -> ""
                }
            )
        }
    }
}
