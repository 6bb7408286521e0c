/*
 * Decides where a tap on a car list item leads: a contact-us dialog on the owner's view model, or
 * navigation to that car's detail screen.
 */
package app.carlist

import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel

class CarItemClickHandler2(val owner: CarListFragment) :
    Function1<CarInformationItemModel, Unit> {
    override fun invoke(carInfo: CarInformationItemModel) {
        // A null selected color drops the tap entirely. A luxury model (checked by id, or "" when
        // the response or id is absent) with an unavailable color opens the dialog; any other case
        // navigates.
        carInfo.selectedModelColor?.let { colorModel ->
            if (owner.isLuxuryCarModel(carInfo.carModelResponse?.id ?: "")
                && !colorModel.available
            ) {
                owner.mViewModel.showDialogContactUs(
                    carInfo
                )
            } else {
                owner.mViewModel.setNavToCarDetail(carInfo)
            }
        }
    }
}
