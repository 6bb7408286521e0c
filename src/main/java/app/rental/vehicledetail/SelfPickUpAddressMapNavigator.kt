/*
 * Opens the self pick-up map for the given location, with a title and address text read from the
 * current localized strings.
 */
package app.rental.vehicledetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment
import com.google.android.gms.maps.model.LatLng

class SelfPickUpAddressMapNavigator(
    private val fragment: VehicleDetailFragment
) : (LatLng) -> Unit {
    override fun invoke(lng: LatLng) {
        // Falls back to an empty string when the LiveData has no value or the field is null.
        val title = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textBookingPickUpAddressPageTitle ?: ""
        val address = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textVehicleDetailSelfPickUp ?: ""
        fragment.navigateToMapAddressSelfPickup(lng, title, address)
    }
}
