/*
 * RxJava consumer that ignores the subscription's Disposable and shows the view model's loading
 * indicator, so it fits a subscribe-time hook.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(val viewModel: ProfileViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = viewModel.showLoading()
}
