package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the multi-provider warning on the fragment; null is stored as an empty text.
 */
class SetMultiProviderWarningLambda(
    private val fragment: LoginPortalFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.multiProviderWarning = string.orEmpty()
    }
}
