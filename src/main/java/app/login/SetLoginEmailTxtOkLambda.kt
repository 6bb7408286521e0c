package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Stores the OK button text on the fragment; null is stored as an empty text.
 */
class SetLoginEmailTxtOkLambda(
    private val fragment: LoginWithEmailAndPasswordFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.txtOk = string.orEmpty()
    }
}
