/*
 * Hands the same-location flag unchanged to the view model's setIsSameLocation.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class SameLocationSetter(private val fragment: VehicleDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(isSameLocation: Boolean) {
        fragment.viewModel.setIsSameLocation(isSameLocation)
    }
}
