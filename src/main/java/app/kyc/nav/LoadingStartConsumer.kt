/*
 * Used as a subscription callback: it receives the Disposable but ignores it and only shows the
 * view model's loading state.
 */
package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(private val viewModel: VerifyKycViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
