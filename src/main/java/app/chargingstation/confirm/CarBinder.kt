/*
 * Fills the confirm screen's vehicle card from one car: model and sub-model joined by a space,
 * brand, plate number and image, where the placeholder drawable serves both loading and failure.
 */
package app.chargingstation.confirm

import android.view.View
import app.charging.model.AccountType
import app.datetime.loadImage
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment
import com.pttplc.EVme.R

class CarBinder(private val fragment: EvChargingStationConfirmFragment) :
    Function1<EVItem, Unit> {

    override fun invoke(car: EVItem) {
        fragment.binding.carModelTitleText.text = "${car.model} ${car.subModel}"
        fragment.binding.carTitleText.text = car.brand
        fragment.binding.carPlateNumberText.text = car.plateNumber
        loadImage(
            fragment.binding.vehicleImage,
            car.carImage,
            R.drawable.ic_inspection_placeholder,
            R.drawable.ic_inspection_placeholder
        )
        // The badge is shown only when the owner type is exactly EVME; any other owner type
        // removes it from the layout.
        fragment.binding.carBadgeText.visibility = if (car.ownerType == AccountType.EVME) View.VISIBLE else View.GONE
    }
}
