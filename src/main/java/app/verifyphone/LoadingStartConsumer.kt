/*
 * Turns the view model's loading flag on as soon as a subscription starts. The Disposable argument
 * is not used.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(val viewModel: VerifyPhoneViewModel) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        viewModel.setLoadingLiveData(true)
    }
}
