/*
 * Opens the map address screen in return mode, titled with the localized return page title.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class ReturnMapNavigator(private val fragment: VehicleDetailFragment) : Function1<Unit, Unit> {
        override fun invoke(unit: Unit) {
            fragment.navigateToMapAddressDeliver(
                isPickUpAddress = false,
                addressTitle = (fragment.lsViewModel.localizedVehicleStringStateLiveData.value)
                    ?.textBookingReturnAddressPageTitle ?: ""
            )
        }
    }
