/*
 * Opens the self-pickup map screen with the given return coordinates, the localized return-address
 * title and a result key taken from localized text.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment
import com.google.android.gms.maps.model.LatLng

class SelfReturnAddressMapNavigator(private val fragment: VehicleDetailFragment) : Function1<LatLng, Unit> {
    override fun invoke(latLng: LatLng) {
        fragment.navigateToMapAddressSelfPickup(
            returnLatLng = latLng,
            addressTitle = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textBookingReturnAddressPageTitle ?: "",
            resultKey = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textSelfReturn ?: ""
        )
    }
}
