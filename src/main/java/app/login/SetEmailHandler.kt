package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment

internal class SetEmailHandler constructor(private val fragment: LoginWithEmailFragment) : (String?) -> Unit {
    override fun invoke(email: String?) {
        // The posted value goes straight into the warning message field; null is stored as an
        // empty text.
        fragment.singleProviderWarningMessage = email.orEmpty()
    }
}
