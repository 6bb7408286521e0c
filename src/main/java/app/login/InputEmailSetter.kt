package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Unlike the other setters, a null value leaves the current email untouched.
 */
internal class InputEmailSetter(private val fragment: LoginWithEmailAndPasswordFragment) : (String?) -> Unit {
    override fun invoke(email: String?) {
        email?.let { fragment.email = it }
    }
}
