/*
 * Turns a reseller service area response into self pick-up locations, makes the first one the
 * fragment's pick-up location and asks the fragment to refresh it.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.data.model.reseller.LocationAddressResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaResponse
import com.garteren.android.car_rental.data.model.reseller.ServiceTypeEnumResponse
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class ServiceAreaHandler(
    private val fragment: CarDetailsFragment
) : (ResellerServiceAreaResponse) -> Unit {
    override fun invoke(response: ResellerServiceAreaResponse) {
        // Every address gets the distance of the whole response rather than its own, and is tagged
        // as self pick-up.
        val locations = response.pickUpAddresses.map {
            LocationAddressResponse(
                it.id,
                ServiceTypeEnumResponse.SELF_PICK_UP,
                it.addressTh,
                it.addressEn,
                it.latitude,
                it.longitude,
                response.distance,
                it.isActive
            )
        }

        // The first pick-up address of the service area becomes the selected location
        fragment.pickUpLocation = locations.firstOrNull() ?: return
        // Not reached when the response has no pick-up addresses, so the earlier location stays in
        // place.
        fragment.updatePickUpLocation()
    }
}
