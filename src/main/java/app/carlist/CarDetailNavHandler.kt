/*
 * Forwards the chosen car item to the view model's setNavToCarDetail; the handler itself neither
 * navigates nor logs anything.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel

class CarDetailNavHandler(
    private val fragment: CarListFragment,
) : Function1<CarInformationItemModel, Unit> {

    override fun invoke(carInformationItemModel: CarInformationItemModel) {
        fragment.mViewModel.setNavToCarDetail(carInformationItemModel)
    }
}
