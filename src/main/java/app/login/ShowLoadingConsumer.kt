/*
 * RxJava consumer that sets the view model's loading flag to true; the Disposable it receives is
 * not used.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer<T>(
    private val viewModel: LoginPortalViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.setLoadingLiveData(true)
    }
}
