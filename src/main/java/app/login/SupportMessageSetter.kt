package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the message as the dialog confirm text; null is stored as an empty text.
 */
internal class SupportMessageSetter(private val fragment: LoginPortalFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.dialogConfirmText = message.orEmpty()
    }
}
