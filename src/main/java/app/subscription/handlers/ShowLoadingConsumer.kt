/*
 * Shows the confirmation view model's loading indicator whenever it is given a Disposable, which
 * it ignores; HideLoadingConsumer performs the matching hide.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingConsumer<T : Any?>(private val viewModel: SubscriptionConfirmViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
