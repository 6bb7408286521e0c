/*
 * Sets the loading flag when the OTP submit subscription starts. The Disposable is not used.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SubmitLoadingStartConsumer(val viewModel: VerifyPhoneViewModel) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        viewModel.setLoadingLiveData(true)
    }
}
