/*
 * Asks the view model for the car list using the given availability request and the filter's
 * currently selected package, always passing true as the third argument.
 */
package app.carlist

import com.garteren.android.car_rental.data.model.CarAvailabilityRequest
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class CarAvailabilityHandler(
    private val fragment: CarListFragment,
) : Function1<CarAvailabilityRequest, Unit> {

    override fun invoke(carAvailabilityRequest: CarAvailabilityRequest) {
        fragment.mViewModel.getCarList(
            carAvailabilityRequest,
            fragment.filterData.selectedPackage,
            true,
        )
    }
}
