/*
 * Passes each exception, unchanged, to the view model's handleLoginError, for use wherever an
 * (Exception) -> Unit callback is expected.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

internal class LoginErrorForwarder constructor(private val viewModel: LoginPortalViewModel) :
    (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        viewModel.handleLoginError(exception)
    }
}
