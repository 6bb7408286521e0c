package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Stores the call-button text of the support dialog (the support number is appended when shown);
 * null clears it.
 */
internal class CallErrorDialogButtonTextSetter(private val fragment: LoginWithEmailAndPasswordFragment) : (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.linkTxt = text.orEmpty()
    }
}
