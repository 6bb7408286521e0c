package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Copies the dialog title to the fragment; null is stored as an empty text.
 */
class SetDialogTitleLambda(
    private val fragment: LoginPortalFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.dialogTitle = string.orEmpty()
    }
}
