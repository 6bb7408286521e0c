package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the cancel button text on the fragment; null passes through.
 */
class SetDialogCancelTextLambda(
    private val fragment: LoginPortalFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.dialogCancelText = string
    }
}
