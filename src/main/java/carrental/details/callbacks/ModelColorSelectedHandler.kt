/*
 * Makes the chosen colour the selected one, rebinds the colour and its images, and resets the
 * interior counter to image 1 of that colour's count.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class ModelColorSelectedHandler(private val fragment: CarDetailsFragment) : (ModelColorResponse) -> Unit {

    override fun invoke(color: ModelColorResponse) {
        fragment.filterData.carColorState.stateSelectedColor = color
        fragment.bindSelectedColor()
        fragment.bindExteriorImages()
        fragment.bindInteriorImages()
        fragment.updateInteriorImageIndex("1", color.interiorImages.size)
    }
}
