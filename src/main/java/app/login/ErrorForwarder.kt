/*
 * Error callback that passes every throwable unchanged to the view model's handleLoginError.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

internal class ErrorForwarder(private val viewModel: LoginPortalViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleLoginError(error)
    }
}
