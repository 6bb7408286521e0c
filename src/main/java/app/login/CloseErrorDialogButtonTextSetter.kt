package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Stores the close-button text of the support dialog; null clears it.
 */
internal class CloseErrorDialogButtonTextSetter(private val fragment: LoginWithEmailAndPasswordFragment) : (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.cancelText = text.orEmpty()
    }
}
