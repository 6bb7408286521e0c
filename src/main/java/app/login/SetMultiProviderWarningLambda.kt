package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

/**
 * Stores the multi-provider warning on the fragment, null included.
 */
class SetMultiProviderWarningLambda(
    private val fragment: LoginPortalFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.multiProviderWarning = string
    }
}
