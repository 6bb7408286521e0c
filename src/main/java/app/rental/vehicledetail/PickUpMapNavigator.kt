/*
 * Opens the map address screen in pick-up mode, titled with the localized pick-up page title.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class PickUpMapNavigator(private val fragment: VehicleDetailFragment) : Function1<Unit, Unit> {
        override fun invoke(unit: Unit) {
            fragment.navigateToMapAddressDeliver(
                isPickUpAddress = true,
                addressTitle = (fragment.lsViewModel.localizedVehicleStringStateLiveData.value)
                    ?.textBookingPickUpAddressPageTitle ?: ""
            )
        }
    }
