package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Unlike the other setters, a null message leaves the current email untouched.
 */
internal class NonNullMessageSetter(private val fragment: LoginWithEmailAndPasswordFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let { fragment.email = it }
    }
}
