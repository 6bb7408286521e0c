package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the cancel button text on the fragment; null is stored as an empty text.
 */
class SetDialogCancelTextLambda(
    private val fragment: LoginPortalFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.dialogCancelText = string.orEmpty()
    }
}
