/*
 * Callback that sets the view model's service-type selection to true, then recalculates the price
 * and updates error view visibility, in that order.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class ServiceTypeEnabler(
    private val fragment: VehicleDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.viewModel.setSelectServiceType(true)
        fragment.recalculatePrice()
        fragment.updateErrorViewVisibility()
    }
}
