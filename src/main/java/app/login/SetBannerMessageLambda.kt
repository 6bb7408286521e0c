package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Stores the banner message on the fragment; null is stored as an empty text.
 */
class SetBannerMessageLambda(
    private val fragment: LoginWithEmailAndPasswordFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        fragment.bannerMessage = string.orEmpty()
    }
}
