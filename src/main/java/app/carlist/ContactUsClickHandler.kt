/*
 * On a contact-us click for a car item, logs the item with writeAmplitudeLog first and then shows
 * the contact-us bottom sheet for it.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel

class ContactUsClickHandler(
    private val fragment: CarListFragment,
) : Function1<CarInformationItemModel, Unit> {

    override fun invoke(carInformationItemModel: CarInformationItemModel) {
        fragment.writeAmplitudeLog(carInformationItemModel)
        fragment.showContactUsBottomSheetDialog(carInformationItemModel)
    }
}
