package carrental.details.callbacks

import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Stores the loaded car model, keeps the selected color when the model still offers it
 * (else falls back to its first color) and refreshes the views.
 */
internal class CarModelSelectionHandler(
    private val fragment: CarDetailsFragment
) : (CarModelResponse) -> Unit {

    override fun invoke(carModelResponse: CarModelResponse) {
        // Initialization runs only for the first model; later loads just replace it.
        if (fragment.carModel == null) {
            fragment.initCarModel(carModelResponse)
        }

        fragment.carModel = carModelResponse
        val carColorState = fragment.filterData!!.carColorState

        // Matches by color value, so a color kept from an earlier model stays selected; with no
        // colors the selection becomes null.
        carColorState.stateSelectedColor = fragment.carModel?.modelColors?.firstOrNull {
            it.color == carColorState.stateSelectedColor?.color
        } ?: fragment.carModel?.modelColors?.firstOrNull()

        fragment.updateCarModelViews()
        fragment.updateColorViews()
        fragment.updateBookingButton()
        fragment.updatePriceViews()
        // Sets the current value again so that anything reacting to it also sees the new model.
        fragment.viewModel.setIsSelfPickUp(fragment.viewModel.isSelfPickUp)
    }
}
