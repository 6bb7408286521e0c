package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel

/**
 * Shows the error state when the call fails.
 */
class ShowErrorHandler(
    private val viewModel: CarDetailsViewModel
) : (Throwable) -> Unit {

    /**
     * The throwable is dropped; only a general error state is shown.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.showError()
    }
}
