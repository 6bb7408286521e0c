/*
 * Switches the view model's loading flag on whenever it is handed a Disposable; the Disposable
 * itself is never used.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(private val viewModel: VerifyPhoneViewModel) :
    Consumer<Disposable> {
    override fun accept(t: Disposable) = viewModel.setLoadingLiveData(true)
}
