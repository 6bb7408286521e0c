/*
 * Takes a newly loaded car model and rebinds the model, colour and image views, but only while the
 * fragment reports its view as created; otherwise the response is dropped. The selected colour is
 * chosen before the bind calls because they read it from carColorState.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class CarModelResponseHandler(private val fragment: CarDetailsFragment) : (CarModelResponse) -> Unit {

    override fun invoke(response: CarModelResponse) {
        if (fragment.isViewCreated) {
            fragment.carModel = response
            val carColorState = fragment.filterData.carColorState
            // Keep the selected colour if the model still offers it, otherwise take the first one
            val selectedColor = fragment.carModel?.modelColors?.firstOrNull {
                it.color == carColorState.stateSelectedColor?.color
            } ?: fragment.carModel?.modelColors?.firstOrNull()
            // This is null when the model offers no colours.
            carColorState.stateSelectedColor = selectedColor
            fragment.bindCarModel()
            fragment.bindSelectedColor()
            fragment.bindExteriorImages()
            fragment.bindInteriorImages()
        }
    }
}
