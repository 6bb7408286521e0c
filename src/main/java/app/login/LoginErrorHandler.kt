/*
 * Reacts to any exception by clearing the loading state and then posting an empty login-error
 * event; the exception itself is discarded.
 */
package app.login

import event.Event
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

internal class LoginErrorHandler constructor(private val viewModel: LoginPortalViewModel) : (Exception) -> Unit {
    override fun invoke(throwable: Exception) {
        viewModel.setLoadingLiveData(false)
        viewModel.loginErrorLiveData.postValue(Event(""))
    }
}
