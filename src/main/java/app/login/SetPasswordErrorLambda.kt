package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Stores the password error text on the fragment; null passes through.
 */
class SetPasswordErrorLambda(
    private val fragment: LoginWithEmailAndPasswordFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.passwordError = string
    }
}
