/*
 * Run when an Rx subscription starts, and turns the view model's loading state on.
 */
package app.verifyEmail

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(private val viewModel: VerifyEmailFragmentViewModel) : Consumer<Disposable> {

    override fun accept(s: Disposable) {
        viewModel.setLoadingLiveData(true)
    }
}
