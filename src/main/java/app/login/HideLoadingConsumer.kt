/*
 * Two-argument callback that turns the view model's loading flag off whenever it runs, ignoring
 * both the response and the throwable.
 */
package app.login

import com.garteren.android.base.data.model.DocumentResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

class HideLoadingConsumer<T1, T2>(
    private val viewModel: LoginPortalViewModel
) : (DocumentResponse?, Throwable?) -> Unit {

    override fun invoke(t1: DocumentResponse?, t2: Throwable?) {
        viewModel.setLoadingLiveData(false)
    }
}
