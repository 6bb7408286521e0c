/*
 * On a car item click, logs the item with writeAmplitudeLog first and then opens the car details
 * screen for that same item.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel

class CarItemClickHandler(
    private val fragment: CarListFragment,
) : Function1<CarInformationItemModel, Unit> {

    override fun invoke(carInformationItemModel: CarInformationItemModel) {
        fragment.writeAmplitudeLog(carInformationItemModel)
        fragment.navigateToCarDetailsScreen(carInformationItemModel)
    }
}
