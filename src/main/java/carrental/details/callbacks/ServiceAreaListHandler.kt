/*
 * Picks the reseller service area for the screen, records its id on the view model, and then
 * requests the car model for that area. A deep-link location name selects the area by its English
 * name. Without a name, the area with the lowest priority becomes the default self pick-up
 * location. The car model request runs in every case, with whatever area id the view model holds.
 */
package carrental.details.callbacks

import app.datetime.displayyyyMMdd
import com.garteren.android.car_rental.data.model.reseller.LocationAddressResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.data.model.reseller.ServiceTypeEnumResponse
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class ServiceAreaListHandler(private val fragment: CarDetailsFragment) : (List<ResellerServiceAreaV2Response>) -> Unit {

    override fun invoke(serviceAreas: List<ResellerServiceAreaV2Response>) {
        val locationName = fragment.zendaRex.locationName
        if (!locationName.isNullOrEmpty()) {
            // The match ignores case, and the first matching area wins.
            val serviceArea = serviceAreas.firstOrNull { it.areaNameEn.equals(locationName, ignoreCase = true) }
            // When nothing matches, this is set to null before the error dialog is shown.
            fragment.serviceAreaLocations = serviceArea?.locations
            if (serviceArea != null) {
                fragment.viewModel.resellerServiceAreaId = serviceArea.id
                fragment.setUpServiceArea(serviceArea)
                fragment.setUpDeepLinkForPackageDay(serviceArea)
            } else {
                fragment.displayErrorDialogNotFoundCar()
            }
        } else {
            // Without a location name, use the service area with the lowest priority value
            val serviceArea = serviceAreas.minByOrNull { it.priority }
            val id = serviceArea?.id
            if (id != null) {
                fragment.viewModel.resellerServiceAreaId = id
            }
            val selfPickUpLocation = serviceArea?.locations?.firstOrNull {
                it.serviceType == ServiceTypeEnumResponse.SELF_PICK_UP
            }
            if (serviceArea != null) {
                // The address fields and coordinates stay null when the area has no self pick-up
                // location.
                fragment.pickUpLocation = LocationAddressResponse(
                    serviceArea.id,
                    ServiceTypeEnumResponse.SELF_PICK_UP,
                    selfPickUpLocation?.addressEn,
                    selfPickUpLocation?.addressEn,
                    selfPickUpLocation?.latitude,
                    selfPickUpLocation?.longitude
                )
                fragment.setUpDeepLinkForPackageDay(serviceArea)
            }
            fragment.updatePickUpLocationView()
        }
        // Falls back to the fragment's default start date when none is selected, formatted as
        // yyyyMMdd.
        val startDate = fragment.zendaRex.selectedStartDate?.localDateTime?.let { displayyyyMMdd(it) }
            ?: displayyyyMMdd(fragment.defaultStartDate.localDateTime)
        fragment.viewModel.getCarModel(
            startDate,
            fragment.zendaRex.selectedPackage.duration,
            fragment.zendaRex.modelName,
            fragment.viewModel.resellerServiceAreaId
        )
    }
}
