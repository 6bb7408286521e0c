package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the dialog subtitle on the fragment; null is stored as an empty text.
 */
class SetDialogSubtitleLambda(
    private val fragment: LoginPortalFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.dialogSubtitle = string.orEmpty()
    }
}
