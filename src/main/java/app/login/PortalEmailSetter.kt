package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the email as the dialog description; null is stored as an empty text.
 */
internal class PortalEmailSetter(private val fragment: LoginPortalFragment) : (String?) -> Unit {
    override fun invoke(email: String?) {
        fragment.dialogDescription = email.orEmpty()
    }
}
