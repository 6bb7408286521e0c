/*
 * Maps a boolean loading state onto the email-and-password fragment: true shows its loading
 * indicator and false hides it.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

internal class LoadingStateHandler constructor(private val fragment: LoginWithEmailAndPasswordFragment) :
    (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        if (status) {
            fragment.showLoading()
        } else {
            fragment.hideLoading()
        }
    }
}
