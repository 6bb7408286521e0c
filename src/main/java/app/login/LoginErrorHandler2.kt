/*
 * Forwards each Throwable it receives, unchanged, to the login portal view model's
 * handleLoginError.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

class LoginErrorHandler2(val viewModel: LoginPortalViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.handleLoginError(error)
    }
}
