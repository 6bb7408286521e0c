package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the neutral button text on the dialog fragment; null is stored as an empty text.
 */
class SetDialogNeutralTextLambda(
    private val fragment: LoginPortalFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        this.fragment.dialogNeutralText = string.orEmpty()
    }
}
