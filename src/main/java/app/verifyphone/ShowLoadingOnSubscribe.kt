/*
 * Consumer<Disposable>, the shape doOnSubscribe takes, that turns the view model's loading state
 * on; the Disposable itself is ignored.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingOnSubscribe(private val viewModel: VerifyPhoneViewModel)  : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.setLoadingLiveData(true)
    }

}
