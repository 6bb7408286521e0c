/*
 * Forwards a profile-loading failure, which may be null, to the login portal view model's fail
 * handler.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

class ProfileFailHandler(
    private val viewModel: LoginPortalViewModel
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        this.viewModel.handleGetProfileFail(exception)
    }
}
