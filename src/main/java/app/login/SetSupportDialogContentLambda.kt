package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Stores the support dialog content text on the fragment; null is stored as an empty text.
 */
class SetSupportDialogContentLambda(
    private val fragment: LoginWithEmailAndPasswordFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.supportDialogContent = string.orEmpty()
    }
}
