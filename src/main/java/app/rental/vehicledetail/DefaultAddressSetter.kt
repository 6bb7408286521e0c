/*
 * Sets up the default delivery address only when all three conditions below hold; otherwise
 * nothing happens.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class DefaultAddressSetter(private val fragment: VehicleDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(hasPickupTimeSlot: Boolean) {
        // The checks short-circuit, so login and empty-address checks run only once a pick-up time
        // slot exists.
        if (hasPickupTimeSlot &&
            fragment.identityUtil.isLoginUser() &&
            fragment.checkEmptyAddress()
        ) {
            fragment.viewModel.setUpDefaultDeliverByEvmeAddress()
        }
    }
}
