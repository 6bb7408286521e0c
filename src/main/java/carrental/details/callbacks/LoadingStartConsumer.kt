/*
 * Turns the start of a subscription into the view model's loading state, acting as an RxJava
 * Consumer of the Disposable.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the loading state when the subscription starts.
 */
internal class LoadingStartConsumer(
    private val viewModel: CarDetailsViewModel
) : Consumer<Disposable> {

    /**
     * The disposable is not used, since only the start matters.
     */
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
