/*
 * RxJava consumer that ignores the Disposable it receives and shows the view model's loading
 * indicator whenever a subscription starts.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumerAlt(val viewModel: ProfileViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = viewModel.showLoading()
}
